/*
 * Holds typed references to the views of a store information screen. For nine entries, among them
 * address, city, store name, person name, management type, YYCode and ZfCode, there is a plain
 * View whose name starts with bg and a TextView whose name starts with tv. There are also four
 * hint TextViews and a nested toolbar binding. The class is abstract with a protected constructor,
 * so a subclass locates these views and passes them in. The constructor only stores them.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.act_store_info.
 */
public abstract class ActStoreInfoBinding extends ViewDataBinding {
  /**
   * The nine fields named with bg are typed only as View, so code using them can rely only on View
   * methods.
   */
  @NonNull
  public final android.view.View bgAddress;

  @NonNull
  public final android.view.View bgCity;

  @NonNull
  public final android.view.View bgManagementType;

  @NonNull
  public final android.view.View bgPersonName;

  @NonNull
  public final android.view.View bgPersonType;

  @NonNull
  public final android.view.View bgStoreName;

  @NonNull
  public final android.view.View bgType;

  @NonNull
  public final android.view.View bgYYCode;

  @NonNull
  public final android.view.View bgZfCode;

  /**
   * A nested binding rather than a view: the toolbar's own views are reached through its fields,
   * not through this class.
   */
  @NonNull
  public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvAddressHint;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvCityHint;

  @NonNull
  public final android.widget.TextView tvManagementType;

  /**
   * tvMerchantHint has no bg or value field named to match, unlike the other three hint fields.
   */
  @NonNull
  public final android.widget.TextView tvMerchantHint;

  @NonNull
  public final android.widget.TextView tvPersonName;

  @NonNull
  public final android.widget.TextView tvPersonType;

  @NonNull
  public final android.widget.TextView tvStoreName;

  @NonNull
  public final android.widget.TextView tvStoreNameHint;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvYYCode;

  @NonNull
  public final android.widget.TextView tvZfCode;

  /**
   * Parameters follow the field declaration order: nine View arguments, then the toolbar binding,
   * then thirteen TextView arguments. Swapping two of the same type compiles but stores the wrong
   * view.
   */
  protected ActStoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bgAddress
      , android.view.View bgCity
      , android.view.View bgManagementType
      , android.view.View bgPersonName
      , android.view.View bgPersonType
      , android.view.View bgStoreName
      , android.view.View bgType
      , android.view.View bgYYCode
      , android.view.View bgZfCode
      , com.gallerel.qspay.databinding.BaseToolbarBinding toolbar
      , android.widget.TextView tvAddress
      , android.widget.TextView tvAddressHint
      , android.widget.TextView tvCity
      , android.widget.TextView tvCityHint
      , android.widget.TextView tvManagementType
      , android.widget.TextView tvMerchantHint
      , android.widget.TextView tvPersonName
      , android.widget.TextView tvPersonType
      , android.widget.TextView tvStoreName
      , android.widget.TextView tvStoreNameHint
      , android.widget.TextView tvType
      , android.widget.TextView tvYYCode
      , android.widget.TextView tvZfCode
      ) {
    // The superclass must be initialised first. After that, all twenty-three final fields are
    // assigned exactly once from the arguments.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAddress = bgAddress;
    this.bgCity = bgCity;
    this.bgManagementType = bgManagementType;
    this.bgPersonName = bgPersonName;
    this.bgPersonType = bgPersonType;
    this.bgStoreName = bgStoreName;
    this.bgType = bgType;
    this.bgYYCode = bgYYCode;
    this.bgZfCode = bgZfCode;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddressHint = tvAddressHint;
    this.tvCity = tvCity;
    this.tvCityHint = tvCityHint;
    this.tvManagementType = tvManagementType;
    this.tvMerchantHint = tvMerchantHint;
    this.tvPersonName = tvPersonName;
    this.tvPersonType = tvPersonType;
    this.tvStoreName = tvStoreName;
    this.tvStoreNameHint = tvStoreNameHint;
    this.tvType = tvType;
    this.tvYYCode = tvYYCode;
    this.tvZfCode = tvZfCode;
  }
}
