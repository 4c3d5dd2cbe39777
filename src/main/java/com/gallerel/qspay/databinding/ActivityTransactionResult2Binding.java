/*
 * Exposes the views of the activity_transaction_result_2 layout as public final fields, with no
 * bindable variable. A subclass builds it through the protected constructor, passing views in a
 * fixed positional order. The constructor forwards the root and observable count to
 * ViewDataBinding and then copies each view into its same-named field. Several ConstraintLayout
 * Groups are held here for switching sets of views on and off at once. The toolbar is reached
 * through a nested BaseToolbarBinding.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_transaction_result_2.
 */
public abstract class ActivityTransactionResult2Binding extends ViewDataBinding {
  /**
   * bgBottom and the other plain View fields carry no widget type, so only base View operations
   * apply to them without a cast.
   */
  @NonNull
  public final android.view.View bgBottom;

  /**
   * btQuery and btTo are QMUIRoundButton widgets; any click handling is attached by callers.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btQuery;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btTo;

  /**
   * Each Group, from groupBottom through groupYj, controls the visibility of every view it
   * references in the layout. Setting GONE on a Group hides all of those views, and setting
   * visibility on one member alone can be overridden by the Group.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupBottom;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupJsBank;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupJsCode;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupJsTime;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupPc;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupSim;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupYj;

  @NonNull
  public final android.view.View line1;

  /**
   * The root here is a LinearLayout, while the Group fields only work on views inside a
   * ConstraintLayout somewhere in that tree.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * This is a nested binding, so the toolbar views are reached as toolbar.tvTitle and similar, not
   * as direct fields.
   */
  @NonNull
  public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbar;

  /**
   * Many TextViews come in name pairs such as tvCreateTime and tvCreateTimeHint. They are separate
   * widgets, so setting text on one never changes its partner.
   */
  @NonNull
  public final android.widget.TextView tvCreateTime;

  @NonNull
  public final android.widget.TextView tvCreateTimeHint;

  /**
   * tvHint and tvHint1 have no paired field.
   */
  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvHint1;

  @NonNull
  public final android.widget.TextView tvJjkh;

  @NonNull
  public final android.widget.TextView tvJjkhHint;

  @NonNull
  public final android.widget.TextView tvJjtype;

  @NonNull
  public final android.widget.TextView tvJjtypeHint;

  @NonNull
  public final android.widget.TextView tvJsBank;

  @NonNull
  public final android.widget.TextView tvJsBankHint;

  @NonNull
  public final android.widget.TextView tvJsCode;

  @NonNull
  public final android.widget.TextView tvJsCodeHint;

  @NonNull
  public final android.widget.TextView tvJsPc;

  @NonNull
  public final android.widget.TextView tvJsPcHint;

  @NonNull
  public final android.widget.TextView tvJsStatus;

  @NonNull
  public final android.widget.TextView tvJsStatusHint;

  @NonNull
  public final android.widget.TextView tvJsTime;

  @NonNull
  public final android.widget.TextView tvJsTimeHint;

  @NonNull
  public final android.widget.TextView tvJsType;

  @NonNull
  public final android.widget.TextView tvJsTypeHint;

  /**
   * tvMoney and tvType also stand without a paired Hint field.
   */
  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvOrderCode;

  @NonNull
  public final android.widget.TextView tvOrderCodeHint;

  @NonNull
  public final android.widget.TextView tvRealIncome;

  @NonNull
  public final android.widget.TextView tvRealIncomeHint;

  @NonNull
  public final android.widget.TextView tvSdh;

  @NonNull
  public final android.widget.TextView tvSdhHint;

  @NonNull
  public final android.widget.TextView tvSimMoney;

  @NonNull
  public final android.widget.TextView tvSimMoneyHint;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvYjMoney;

  @NonNull
  public final android.widget.TextView tvYjMoneyHint;

  @NonNull
  public final android.view.View viewLine2;

  @NonNull
  public final android.view.View viewWhiteBg;

