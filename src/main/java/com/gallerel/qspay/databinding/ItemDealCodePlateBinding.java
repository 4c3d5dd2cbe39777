/*
 * Abstract base holding the four views of item_deal_code_plate that code can reach: the ivStatus
 * image, the root ConstraintLayout and the tvCode and tvName text views. Each is a final field
 * filled once by the protected constructor from views its subclass has already looked up and cast.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_deal_code_plate that the code reaches through the binding.
 */
public abstract class ItemDealCodePlateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStatus;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvName;

  protected ItemDealCodePlateBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivStatus
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , android.widget.TextView tvCode
      , android.widget.TextView tvName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.rootLayout = rootLayout;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }
}
