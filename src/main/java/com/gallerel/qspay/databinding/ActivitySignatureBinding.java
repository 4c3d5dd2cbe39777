/*
 * Abstract binding for the signature screen that holds references to five views: two buttons, a
 * frame, a back icon and the root layout. The constructor stores each view it is given in a final
 * field, and a subclass supplies those views.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActivitySignatureBinding extends ViewDataBinding {

  @NonNull public final QMUIRoundButton cancelButton;
  @NonNull public final QMUIRoundButton saveButton;
  @NonNull public final FrameLayout signatureFrame;
  @NonNull public final ImageView backIcon;
  @NonNull public final LinearLayout rootLayout;

  public ActivitySignatureBinding(Object _bindingComponent, View _root, int _localFieldCount
      , QMUIRoundButton cancelButton
      , QMUIRoundButton saveButton
      , FrameLayout signatureFrame
      , ImageView backIcon
      , LinearLayout rootLayout
      ) {
    // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.signatureFrame = signatureFrame;
    this.backIcon = backIcon;
    this.rootLayout = rootLayout;
  }
}
