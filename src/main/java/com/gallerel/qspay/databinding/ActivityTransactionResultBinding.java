/*
 * Exposes the views of the activity_transaction_result layout as public final fields, with no
 * bindable variable. A subclass calls the protected constructor with each view in a fixed order.
 * The constructor hands the root and observable count to ViewDataBinding and then fills the
 * fields. Three ConstraintLayout Groups control the visibility of sets of views, and the toolbar
 * comes in as a nested BaseToolbarBinding.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_transaction_result.
 */
public abstract class ActivityTransactionResultBinding extends ViewDataBinding {
  /**
   * btTo is the only button held by this binding, typed as a QMUI QMUIRoundButton.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btTo;

  /**
   * groupJyCode, groupRealIncome and groupSdh each switch the visibility of every view they
   * reference together. Hiding a single member view is not enough while its Group is visible.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupJyCode;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupRealIncome;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupSdh;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View line2;

  /**
   * This is a nested binding, so its toolbar, back icon and title views are reached through its
   * own fields.
   */
  @NonNull
  public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbar;

  /**
   * Most TextViews pair with a same-named Hint field, for example tvSdh and tvSdhHint. Each is its
   * own widget, so both must be updated when both should change.
   */
  @NonNull
  public final android.widget.TextView tvCreateTime;

  @NonNull
  public final android.widget.TextView tvCreateTimeHint;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvHint1;

  @NonNull
  public final android.widget.TextView tvJjkh;

  @NonNull
  public final android.widget.TextView tvJjkhHint;

  @NonNull
  public final android.widget.TextView tvJjstatus;

  @NonNull
  public final android.widget.TextView tvJjstatusHint;

  @NonNull
  public final android.widget.TextView tvJjtype;

  @NonNull
  public final android.widget.TextView tvJjtypeHint;

  /**
   * tvJsType and tvJsTypeHint are the only Js-prefixed fields held in this binding.
   */
  @NonNull
  public final android.widget.TextView tvJsType;

  @NonNull
  public final android.widget.TextView tvJsTypeHint;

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
  public final android.widget.TextView tvType;

  /**
   * viewBg and viewWhiteBg are typed only as View, so only base View operations apply without a
   * cast.
   */
  @NonNull
  public final android.view.View viewBg;

  @NonNull
  public final android.view.View viewWhiteBg;

  /**
   * The arguments are matched to fields by position. With long runs of TextView parameters, a
   * swapped pair compiles silently, so a subclass must keep this order.
   */
  protected ActivityTransactionResultBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btTo
      , androidx.constraintlayout.widget.Group groupJyCode
      , androidx.constraintlayout.widget.Group groupRealIncome
      , androidx.constraintlayout.widget.Group groupSdh
      , android.view.View line1
      , android.view.View line2
      , com.gallerel.qspay.databinding.BaseToolbarBinding toolbar
      , android.widget.TextView tvCreateTime
      , android.widget.TextView tvCreateTimeHint
      , android.widget.TextView tvHint
      , android.widget.TextView tvHint1
      , android.widget.TextView tvJjkh
      , android.widget.TextView tvJjkhHint
      , android.widget.TextView tvJjstatus
      , android.widget.TextView tvJjstatusHint
      , android.widget.TextView tvJjtype
      , android.widget.TextView tvJjtypeHint
      , android.widget.TextView tvJsType
      , android.widget.TextView tvJsTypeHint
      , android.widget.TextView tvMoney
      , android.widget.TextView tvOrderCode
      , android.widget.TextView tvOrderCodeHint
      , android.widget.TextView tvRealIncome
      , android.widget.TextView tvRealIncomeHint
      , android.widget.TextView tvSdh
      , android.widget.TextView tvSdhHint
      , android.widget.TextView tvType
      , android.view.View viewBg
      , android.view.View viewWhiteBg
      ) {
    // The super call stores the root and sizes observer storage from _localFieldCount; Java
    // requires it before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.btTo = btTo;
    this.groupJyCode = groupJyCode;
    this.groupRealIncome = groupRealIncome;
    this.groupSdh = groupSdh;
    this.line1 = line1;
    this.line2 = line2;
    this.toolbar = toolbar;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeHint = tvCreateTimeHint;
    this.tvHint = tvHint;
    this.tvHint1 = tvHint1;
    this.tvJjkh = tvJjkh;
    this.tvJjkhHint = tvJjkhHint;
    this.tvJjstatus = tvJjstatus;
    this.tvJjstatusHint = tvJjstatusHint;
    this.tvJjtype = tvJjtype;
    this.tvJjtypeHint = tvJjtypeHint;
    this.tvJsType = tvJsType;
    this.tvJsTypeHint = tvJsTypeHint;
    this.tvMoney = tvMoney;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCodeHint = tvOrderCodeHint;
    this.tvRealIncome = tvRealIncome;
    this.tvRealIncomeHint = tvRealIncomeHint;
    this.tvSdh = tvSdh;
    this.tvSdhHint = tvSdhHint;
    this.tvType = tvType;
    this.viewBg = viewBg;
    this.viewWhiteBg = viewWhiteBg;
  }
}
