/*
 * Holds typed references to six views of a screen: a toolbar, a back icon, an add button, a
 * subtitle text, and a RecyclerView alongside a SmartRefreshLayout. The class is abstract with a
 * protected constructor, so a subclass must find these views in the inflated tree and pass them
 * in. The constructor only stores them.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.act_small_merchants_record.
 */
public abstract class ActSmallMerchantsRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.Toolbar baseToolbar;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btAdd;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcy;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  /**
   * Arguments follow the field order. ivBack and tvSubTitle have different types, but passing
   * views in the wrong slot of a matching type would still compile.
   */
  protected ActSmallMerchantsRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.Toolbar baseToolbar
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btAdd
      , android.widget.ImageView ivBack
      , androidx.recyclerview.widget.RecyclerView rcy
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
      , android.widget.TextView tvSubTitle
      ) {
    // The superclass is initialised first, then each final field is assigned once. The fields are
    // declared @NonNull, so callers are expected to pass views already found.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.btAdd = btAdd;
    this.ivBack = ivBack;
    this.rcy = rcy;
    this.refresh = refresh;
    this.tvSubTitle = tvSubTitle;
  }
}
