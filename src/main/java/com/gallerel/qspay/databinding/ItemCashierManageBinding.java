/*
 * Exposes two text views of an item layout as final fields, filled once by the constructor.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_cashier_manage that the code reaches through the binding.
 */
public abstract class ItemCashierManageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * tvCount comes first, then tvName. The subclass must pass them in this order, since a swap
   * would still compile.
   */
  protected ItemCashierManageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvCount
      , android.widget.TextView tvName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.tvName = tvName;
  }
}
