/*
 * Exposes the views of the activity_un_phone_change_ps layout as public final fields and carries
 * one bindable UnPhoneChangePSVM variable. A subclass builds it through the protected constructor,
 * supplying the views in parameter order. The constructor forwards the root and observable count
 * to ViewDataBinding and stores each view. The view model is written only by the abstract
 * setViewModel implementation, and getViewModel returns what that implementation stored.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_un_phone_change_ps and its variables.
 */
public abstract class ActivityUnPhoneChangePsBinding extends ViewDataBinding {
  /**
   * The six EditText fields hold no copy of their text; callers read getText from each widget when
   * they need the current input.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etIdCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final EditText etOldPhone;

  @NonNull
  public final EditText etPassword;

  /**
   * ivPsClear is a bare ImageView; it does nothing until callers attach a listener.
   */
  @NonNull
  public final ImageView ivPsClear;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  /**
   * The ToggleButton keeps its own checked state. The binding does not link it to etPassword or
   * any other field; callers must do that.
   */
  @NonNull
  public final ToggleButton tbEye;

  /**
   * This is a nested binding, so the toolbar widgets are reached through its fields.
   */
  @NonNull
  public final BaseToolbarBinding toolbar;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvCodeHint;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvIdCodeHint;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvOldPhoneHint;

  @NonNull
  public final TextView tvPhoneNewHint;

  @NonNull
  public final TextView tvPsHint;

  @NonNull
  public final TextView tvPsTextHint;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvStar;

  /**
   * The field is protected so the subclass setter can fill it. It is null until setViewModel runs.
   */
  @Bindable
  protected com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM mViewModel;

  /**
   * Several neighbouring parameters share a type, such as the EditText run and the line Views. A
   * swapped argument compiles but wires the wrong widget, so the parameter order must be kept.
   */
  protected ActivityUnPhoneChangePsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etCode
      , EditText etIdCode
      , EditText etName
      , EditText etNewPhone
      , EditText etOldPhone
      , EditText etPassword
      , ImageView ivPsClear
      , View line1
      , View line2
      , View line3
      , View line4
      , View line5
      , ToggleButton tbEye
      , BaseToolbarBinding toolbar
      , TextView tvChange
      , TextView tvCodeHint
      , TextView tvHint1
      , TextView tvIdCodeHint
      , TextView tvNameHint
      , TextView tvOldPhoneHint
      , TextView tvPhoneNewHint
      , TextView tvPsHint
      , TextView tvPsTextHint
      , TextView tvSendCode
      , TextView tvStar
      ) {
    // Java requires the super call before any field is assigned. It stores the root and sizes
    // listener storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etIdCode = etIdCode;
    this.etName = etName;
    this.etNewPhone = etNewPhone;
    this.etOldPhone = etOldPhone;
    this.etPassword = etPassword;
    this.ivPsClear = ivPsClear;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.tbEye = tbEye;
    this.toolbar = toolbar;
    this.tvChange = tvChange;
    this.tvCodeHint = tvCodeHint;
    this.tvHint1 = tvHint1;
    this.tvIdCodeHint = tvIdCodeHint;
    this.tvNameHint = tvNameHint;
    this.tvOldPhoneHint = tvOldPhoneHint;
    this.tvPhoneNewHint = tvPhoneNewHint;
    this.tvPsHint = tvPsHint;
    this.tvPsTextHint = tvPsTextHint;
    this.tvSendCode = tvSendCode;
    this.tvStar = tvStar;
  }

  /**
   * The parameter is Nullable, so null is accepted.
   */
  public abstract void setViewModel(@Nullable com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM viewModel);

  /**
   * Returns null until setViewModel has stored a value, so callers must check the result.
   */
  @Nullable
  public com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM getViewModel() {
    return mViewModel;
  }
}
