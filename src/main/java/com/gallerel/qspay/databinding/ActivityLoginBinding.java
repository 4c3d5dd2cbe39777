/*
 * Holds typed references to every view of the login layout plus its LoginVM variable, so screen
 * code reaches widgets through fields instead of looking them up by id. A subclass passes each
 * view to the protected constructor, which stores it in a final field, and the subclass implements
 * setVm. getVm returns whatever mVm holds, which is null until something assigns it. Layout
 * inflation, the root view and rebind scheduling stay with the ViewDataBinding superclass.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_login and its variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgPhone;

  @NonNull
  public final android.view.View bgPs;

  @NonNull
  public final android.widget.CheckBox cbPs;

  @NonNull
  public final android.widget.CheckBox cbRule;

  @NonNull
  public final android.widget.EditText phoneInput;

  @NonNull
  public final android.widget.EditText passwordInput;

  @NonNull
  public final android.widget.ImageView ivPhoneClear;

  @NonNull
  public final android.widget.ImageView ivPsClear;

  @NonNull
  public final android.widget.ToggleButton tbEye;

  @NonNull
  public final android.widget.TextView tvGetPs;

  @NonNull
  public final android.widget.TextView tvHint1;

  @NonNull
  public final android.widget.TextView tvHint2;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvLogin;

  @NonNull
  public final android.widget.TextView tvRule1;

  @NonNull
  public final android.widget.TextView tvRule2;

  @NonNull
  public final android.widget.TextView tvXy;

  @NonNull
  public final android.widget.TextView tvYs;

  @NonNull
  public final android.view.View viewPs;

  @NonNull
  public final android.view.View viewRule;

  @Bindable
  protected com.gallerel.qspay.viewmodel.login.LoginVM mVm;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bgPhone
      , android.view.View bgPs
      , android.widget.CheckBox cbPs
      , android.widget.CheckBox cbRule
      , android.widget.EditText phoneInput
      , android.widget.EditText passwordInput
      , android.widget.ImageView ivPhoneClear
      , android.widget.ImageView ivPsClear
      , android.widget.ToggleButton tbEye
      , android.widget.TextView tvGetPs
      , android.widget.TextView tvHint1
      , android.widget.TextView tvHint2
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvLogin
      , android.widget.TextView tvRule1
      , android.widget.TextView tvRule2
      , android.widget.TextView tvXy
      , android.widget.TextView tvYs
      , android.view.View viewPs
      , android.view.View viewRule
      ) {
    // The Java language requires this call first. The superclass records the component and root
    // and sizes its observer table from _localFieldCount before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPhone = bgPhone;
    this.bgPs = bgPs;
    this.cbPs = cbPs;
    this.cbRule = cbRule;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.ivPhoneClear = ivPhoneClear;
    this.ivPsClear = ivPsClear;
    this.tbEye = tbEye;
    this.tvGetPs = tvGetPs;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvLogin = tvLogin;
    this.tvRule1 = tvRule1;
    this.tvRule2 = tvRule2;
    this.tvXy = tvXy;
    this.tvYs = tvYs;
    this.viewPs = viewPs;
    this.viewRule = viewRule;
  }

  public abstract void setVm(@Nullable com.gallerel.qspay.viewmodel.login.LoginVM vm);

  /**
   * Returns the stored reference without copying it, so changes made through it reach the same
   * view model the binding holds.
   */
  @Nullable
  public com.gallerel.qspay.viewmodel.login.LoginVM getVm() {
    return mVm;
  }
}
