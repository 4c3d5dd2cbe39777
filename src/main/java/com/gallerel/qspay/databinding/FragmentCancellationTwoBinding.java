/*
 * Exposes the views of the fragment_cancellation_two layout as public final fields and carries one
 * bindable CancellationTwoVM variable. A subclass calls the protected constructor with the views
 * in a fixed order. The constructor hands the root and observable count to ViewDataBinding and
 * stores each view. The view model is set only through the abstract setViewModel, and getViewModel
 * reads back the protected field that the setter's implementation fills.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_cancellation_two and its variables.
 */
public abstract class FragmentCancellationTwoBinding extends ViewDataBinding {
  /**
   * The bg fields are typed only as View, so only base View operations apply to them without a
   * cast.
   */
  @NonNull
  public final android.view.View bgAccount;

  @NonNull
  public final android.view.View bgAddress;

  @NonNull
  public final android.view.View bgIdCode;

  @NonNull
  public final android.view.View bgManagementType;

  @NonNull
  public final android.view.View bgPersonName;

  @NonNull
  public final android.view.View bgPersonType;

  @NonNull
  public final android.view.View bgType;

  /**
   * etCode is the only EditText held here; its current text is read from the widget, since the
   * binding keeps no copy.
   */
  @NonNull
  public final android.widget.EditText etCode;

  /**
   * This is a nested binding, so the toolbar widgets are one level down.
   */
  @NonNull
  public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAccount;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvAddressHint;

  @NonNull
  public final android.widget.TextView tvCodeHint;

  @NonNull
  public final android.widget.TextView tvIdCode;

  @NonNull
  public final android.widget.TextView tvManagementType;

  @NonNull
  public final android.widget.TextView tvMerchantHint;

  @NonNull
  public final android.widget.TextView tvOk;

  @NonNull
  public final android.widget.TextView tvPersonName;

  @NonNull
  public final android.widget.TextView tvPersonType;

  /**
   * sendCodeView breaks the tv naming used by its neighbours but is still a TextView. In the
   * constructor it sits between tvPersonType and tvType, and a subclass must keep that position.
   */
  @NonNull
  public final android.widget.TextView sendCodeView;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.view.View viewCode;

  /**
   * Protected so the subclass setter can write it; it stays null until setViewModel runs.
   */
  @Bindable
  protected com.gallerel.qspay.viewmodel.mine.CancellationTwoVM mViewModel;

  /**
   * Arguments are bound to fields by position. The long TextView run makes a swapped pair compile
   * silently, so the order must be kept.
   */
  protected FragmentCancellationTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bgAccount
      , android.view.View bgAddress
      , android.view.View bgIdCode
      , android.view.View bgManagementType
      , android.view.View bgPersonName
      , android.view.View bgPersonType
      , android.view.View bgType
      , android.widget.EditText etCode
      , com.gallerel.qspay.databinding.BaseToolbarBinding toolbar
      , android.widget.TextView tvAccount
      , android.widget.TextView tvAddress
      , android.widget.TextView tvAddressHint
      , android.widget.TextView tvCodeHint
      , android.widget.TextView tvIdCode
      , android.widget.TextView tvManagementType
      , android.widget.TextView tvMerchantHint
      , android.widget.TextView tvOk
      , android.widget.TextView tvPersonName
      , android.widget.TextView tvPersonType
      , android.widget.TextView sendCodeView
      , android.widget.TextView tvType
      , android.view.View viewCode
      ) {
    // Java requires the super call first. It keeps the root and uses _localFieldCount to size the
    // storage for observable listeners.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAccount = bgAccount;
    this.bgAddress = bgAddress;
    this.bgIdCode = bgIdCode;
    this.bgManagementType = bgManagementType;
    this.bgPersonName = bgPersonName;
    this.bgPersonType = bgPersonType;
    this.bgType = bgType;
    this.etCode = etCode;
    this.toolbar = toolbar;
    this.tvAccount = tvAccount;
    this.tvAddress = tvAddress;
    this.tvAddressHint = tvAddressHint;
    this.tvCodeHint = tvCodeHint;
    this.tvIdCode = tvIdCode;
    this.tvManagementType = tvManagementType;
    this.tvMerchantHint = tvMerchantHint;
    this.tvOk = tvOk;
    this.tvPersonName = tvPersonName;
    this.tvPersonType = tvPersonType;
    this.sendCodeView = sendCodeView;
    this.tvType = tvType;
    this.viewCode = viewCode;
  }

  /**
   * The parameter is Nullable; passing null is accepted.
   */
  public abstract void setViewModel(@Nullable com.gallerel.qspay.viewmodel.mine.CancellationTwoVM viewModel);

  /**
   * Returns null before any setViewModel call, so callers must check the result.
   */
  @Nullable
  public com.gallerel.qspay.viewmodel.mine.CancellationTwoVM getViewModel() {
    return mViewModel;
  }
}
