/*
 * Exposes the views of the base_toolbar layout as public final fields, with no bindable variable.
 * Six of the other bindings here hold an instance of this class as a nested field rather than
 * separate toolbar views. The protected constructor forwards the root and observable count to
 * ViewDataBinding, then stores each view from its positional argument.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.base_toolbar.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
  /**
   * This field shares its name with the toolbar fields of enclosing bindings. Reaching the widget
   * from an outer binding therefore takes toolbar.toolbar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * ivHead is a QMUI QMUIRadiusImageView, not a plain ImageView.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIRadiusImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivSubTitle;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The three ImageView-like and three TextView parameters are matched by position, so swapping
   * two of the same type would compile but wire the wrong view.
   */
  protected BaseToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.ImageView ivBack
      , com.qmuiteam.qmui.widget.QMUIRadiusImageView ivHead
      , android.widget.ImageView ivSubTitle
      , android.widget.TextView tvNickname
      , android.widget.TextView tvSubTitle
      , android.widget.TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivSubTitle = ivSubTitle;
    this.tvNickname = tvNickname;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }
}
