/*
 * Stores final references to the views of a list screen. These include a Toolbar with an
 * ImageView, QMUIRoundButtons, two ConstraintLayout Groups, a RecyclerView, a SmartRefreshLayout,
 * an LSwitch from the app's own customview package, and many TextViews and plain Views. A concrete
 * subclass finds the views and passes them to the protected constructor in a fixed order. Screen
 * code then fills the text views, feeds the RecyclerView, and shows or hides the grouped views.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_cta.
 */
public abstract class ActivityCtaBinding extends ViewDataBinding {
  /**
   * This is a plain androidx Toolbar held directly, not an included toolbar binding, so its
   * children are reached through this class's own fields.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar baseToolbar;

  /**
   * Typed as QMUIRoundButton even though its name suggests a background. Changing the widget type
   * in the layout requires changing this field and its parameter together.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton bgHint;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btNext;

  /**
   * A ConstraintLayout Group sets its visibility on every view it references. Toggling groupOne or
   * groupTwo shows or hides each set as a unit, and a member's own setVisibility call can be
   * overridden by its group.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupOne;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupTwo;

  @NonNull
  public final android.widget.ImageView ivAll;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivDes;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton lineTop;

  /**
   * A RecyclerView, which only shows rows once code gives it an adapter and a layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcyCta;

  /**
   * SmartRefreshLayout comes from the public refresh library and adds pull-to-refresh and
   * load-more gestures around its content.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  /**
   * Its type is the app's own LSwitch class, so the methods available on this field are whatever
   * that class defines.
   */
  @NonNull
  public final com.gallerel.qspay.customview.lswitch.LSwitch switchRecord;

  @NonNull
  public final android.widget.TextView tvAll;

  @NonNull
  public final android.widget.TextView tvAllMoney;

  @NonNull
  public final android.widget.TextView tvCounts;

  @NonNull
  public final android.widget.TextView tvHint1;

  @NonNull
  public final android.widget.TextView tvHint2;

  @NonNull
  public final android.widget.TextView tvHint3;

  @NonNull
  public final android.widget.TextView tvHint4;

  @NonNull
  public final android.widget.TextView tvHint5;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.view.View viewAll;

  @NonNull
  public final android.view.View viewBottom;

  @NonNull
  public final android.view.View viewEmpty;

  /**
   * Nine parameters are TextViews, and several more share the View or QMUIRoundButton types.
   * Arguments are matched only by position, so a misordered caller compiles and stores the wrong
   * views.
   */
  protected ActivityCtaBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.appcompat.widget.Toolbar baseToolbar
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton bgHint
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btNext
      , androidx.constraintlayout.widget.Group groupOne
      , androidx.constraintlayout.widget.Group groupTwo
      , android.widget.ImageView ivAll
      , android.widget.ImageView ivBack
      , android.widget.ImageView ivDes
      , android.view.View line1
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton lineTop
      , androidx.recyclerview.widget.RecyclerView rcyCta
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
      , com.gallerel.qspay.customview.lswitch.LSwitch switchRecord
      , android.widget.TextView tvAll
      , android.widget.TextView tvAllMoney
      , android.widget.TextView tvCounts
      , android.widget.TextView tvHint1
      , android.widget.TextView tvHint2
      , android.widget.TextView tvHint3
      , android.widget.TextView tvHint4
      , android.widget.TextView tvHint5
      , android.widget.TextView tvSubTitle
      , android.view.View viewAll
      , android.view.View viewBottom
      , android.view.View viewEmpty
      ) {
    // This must be the first statement; the base class keeps the root and binding component before
    // the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.baseToolbar = baseToolbar;
    this.bgHint = bgHint;
    this.btNext = btNext;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.ivAll = ivAll;
    this.ivBack = ivBack;
    this.ivDes = ivDes;
    this.line1 = line1;
    this.lineTop = lineTop;
    this.rcyCta = rcyCta;
    this.refresh = refresh;
    this.switchRecord = switchRecord;
    this.tvAll = tvAll;
    this.tvAllMoney = tvAllMoney;
    this.tvCounts = tvCounts;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvHint5 = tvHint5;
    this.tvSubTitle = tvSubTitle;
    this.viewAll = viewAll;
    this.viewBottom = viewBottom;
    // This is the final single assignment; because every field is final, each one must be set once
    // in this constructor for the class to compile.
    this.viewEmpty = viewEmpty;
  }
}
