/*
 * Holds final references to the views of a form with three EditTexts, clear icons, a ToggleButton,
 * several TextViews and an included toolbar layout. It also carries a ChangePSVM view model that
 * layout expressions can use. A concrete subclass supplies the views through the constructor and
 * implements setViewModel. Screen code reads the view fields and calls setViewModel, and
 * getViewModel returns whatever was last stored.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_change_ps and its variables.
 */
public abstract class ActivityChangePsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgCode;

  @NonNull
  public final android.view.View bgIdNo;

  @NonNull
  public final android.view.View bgPs;

  @NonNull
  public final android.widget.EditText etNewPassword;

  @NonNull
  public final android.widget.EditText etPhone;

  @NonNull
  public final android.widget.EditText etSmsCode;

  @NonNull
  public final android.widget.ImageView ivIdNoClear;

  @NonNull
  public final android.widget.ImageView ivPsClear;

  /**
   * A ToggleButton keeps a checked state, so code reads its current position with isChecked().
   */
  @NonNull
  public final android.widget.ToggleButton tbEye;

  /**
   * This is the binding of an included layout rather than a View. Its own fields reach the
   * toolbar's views, and its getRoot() returns the toolbar's root.
   */
  @NonNull
  public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvContent1;

  @NonNull
  public final android.widget.TextView tvLogin;

  @NonNull
  public final android.widget.TextView tvPsHint;

  @NonNull
  public final android.widget.TextView tvSendCode;

  @NonNull
  public final android.widget.TextView tvStar;

  @Bindable
  protected com.gallerel.qspay.viewmodel.login.ChangePSVM mViewModel;

  /**
   * The parameters are positional, and several share the EditText, TextView or View types. The
   * caller's argument order must match this list, or views end up in the wrong fields without any
   * compile error.
   */
  protected ActivityChangePsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bgCode
      , android.view.View bgIdNo
      , android.view.View bgPs
      , android.widget.EditText etNewPassword
      , android.widget.EditText etPhone
      , android.widget.EditText etSmsCode
      , android.widget.ImageView ivIdNoClear
      , android.widget.ImageView ivPsClear
      , android.widget.ToggleButton tbEye
      , com.gallerel.qspay.databinding.BaseToolbarBinding toolbar
      , android.widget.TextView tvContent1
      , android.widget.TextView tvLogin
      , android.widget.TextView tvPsHint
      , android.widget.TextView tvSendCode
      , android.widget.TextView tvStar
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCode = bgCode;
    this.bgIdNo = bgIdNo;
    this.bgPs = bgPs;
    this.etNewPassword = etNewPassword;
    this.etPhone = etPhone;
    this.etSmsCode = etSmsCode;
    this.ivIdNoClear = ivIdNoClear;
    this.ivPsClear = ivPsClear;
    this.tbEye = tbEye;
    this.toolbar = toolbar;
    this.tvContent1 = tvContent1;
    this.tvLogin = tvLogin;
    this.tvPsHint = tvPsHint;
    this.tvSendCode = tvSendCode;
    this.tvStar = tvStar;
  }

  /**
   * Abstract here; the concrete subclass decides how storing the model starts a rebind.
   */
  public abstract void setViewModel(@Nullable com.gallerel.qspay.viewmodel.login.ChangePSVM viewModel);

  @Nullable
  public com.gallerel.qspay.viewmodel.login.ChangePSVM getViewModel() {
    // Returns the stored field unchanged. It is null before any setViewModel call or after
    // setViewModel(null).
    return mViewModel;
  }
}
