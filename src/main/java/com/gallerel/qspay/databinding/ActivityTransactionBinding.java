/*
 * Exposes the views of the activity_transaction layout as public final fields, with no bindable
 * variable. A subclass passes every view, in parameter order, to the protected constructor. The
 * constructor forwards the root and observable count to ViewDataBinding and then stores each view.
 * The toolbar arrives as a nested BaseToolbarBinding, so its views are reached one level down, for
 * example through toolbar.tvTitle.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_transaction.
 */
public abstract class ActivityTransactionBinding extends ViewDataBinding {
  /**
   * emptyView is typed only as View; showing or hiding it is up to the caller.
   */
  @NonNull
  public final android.view.View emptyView;

  /**
   * The flAll, flFail and flSuccess FrameLayouts are held separately from the ivAll, tvAll and
   * related image and text fields. Changing one of these containers does not update those child
   * fields through this class.
   */
  @NonNull
  public final android.widget.FrameLayout flAll;

  @NonNull
  public final android.widget.FrameLayout flFail;

  @NonNull
  public final android.widget.FrameLayout flSuccess;

  @NonNull
  public final android.widget.ImageView ivAll;

  @NonNull
  public final android.widget.ImageView ivFail;

  @NonNull
  public final android.widget.ImageView ivSuccess;

  @NonNull
  public final android.view.View lineSelect;

  @NonNull
  public final android.view.View lineTop;

  @NonNull
  public final android.widget.LinearLayout llCondition;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout qmllCondition;

  /**
   * rcy is a VeilRecyclerFrameView from the androidveil library, not a bare RecyclerView.
   */
  @NonNull
  public final com.skydoves.androidveil.VeilRecyclerFrameView rcy;

  /**
   * refresh is a SmartRefreshLayout; any refresh or load-more listeners are attached by callers,
   * not by this binding.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;

  /**
   * This field holds a nested binding, not a View, so the toolbar widgets are reached through its
   * own fields.
   */
  @NonNull
  public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAll;

  /**
   * tvEndTime and tvStartTime carry a tv prefix but are typed as QMUIRoundButton, so code
   * expecting a plain TextView type must use this type instead.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvEndTime;

  @NonNull
  public final android.widget.TextView tvFail;

  @NonNull
  public final android.widget.TextView tvQuery;

  @NonNull
  public final android.widget.TextView tvSelectContent;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvStartTime;

  @NonNull
  public final android.widget.TextView tvSuccess;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.LinearLayout viewSelect;

  /**
   * The parameter order is the wiring contract with the subclass. Several neighbours share a type,
   * so a swap compiles but binds the wrong view.
   */
  protected ActivityTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View emptyView
      , android.widget.FrameLayout flAll
      , android.widget.FrameLayout flFail
      , android.widget.FrameLayout flSuccess
      , android.widget.ImageView ivAll
      , android.widget.ImageView ivFail
      , android.widget.ImageView ivSuccess
      , android.view.View lineSelect
      , android.view.View lineTop
      , android.widget.LinearLayout llCondition
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout qmllCondition
      , com.skydoves.androidveil.VeilRecyclerFrameView rcy
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
      , com.gallerel.qspay.databinding.BaseToolbarBinding toolbar
      , android.widget.TextView tvAll
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvEndTime
      , android.widget.TextView tvFail
      , android.widget.TextView tvQuery
      , android.widget.TextView tvSelectContent
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tvStartTime
      , android.widget.TextView tvSuccess
      , android.widget.TextView tvType
      , android.widget.LinearLayout viewSelect
      ) {
    // The super call must come first; it stores the root and sizes the listener storage from
    // _localFieldCount before the fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.flAll = flAll;
    this.flFail = flFail;
    this.flSuccess = flSuccess;
    this.ivAll = ivAll;
    this.ivFail = ivFail;
    this.ivSuccess = ivSuccess;
    this.lineSelect = lineSelect;
    this.lineTop = lineTop;
    this.llCondition = llCondition;
    this.qmllCondition = qmllCondition;
    this.rcy = rcy;
    this.refresh = refresh;
    this.toolbar = toolbar;
    this.tvAll = tvAll;
    this.tvEndTime = tvEndTime;
    this.tvFail = tvFail;
    this.tvQuery = tvQuery;
    this.tvSelectContent = tvSelectContent;
    this.tvStartTime = tvStartTime;
    this.tvSuccess = tvSuccess;
    this.tvType = tvType;
    this.viewSelect = viewSelect;
  }
}
