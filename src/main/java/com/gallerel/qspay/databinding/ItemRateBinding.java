/*
 * Holds the item's root and three TextViews as public final fields, together with the bindable
 * RateData they display. The subclass supplies setRateData, which stores the value and schedules a
 * rebind. getRateData simply returns the stored field, which is null until a value is set.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_rate and its rateData variable.
 */
public abstract class ItemRateBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

  @NonNull
  public final android.widget.TextView tvDiscount;

  @NonNull
  public final android.widget.TextView tvRateDesc;

  @NonNull
  public final android.widget.TextView tvRateTypeDesc;

  /**
   * Set through setRateData, which also marks it dirty; a direct write to this field does not
   * schedule a rebind.
   */
  @Bindable
  protected com.gallerel.qspay.beans.RateData mRateData;

  protected ItemRateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout clRoot
      , android.widget.TextView tvDiscount
      , android.widget.TextView tvRateDesc
      , android.widget.TextView tvRateTypeDesc
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvDiscount = tvDiscount;
    this.tvRateDesc = tvRateDesc;
    this.tvRateTypeDesc = tvRateTypeDesc;
  }

  public abstract void setRateData(@Nullable com.gallerel.qspay.beans.RateData rateData);

  @Nullable
  public com.gallerel.qspay.beans.RateData getRateData() {
    return mRateData;
  }
}
