/*
 * Holds two text views of an item layout as final fields, filled once in the order the subclass
 * passes them.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_about_code_plate that the code reaches through the binding.
 */
public abstract class ItemAboutCodePlateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * tvCode comes before tvName; both are TextViews, so swapping them would compile and bind the
   * wrong view.
   */
  protected ItemAboutCodePlateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tvCode
      , android.widget.TextView tvName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvName = tvName;
  }
}
