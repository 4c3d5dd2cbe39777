/*
 * Holds eight views of one list item layout as public final fields, so callers reach them directly
 * instead of searching the view tree. The abstract constructor hands the binding component, root
 * and local field count to ViewDataBinding first. It then stores each view exactly as the subclass
 * passes it, so the subclass's argument order decides which view goes to which field.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_payment_act_record that the code reaches through the binding.
 */
public abstract class ItemPaymentActRecordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final android.widget.LinearLayout layoutReachAmount;

  @NonNull
  public final android.widget.LinearLayout layoutReachNum;

  @NonNull
  public final android.widget.TextView tvEndAt;

  @NonNull
  public final android.widget.TextView tvStage;

  @NonNull
  public final android.widget.TextView tvStartAt;

  @NonNull
  public final android.widget.TextView tvTradeAmount;

  @NonNull
  public final android.widget.TextView tvTradeNum;

  /**
   * Parameters are positional: a subclass that swaps two arguments of the same type still compiles
   * but wires the wrong view to the field.
   */
  protected ItemPaymentActRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivStatus
      , android.widget.LinearLayout layoutReachAmount
      , android.widget.LinearLayout layoutReachNum
      , android.widget.TextView tvEndAt
      , android.widget.TextView tvStage
      , android.widget.TextView tvStartAt
      , android.widget.TextView tvTradeAmount
      , android.widget.TextView tvTradeNum
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.layoutReachAmount = layoutReachAmount;
    this.layoutReachNum = layoutReachNum;
    this.tvEndAt = tvEndAt;
    this.tvStage = tvStage;
    this.tvStartAt = tvStartAt;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradeNum = tvTradeNum;
  }
}
