/*
 * Exposes the views of the activity_sign_card_certifica layout as public final fields and carries
 * one bindable SignCardCertificaVM variable. A concrete subclass calls the protected constructor.
 * The constructor passes the root view and the observable count up to ViewDataBinding, then stores
 * each view in its same-named field. The view model enters only through the abstract setVm, whose
 * implementation lives in a subclass. getVm reads back whatever that implementation left in mVm.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import com.gallerel.qspay.viewmodel.mine.SignCardCertificaVM;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Views of R.layout.activity_sign_card_certifica and its variables.
 */
public abstract class ActivitySignCardCertificaBinding extends ViewDataBinding {
  /**
   * baseToolbar is a plain Toolbar widget. Six of the other bindings here hold a nested
   * BaseToolbarBinding instead, so toolbar code written for those cannot be reused on this screen
   * unchanged.
   */
  @NonNull
  public final Toolbar baseToolbar;

  /**
   * Each bg field is typed only as View, so callers get the base View methods such as visibility
   * and background, and nothing widget-specific without a cast.
   */
  @NonNull
  public final View bgBankCode;

  @NonNull
  public final View bgCode;

  @NonNull
  public final View bgCodeNum;

  @NonNull
  public final View bgCvv2;

  @NonNull
  public final View bgIdCode;

  @NonNull
  public final View bgName;

  @NonNull
  public final View bgPhone;

  @NonNull
  public final View bgSendCode;

  @NonNull
  public final View bgTime;

  /**
   * btCancel and btRight are QMUIRoundButton widgets from the QMUI library, not plain Buttons.
   */
  @NonNull
  public final QMUIRoundButton btCancel;

  @NonNull
  public final QMUIRoundButton btRight;

  /**
   * The binding keeps no copy of the checkbox state, so callers read isChecked from the widget at
   * the moment they need it.
   */
  @NonNull
  public final CheckBox cbRule;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Like the other EditText fields, this keeps no copy of the entered text; getText on the widget
   * is the only current value.
   */
  @NonNull
  public final EditText etBankCardNo;

  @NonNull
  public final EditText etCvv2;

  @NonNull
  public final EditText etExpDt;

  @NonNull
  public final EditText etMobilePhone;

  /**
   * Setting the visibility of a ConstraintLayout Group applies it to every view the Group
   * references. Toggling groupCvn2, groupSendCode or groupTime therefore shows or hides a whole
   * set of views in one call.
   */
  @NonNull
  public final Group groupCvn2;

  @NonNull
  public final Group groupSendCode;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivSj;

  @NonNull
  public final View lineTop;

  @NonNull
  public final View lineVertical;

  @NonNull
  public final TextView tvBankCodeHint;

  @NonNull
  public final TextView tvCvv2Hint;

  @NonNull
  public final TextView tvIdCode;

  @NonNull
  public final TextView tvIdCodeHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvPhoneCodeHint1;

  @NonNull
  public final TextView tvPhoneCodeHint2;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvRule1;

  @NonNull
  public final TextView tvSafeHint;

  @NonNull
  public final TextView tvCodeButton;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvExpDtHint;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXy;

  @NonNull
  public final View viewRule;

  /**
   * The field is protected so the subclass implementing setVm can write it. Nothing in this class
   * assigns it, so it stays null until setVm runs.
   */
  @Bindable
  protected SignCardCertificaVM mVm;

  /**
   * The parameters are positional and many share a type, for example the run of TextView
   * parameters. A subclass that swaps two of them still compiles but wires the wrong widget to a
   * field, so the argument order must follow this parameter order exactly.
   */
  protected ActivitySignCardCertificaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Toolbar baseToolbar
      , View bgBankCode
      , View bgCode
      , View bgCodeNum
      , View bgCvv2
      , View bgIdCode
      , View bgName
      , View bgPhone
      , View bgSendCode
      , View bgTime
      , QMUIRoundButton btCancel
      , QMUIRoundButton btRight
      , CheckBox cbRule
      , ConstraintLayout rootLayout
      , EditText etBankCardNo
      , EditText etCvv2
      , EditText etExpDt
      , EditText etMobilePhone
      , Group groupCvn2
      , Group groupSendCode
      , Group groupTime
      , ImageView ivBack
      , ImageView ivScan
      , ImageView ivSj
      , View lineTop
      , View lineVertical
      , TextView tvBankCodeHint
      , TextView tvCvv2Hint
      , TextView tvIdCode
      , TextView tvIdCodeHint
      , TextView tvName
      , TextView tvNameHint
      , TextView tvPhoneCode
      , TextView tvPhoneCodeHint1
      , TextView tvPhoneCodeHint2
      , TextView tvPhoneHint
      , TextView tvRule1
      , TextView tvSafeHint
      , TextView tvCodeButton
      , TextView tvSure
      , TextView tvExpDtHint
      , TextView tvTimeHint
      , TextView tvTitle
      , TextView tvXy
      , View viewRule
      ) {
    // Java requires the super call first. ViewDataBinding keeps the root view and uses
    // _localFieldCount to size the storage for the observable expressions the subclass listens to.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here. No check is made against the NonNull
    // annotation, so a null argument lands in the field as is.
    this.baseToolbar = baseToolbar;
    this.bgBankCode = bgBankCode;
    this.bgCode = bgCode;
    this.bgCodeNum = bgCodeNum;
    this.bgCvv2 = bgCvv2;
    this.bgIdCode = bgIdCode;
    this.bgName = bgName;
    this.bgPhone = bgPhone;
    this.bgSendCode = bgSendCode;
    this.bgTime = bgTime;
    this.btCancel = btCancel;
    this.btRight = btRight;
    this.cbRule = cbRule;
    this.rootLayout = rootLayout;
    this.etBankCardNo = etBankCardNo;
    this.etCvv2 = etCvv2;
    this.etExpDt = etExpDt;
    this.etMobilePhone = etMobilePhone;
    this.groupCvn2 = groupCvn2;
    this.groupSendCode = groupSendCode;
    this.groupTime = groupTime;
    this.ivBack = ivBack;
    this.ivScan = ivScan;
    this.ivSj = ivSj;
    this.lineTop = lineTop;
    this.lineVertical = lineVertical;
    this.tvBankCodeHint = tvBankCodeHint;
    this.tvCvv2Hint = tvCvv2Hint;
    this.tvIdCode = tvIdCode;
    this.tvIdCodeHint = tvIdCodeHint;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvPhoneCode = tvPhoneCode;
    this.tvPhoneCodeHint1 = tvPhoneCodeHint1;
    this.tvPhoneCodeHint2 = tvPhoneCodeHint2;
    this.tvPhoneHint = tvPhoneHint;
    this.tvRule1 = tvRule1;
    this.tvSafeHint = tvSafeHint;
    this.tvCodeButton = tvCodeButton;
    this.tvSure = tvSure;
    this.tvExpDtHint = tvExpDtHint;
    this.tvTimeHint = tvTimeHint;
    this.tvTitle = tvTitle;
    this.tvXy = tvXy;
    this.viewRule = viewRule;
  }

  /**
   * The parameter is Nullable, so passing null is allowed and clears the variable for whatever the
   * implementation binds.
   */
  public abstract void setVm(@Nullable SignCardCertificaVM vm);

  /**
   * Returns null before the first setVm call, or after setVm(null), so callers must check the
   * result.
   */
  @Nullable
  public SignCardCertificaVM getVm() {
    return mVm;
  }
}
