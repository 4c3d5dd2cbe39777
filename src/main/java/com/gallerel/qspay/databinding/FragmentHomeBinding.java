/*
 * Gives its layout typed, final references to a pull-to-refresh container around a
 * NestedScrollView, two RecyclerViews, a LinearLayout, a ToggleButton and many images and labels.
 * No variable is bound, so every update is made by code that writes to these fields directly
 * rather than through layout expressions. The fields are set once in the constructor from views
 * that a subclass passes in, and they never change afterwards.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_home.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgLedger;

  @NonNull
  public final android.view.View bgTop;

  @NonNull
  public final android.widget.LinearLayout empty;

  @NonNull
  public final android.widget.ImageView ivFour;

  @NonNull
  public final com.qmuiteam.qmui.widget.QMUIRadiusImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivKF;

  @NonNull
  public final android.widget.ImageView ivNothing;

  @NonNull
  public final android.widget.ImageView ivOne;

  @NonNull
  public final android.widget.ImageView ivThree;

  @NonNull
  public final android.widget.ImageView ivTwo;

  @NonNull
  public final android.widget.TextView ledgerHint;

  @NonNull
  public final androidx.core.widget.NestedScrollView nest;

  /**
   * This binding sets no adapter or layout manager on either list, so the caller must supply both
   * before any rows appear.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcyLedger;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcyTag;

  /**
   * This is a third-party pull-to-refresh container, and this binding attaches no listener to it,
   * so any refresh handling must be registered by the caller.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshHome;

  /**
   * The ToggleButton keeps its own checked state; the binding registers no listener on it, so any
   * reaction to a change needs one set by the caller.
   */
  @NonNull
  public final android.widget.ToggleButton tbEye;

  @NonNull
  public final android.widget.TextView tvCounts;

  @NonNull
  public final android.widget.TextView tvCountsHint;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvGKCounts;

  @NonNull
  public final android.widget.TextView tvGKCountsHint;

  @NonNull
  public final android.widget.TextView tvKF;

  @NonNull
  public final android.widget.TextView tvLedgerMore;

  @NonNull
  public final android.widget.TextView tvMoneyDay;

  @NonNull
  public final android.widget.TextView tvMoneyDayHint;

  @NonNull
  public final android.widget.TextView tvStoreName;

  @NonNull
  public final android.view.View viewBg;

  @NonNull
  public final android.view.View viewKF;

  /**
   * The parameter order must match the order in which the subclass hands views out of its bindings
   * array. Many neighbours share a type (six ImageViews, eleven TextViews, four plain Views), so a
   * swapped pair would still compile and silently bind the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bgLedger
      , android.view.View bgTop
      , android.widget.LinearLayout empty
      , android.widget.ImageView ivFour
      , com.qmuiteam.qmui.widget.QMUIRadiusImageView ivHead
      , android.widget.ImageView ivKF
      , android.widget.ImageView ivNothing
      , android.widget.ImageView ivOne
      , android.widget.ImageView ivThree
      , android.widget.ImageView ivTwo
      , android.widget.TextView ledgerHint
      , androidx.core.widget.NestedScrollView nest
      , androidx.recyclerview.widget.RecyclerView rcyLedger
      , androidx.recyclerview.widget.RecyclerView rcyTag
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshHome
      , android.widget.ToggleButton tbEye
      , android.widget.TextView tvCounts
      , android.widget.TextView tvCountsHint
      , android.widget.TextView tvEmpty
      , android.widget.TextView tvGKCounts
      , android.widget.TextView tvGKCountsHint
      , android.widget.TextView tvKF
      , android.widget.TextView tvLedgerMore
      , android.widget.TextView tvMoneyDay
      , android.widget.TextView tvMoneyDayHint
      , android.widget.TextView tvStoreName
      , android.view.View viewBg
      , android.view.View viewKF
      ) {
    // The base constructor returns before any field below is assigned, so code reached from it
    // sees these fields as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLedger = bgLedger;
    this.bgTop = bgTop;
    this.empty = empty;
    this.ivFour = ivFour;
    this.ivHead = ivHead;
    this.ivKF = ivKF;
    this.ivNothing = ivNothing;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ledgerHint = ledgerHint;
    this.nest = nest;
    this.rcyLedger = rcyLedger;
    this.rcyTag = rcyTag;
    this.refreshHome = refreshHome;
    this.tbEye = tbEye;
    this.tvCounts = tvCounts;
    this.tvCountsHint = tvCountsHint;
    this.tvEmpty = tvEmpty;
    this.tvGKCounts = tvGKCounts;
    this.tvGKCountsHint = tvGKCountsHint;
    this.tvKF = tvKF;
    this.tvLedgerMore = tvLedgerMore;
    this.tvMoneyDay = tvMoneyDay;
    this.tvMoneyDayHint = tvMoneyDayHint;
    this.tvStoreName = tvStoreName;
    this.viewBg = viewBg;
    this.viewKF = viewKF;
  }
}
