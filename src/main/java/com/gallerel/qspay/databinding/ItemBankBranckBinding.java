/*
 * Exposes one text view of an item layout as a final field, set once from the constructor.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_bank_branck that the code reaches through the binding.
 */
public abstract class ItemBankBranckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass passes in the view it found for tvName in slot 1.
   */
  protected ItemBankBranckBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
