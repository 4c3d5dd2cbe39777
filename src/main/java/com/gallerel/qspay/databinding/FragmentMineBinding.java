/*
 * Gives its layout typed, final references to a pull-to-refresh container, one round button,
 * icons, divider lines, labels and several plain Views. No variable is bound, so all content is
 * written by code through these fields. They are set once in the constructor from views the
 * subclass hands in and cannot be reassigned.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_mine.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgMine;

  /**
   * This is a QMUI round button rather than a platform Button, and it is the only button-type
   * field here.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btRecord;

  @NonNull
  public final android.widget.ImageView ivBank;

  @NonNull
  public final android.widget.ImageView ivGo1;

  /**
   * This is a plain ImageView here, while the home binding's field with the same name is a
   * QMUIRadiusImageView, so code shared between the two can only treat it as an ImageView.
   */
  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.ImageView ivSetting;

  @NonNull
  public final android.widget.ImageView ivStore;

  @NonNull
  public final android.widget.ImageView ivYYPhone;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.view.View line3;

  /**
   * This binding attaches no listener to the refresh container, so any refresh handling must be
   * registered by the caller.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvBankHInt;

  @NonNull
  public final android.widget.TextView tvHint1;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvMoneyHint;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSetting;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.view.View viewBank;

  @NonNull
  public final android.view.View viewMoney;

  @NonNull
  public final android.view.View viewSetting;

  @NonNull
  public final android.view.View viewStore;

  @NonNull
  public final android.view.View viewYYPhone;

  /**
   * Twenty-four views arrive in field order. Neighbours share types (six ImageViews, seven
   * TextViews, nine plain Views), so a swapped pair would still compile and bind the wrong view.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bgMine
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btRecord
      , android.widget.ImageView ivBank
      , android.widget.ImageView ivGo1
      , android.widget.ImageView ivHead
      , android.widget.ImageView ivSetting
      , android.widget.ImageView ivStore
      , android.widget.ImageView ivYYPhone
      , android.view.View line1
      , android.view.View line2
      , android.view.View line3
      , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
      , android.widget.TextView tvBankHInt
      , android.widget.TextView tvHint1
      , android.widget.TextView tvMoney
      , android.widget.TextView tvMoneyHint
      , android.widget.TextView tvName
      , android.widget.TextView tvSetting
      , android.widget.TextView tvTime
      , android.view.View viewBank
      , android.view.View viewMoney
      , android.view.View viewSetting
      , android.view.View viewStore
      , android.view.View viewYYPhone
      ) {
    // The fields are assigned only after the base constructor returns, so they are still null
    // while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMine = bgMine;
    this.btRecord = btRecord;
    this.ivBank = ivBank;
    this.ivGo1 = ivGo1;
    this.ivHead = ivHead;
    this.ivSetting = ivSetting;
    this.ivStore = ivStore;
    this.ivYYPhone = ivYYPhone;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.refreshLayout = refreshLayout;
    this.tvBankHInt = tvBankHInt;
    this.tvHint1 = tvHint1;
    this.tvMoney = tvMoney;
    this.tvMoneyHint = tvMoneyHint;
    this.tvName = tvName;
    this.tvSetting = tvSetting;
    this.tvTime = tvTime;
    this.viewBank = viewBank;
    this.viewMoney = viewMoney;
    this.viewSetting = viewSetting;
    this.viewStore = viewStore;
    this.viewYYPhone = viewYYPhone;
  }
}