  /**
   * There are 32 TextView parameters in an unbroken run. Swapping any two of them compiles without
   * error but puts the wrong widget in a field, so a subclass must keep exactly this order.
   */
  protected ActivityTransactionResult2Binding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bgBottom
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btQuery
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btTo
      , androidx.constraintlayout.widget.Group groupBottom
      , androidx.constraintlayout.widget.Group groupJsBank
      , androidx.constraintlayout.widget.Group groupJsCode
      , androidx.constraintlayout.widget.Group groupJsTime
      , androidx.constraintlayout.widget.Group groupPc
      , androidx.constraintlayout.widget.Group groupSim
      , androidx.constraintlayout.widget.Group groupYj
      , android.view.View line1
      , android.widget.LinearLayout rootLayout
      , com.gallerel.qspay.databinding.BaseToolbarBinding toolbar
      , android.widget.TextView tvCreateTime
      , android.widget.TextView tvCreateTimeHint
      , android.widget.TextView tvHint
      , android.widget.TextView tvHint1
      , android.widget.TextView tvJjkh
      , android.widget.TextView tvJjkhHint
      , android.widget.TextView tvJjtype
      , android.widget.TextView tvJjtypeHint
      , android.widget.TextView tvJsBank
      , android.widget.TextView tvJsBankHint
      , android.widget.TextView tvJsCode
      , android.widget.TextView tvJsCodeHint
      , android.widget.TextView tvJsPc
      , android.widget.TextView tvJsPcHint
      , android.widget.TextView tvJsStatus
      , android.widget.TextView tvJsStatusHint
      , android.widget.TextView tvJsTime
      , android.widget.TextView tvJsTimeHint
      , android.widget.TextView tvJsType
      , android.widget.TextView tvJsTypeHint
      , android.widget.TextView tvMoney
      , android.widget.TextView tvOrderCode
      , android.widget.TextView tvOrderCodeHint
      , android.widget.TextView tvRealIncome
      , android.widget.TextView tvRealIncomeHint
      , android.widget.TextView tvSdh
      , android.widget.TextView tvSdhHint
      , android.widget.TextView tvSimMoney
      , android.widget.TextView tvSimMoneyHint
      , android.widget.TextView tvType
      , android.widget.TextView tvYjMoney
      , android.widget.TextView tvYjMoneyHint
      , android.view.View viewLine2
      , android.view.View viewWhiteBg
      ) {
    // ViewDataBinding receives the root and the observable count before any field is set. Java
    // requires this call first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once, from the same-named parameter; no null check is
    // made.
    this.bgBottom = bgBottom;
    this.btQuery = btQuery;
    this.btTo = btTo;
    this.groupBottom = groupBottom;
    this.groupJsBank = groupJsBank;
    this.groupJsCode = groupJsCode;
    this.groupJsTime = groupJsTime;
    this.groupPc = groupPc;
    this.groupSim = groupSim;
    this.groupYj = groupYj;
    this.line1 = line1;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeHint = tvCreateTimeHint;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvJjkh = tvJjkh;
    this.tvJjkhHint = tvJjkhHint;
    this.tvJjtype = tvJjtype;
    this.tvJjtypeHint = tvJjtypeHint;
    this.tvJsBank = tvJsBank;
    this.tvJsBankHint = tvJsBankHint;
    this.tvJsCode = tvJsCode;
    this.tvJsCodeHint = tvJsCodeHint;
    this.tvJsPc = tvJsPc;
    this.tvJsPcHint = tvJsPcHint;
    this.tvJsStatus = tvJsStatus;
    this.tvJsStatusHint = tvJsStatusHint;
    this.tvJsTime = tvJsTime;
    this.tvJsTimeHint = tvJsTimeHint;
    this.tvJsType = tvJsType;
    this.tvJsTypeHint = tvJsTypeHint;
    this.tvMoney = tvMoney;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCodeHint = tvOrderCodeHint;
    this.tvRealIncome = tvRealIncome;
    this.tvRealIncomeHint = tvRealIncomeHint;
    this.tvSdh = tvSdh;
    this.tvSdhHint = tvSdhHint;
    this.tvSimMoney = tvSimMoney;
    this.tvSimMoneyHint = tvSimMoneyHint;
    this.tvType = tvType;
    this.tvYjMoney = tvYjMoney;
    this.tvYjMoneyHint = tvYjMoneyHint;
    this.viewLine2 = viewLine2;
    this.viewWhiteBg = viewWhiteBg;
  }
}
