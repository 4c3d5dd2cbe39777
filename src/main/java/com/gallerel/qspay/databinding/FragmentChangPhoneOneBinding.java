/*
 * Holds typed references to the views of its layout plus one bindable view model, so callers reach
 * views through fields instead of lookups by id. A subclass passes the views to the constructor
 * and implements setViewModel. getViewModel only reads the field that the subclass writes.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_chang_phone_one and its variables.
 */
public abstract class FragmentChangPhoneOneBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgPhone;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btNext;

  @NonNull
  public final android.widget.EditText etCode;

  /**
   * This is the binding object of an included layout, not a View, so the views inside it are
   * reached through it.
   */
  @NonNull
  public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvCodeHint;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView sendCodeView;

  @NonNull
  public final android.view.View viewCode;

  /**
   * Stays null until a subclass's setViewModel stores a value; nothing in this class writes it.
   */
  @Bindable
  protected com.gallerel.qspay.viewmodel.mine.ChangePhoneOneVM mViewModel;

  protected FragmentChangPhoneOneBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bgPhone
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btNext
      , android.widget.EditText etCode
      , com.gallerel.qspay.databinding.BaseToolbarBinding toolbar
      , android.widget.TextView tvCodeHint
      , android.widget.TextView tvHint
      , android.widget.TextView tvPhone
      , android.widget.TextView sendCodeView
      , android.view.View viewCode
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPhone = bgPhone;
    this.btNext = btNext;
    this.etCode = etCode;
    this.toolbar = toolbar;
    this.tvCodeHint = tvCodeHint;
    this.tvHint = tvHint;
    this.tvPhone = tvPhone;
    this.sendCodeView = sendCodeView;
    this.viewCode = viewCode;
  }

  public abstract void setViewModel(@Nullable com.gallerel.qspay.viewmodel.mine.ChangePhoneOneVM viewModel);

  /**
   * Returns null until a view model has been set, so callers must check before using it.
   */
  @Nullable
  public com.gallerel.qspay.viewmodel.mine.ChangePhoneOneVM getViewModel() {
    return mViewModel;
  }
}
