/*
 * Holds a ConstraintLayout root and three TextViews of one list item as public final fields. The
 * constructor stores them once, after ViewDataBinding receives the binding component, root and
 * local field count, and the subclass chooses which mapped view goes to each field.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_refund_connect_trans that the code reaches through the binding.
 */
public abstract class ItemRefundConnectTransBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.TextView tvOrderId;

  @NonNull
  public final android.widget.TextView tvRefundTime;

  @NonNull
  public final android.widget.TextView tvState;

  /**
   * clRoot comes first, so the subclass passes the layout root here rather than keeping it in a
   * separate field.
   */
  protected ItemRefundConnectTransBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout clRoot
      , android.widget.TextView tvOrderId
      , android.widget.TextView tvRefundTime
      , android.widget.TextView tvState
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvOrderId = tvOrderId;
    this.tvRefundTime = tvRefundTime;
    this.tvState = tvState;
  }
}
