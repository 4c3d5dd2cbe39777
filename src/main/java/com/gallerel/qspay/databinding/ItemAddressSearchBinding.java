/*
 * Holds the root container and two text views of an item layout as final fields, set once by the
 * constructor.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_address_search that the code reaches through the binding.
 */
public abstract class ItemAddressSearchBinding extends ViewDataBinding {
  /**
   * Unlike the other item bindings, this one exposes the root, so callers can act on the whole
   * item through this field.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvName;

  protected ItemAddressSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , android.widget.TextView tvAddress
      , android.widget.TextView tvName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }
}
