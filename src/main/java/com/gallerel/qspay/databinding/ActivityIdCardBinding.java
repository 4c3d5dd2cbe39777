/*
 * Declares the abstract binding for a layout with a CameraX PreviewView. Eight final view fields
 * are filled once by the constructor and exposed to callers, while a subclass supplies both the
 * view instances and the binding logic.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView cameraCropImage;

  @NonNull
  public final ImageView chooseImage;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final FrameLayout maskLayout;

  /**
   * Each view argument is stored exactly as given. The subclass constructor takes them from its
   * bindings array, so the argument order here must match the order it passes them in, or views of
   * the same type would land in the wrong field.
   */
  public ActivityIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView takePhotoButton, ImageView backButton, ImageView cameraCropImage,
      ImageView chooseImage, PreviewView previewView, ConstraintLayout rootLayout,
      TextView tipsText, FrameLayout maskLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.takePhotoButton = takePhotoButton;
    this.backButton = backButton;
    this.cameraCropImage = cameraCropImage;
    this.chooseImage = chooseImage;
    this.previewView = previewView;
    this.rootLayout = rootLayout;
    this.tipsText = tipsText;
    this.maskLayout = maskLayout;
  }
}
