/*
 * Declares the abstract binding for a layout built around a ViewPager and a CommonTabLayout, with
 * a RelativeLayout group that contains a NumberProgressBar and a QMUIRoundButton. Ten final view
 * fields are set once by the constructor and exposed to callers. The subclass decides which view
 * fills each field and supplies the binding logic.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.gallerel.qspay.customview.NumberProgressBar;
import com.flyco.tablayout.CommonTabLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton updateButton;

  @NonNull
  public final ImageView cancelImage;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final QMUIRoundLinearLayout contentLayout;

  @NonNull
  public final ViewPager mainContainer;

  @NonNull
  public final CommonTabLayout mainTab;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final RelativeLayout updateLayout;

  @NonNull
  public final TextView updateContentText;

  @NonNull
  public final TextView versionText;

  /**
   * Arguments are stored in the order received, so callers must pass views in exactly this order,
   * as the subclass does from its bindings array. Several arguments share the ImageView and
   * TextView types, so a swap would still compile.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton updateButton, ImageView cancelImage, ImageView topImage,
      QMUIRoundLinearLayout contentLayout, ViewPager mainContainer, CommonTabLayout mainTab,
      NumberProgressBar progressBar, RelativeLayout updateLayout, TextView updateContentText,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
    this.cancelImage = cancelImage;
    this.topImage = topImage;
    this.contentLayout = contentLayout;
    this.mainContainer = mainContainer;
    this.mainTab = mainTab;
    this.progressBar = progressBar;
    this.updateLayout = updateLayout;
    this.updateContentText = updateContentText;
    this.versionText = versionText;
  }
}
