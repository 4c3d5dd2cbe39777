/*
 * Declares the one child view callers reach directly, tvType. ItemUnSettlementInfoBindingImpl
 * finds it by id and hands it to this constructor.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_un_settlement_info that the code reaches through the binding.
 */
public abstract class ItemUnSettlementInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvType;

  protected ItemUnSettlementInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvType
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, so the reference never changes after construction.
    this.tvType = tvType;
  }
}
