/*
 * Abstract base exposing one view of item_home_ledger, the tvTransType text view, stored once by
 * the protected constructor after the superclass has taken the root and field count.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_home_ledger that the code reaches through the binding.
 */
public abstract class ItemHomeLedgerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTransType;

  protected ItemHomeLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvTransType
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTransType = tvTransType;
  }
}
