/*
 * Stores final references to the many views of a form-style layout. These include EditTexts for
 * typed input, TextViews for labels and values, ImageViews, plain Views, QMUIRoundButtons and two
 * ConstraintLayout Groups. A concrete subclass locates the views and hands them to the protected
 * constructor, which passes the root and counts to ViewDataBinding and then assigns each field
 * once. Screen code reads these fields to fill values, attach listeners and show or hide parts of
 * the form; the class holds no logic of its own.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.act_unionpay_info_perfect.
 */
public abstract class ActUnionpayInfoPerfectBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgArea;

  /**
   * Typed as QMUIRoundButton rather than View. If the layout swaps it for another widget type,
   * this field and its constructor parameter must change together.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btIdentify;

  /**
   * An EditText, so the user can type into it and code reads the entry through getText().
   */
  @NonNull
  public final android.widget.EditText etAddress;

  /**
   * Despite its prefix this is declared as a TextView. Code holding the field can only use the
   * TextView API unless it casts to a narrower type.
   */
  @NonNull
  public final android.widget.TextView etBankName;

  @NonNull
  public final android.widget.TextView etName;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references. Hiding
   * groupLeft hides that whole set, and setting visibility on one member alone can be overridden
   * by the group.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupLeft;

  /**
   * Works the same way as groupLeft, for its own set of referenced views; the two groups can be
   * toggled independently.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupRight;

  @NonNull
  public final android.widget.ImageView iv;

  @NonNull
  public final android.widget.ImageView iv1;

  @NonNull
  public final android.widget.ImageView ivBankFront;

  @NonNull
  public final android.widget.ImageView ivDian;

  @NonNull
  public final android.widget.ImageView ivLocation;

  /**
   * The line fields through line6 are plain Views, so only View methods such as setVisibility are
   * reachable without a cast.
   */
  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.view.View line3;

  @NonNull
  public final android.view.View line4;

  @NonNull
  public final android.view.View line5;

  @NonNull
  public final android.view.View line6;

  /**
   * Like lineRight and viewPerfectInfo, this is a QMUIRoundButton rather than a plain View,
   * despite its name.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton lineLeft;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton lineRight;

  @NonNull
  public final android.widget.TextView personInfoHint;

  /**
   * Plain Views with no widget type, exposed only through the View API.
   */
  @NonNull
  public final android.view.View place1;

  @NonNull
  public final android.view.View place2;

  @NonNull
  public final android.view.View placePerfect;

  @NonNull
  public final android.widget.TextView tvAddressHint;

  @NonNull
  public final android.widget.TextView tvArea;

  @NonNull
  public final android.widget.TextView tvAreaHint;

  @NonNull
  public final android.widget.TextView tvBankAddress;

  @NonNull
  public final android.widget.TextView tvBankAddressHint;

  @NonNull
  public final android.widget.TextView tvBankNameHint;

  /**
   * An EditText despite its prefix, so this one takes typed input while most other text fields
   * here are display TextViews.
   */
  @NonNull
  public final android.widget.EditText tvCardCode;

  @NonNull
  public final android.widget.TextView tvCardCodeHint;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvHint3;

  @NonNull
  public final android.widget.TextView tvHint4;

  @NonNull
  public final android.widget.TextView tvLeft;

  @NonNull
  public final android.widget.TextView tvNameHint;

  @NonNull
  public final android.widget.TextView tvPerfectContent;

  @NonNull
  public final android.widget.TextView tvPerfectHint;

  @NonNull
  public final android.widget.TextView tvPerfectTitle;

  /**
   * A TextView that code fills at runtime; it starts with whatever text the layout gives it.
   */
  @NonNull
  public final android.widget.TextView tvReason;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * A second TextView next to tvSubmit; both are separate views and each needs its own listener if
   * it should react to taps.
   */
  @NonNull
  public final android.widget.TextView tvSubmit2;

  @NonNull
  public final android.widget.TextView updateImgHit;

  @NonNull
  public final android.view.View viewFront;

  @NonNull
  public final android.view.View viewLeft;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton viewPerfectInfo;

  @NonNull
  public final android.view.View viewRight;

  @NonNull
  public final android.view.View viewType;

  /**
   * There is one positional parameter per field, and many share TextView or View types. Passing
   * two same-typed arguments in the wrong order still compiles but connects the wrong views, so
   * the caller must match this order exactly.
   */
  protected ActUnionpayInfoPerfectBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bgArea
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btIdentify
      , android.widget.EditText etAddress
      , android.widget.TextView etBankName
      , android.widget.TextView etName
      , androidx.constraintlayout.widget.Group groupLeft
      , androidx.constraintlayout.widget.Group groupRight
      , android.widget.ImageView iv
      , android.widget.ImageView iv1
      , android.widget.ImageView ivBankFront
      , android.widget.ImageView ivDian
      , android.widget.ImageView ivLocation
      , android.view.View line1
      , android.view.View line2
      , android.view.View line3
      , android.view.View line4
      , android.view.View line5
      , android.view.View line6
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton lineLeft
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton lineRight
      , android.widget.TextView personInfoHint
      , android.view.View place1
      , android.view.View place2
      , android.view.View placePerfect
      , android.widget.TextView tvAddressHint
      , android.widget.TextView tvArea
      , android.widget.TextView tvAreaHint
      , android.widget.TextView tvBankAddress
      , android.widget.TextView tvBankAddressHint
      , android.widget.TextView tvBankNameHint
      , android.widget.EditText tvCardCode
      , android.widget.TextView tvCardCodeHint
      , android.widget.TextView tvCity
      , android.widget.TextView tvHint3
      , android.widget.TextView tvHint4
      , android.widget.TextView tvLeft
      , android.widget.TextView tvNameHint
      , android.widget.TextView tvPerfectContent
      , android.widget.TextView tvPerfectHint
      , android.widget.TextView tvPerfectTitle
      , android.widget.TextView tvReason
      , android.widget.TextView tvRight
      , android.widget.TextView tvSubmit
      , android.widget.TextView tvSubmit2
      , android.widget.TextView updateImgHit
      , android.view.View viewFront
      , android.view.View viewLeft
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton viewPerfectInfo
      , android.view.View viewRight
      , android.view.View viewType
      ) {
    // This must be the first statement; ViewDataBinding records the root and binding component
    // before the fields below are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgArea = bgArea;
    this.btIdentify = btIdentify;
    this.etAddress = etAddress;
    this.etBankName = etBankName;
    this.etName = etName;
    this.groupLeft = groupLeft;
    this.groupRight = groupRight;
    this.iv = iv;
    this.iv1 = iv1;
    this.ivBankFront = ivBankFront;
    this.ivDian = ivDian;
    this.ivLocation = ivLocation;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.personInfoHint = personInfoHint;
    this.place1 = place1;
    this.place2 = place2;
    this.placePerfect = placePerfect;
    this.tvAddressHint = tvAddressHint;
    this.tvArea = tvArea;
    this.tvAreaHint = tvAreaHint;
    this.tvBankAddress = tvBankAddress;
    this.tvBankAddressHint = tvBankAddressHint;
    this.tvBankNameHint = tvBankNameHint;
    this.tvCardCode = tvCardCode;
    this.tvCardCodeHint = tvCardCodeHint;
    this.tvCity = tvCity;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvLeft = tvLeft;
    this.tvNameHint = tvNameHint;
    this.tvPerfectContent = tvPerfectContent;
    this.tvPerfectHint = tvPerfectHint;
    this.tvPerfectTitle = tvPerfectTitle;
    this.tvReason = tvReason;
    this.tvRight = tvRight;
    this.tvSubmit = tvSubmit;
    this.tvSubmit2 = tvSubmit2;
    this.updateImgHit = updateImgHit;
    this.viewFront = viewFront;
    this.viewLeft = viewLeft;
    this.viewPerfectInfo = viewPerfectInfo;
    this.viewRight = viewRight;
    // This is the last of the single assignments; every final field must be assigned here or the
    // class will not compile.
    this.viewType = viewType;
  }
}
