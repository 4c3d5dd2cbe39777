/*
 * Gives typed access to the seven views of its layout: a toolbar, a back image, the root
 * LinearLayout and four text views. It declares no data binding variables, so any text must be set
 * on these views directly.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_msg_show.
 */
public abstract class ActivityMsgShowBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar baseToolbar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitle1;

  protected ActivityMsgShowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.Toolbar baseToolbar
      , android.widget.ImageView ivBack
      , android.widget.LinearLayout rootLayout
      , android.widget.TextView tvContent
      , android.widget.TextView tvTime
      , android.widget.TextView tvTitle
      , android.widget.TextView tvTitle1
      ) {
    // Passes the local field count up so the superclass can size its observer table, then stores
    // each view in its final field exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.ivBack = ivBack;
    this.rootLayout = rootLayout;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
  }
}
