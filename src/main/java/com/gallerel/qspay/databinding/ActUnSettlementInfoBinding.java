/*
 * Holds final references to the views of one screen layout: a ConstraintLayout, a Toolbar, an
 * ImageView, several TextViews, a plain View, and a RecyclerView next to a SmartRefreshLayout. A
 * concrete subclass finds these views and passes them to the constructor in a fixed order. Callers
 * then read the fields directly and do not need to look views up by id.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.act_un_settlement_info.
 */
public abstract class ActUnSettlementInfoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAll;

  @NonNull
  public final android.view.View emptyView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcy;

  /**
   * SmartRefreshLayout comes from the public refresh library and adds pull-to-refresh and
   * load-more gestures around its content.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvAllCounts;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvMoneyHint;

  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The arguments are positional and five of them share the TextView type. Swapping two of those
   * still compiles but stores the wrong view, so the caller's order must follow this list.
   */
  protected ActUnSettlementInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout clAll
      , android.view.View emptyView
      , android.widget.ImageView ivBack
      , androidx.recyclerview.widget.RecyclerView rcy
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
      , androidx.appcompat.widget.Toolbar toolbar
      , android.widget.TextView tvAllCounts
      , android.widget.TextView tvMoney
      , android.widget.TextView tvMoneyHint
      , android.widget.TextView tvSubTitle
      , android.widget.TextView tvTitle
      ) {
    // Java requires the super call first. It stores the root view and binding component before any
    // final view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAll = clAll;
    this.emptyView = emptyView;
    this.ivBack = ivBack;
    this.rcy = rcy;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvAllCounts = tvAllCounts;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvSubTitle = tvSubTitle;
    // Every field is final, so each must be assigned exactly once here; dropping an assignment
    // stops the class from compiling.
    this.tvTitle = tvTitle;
  }
}
