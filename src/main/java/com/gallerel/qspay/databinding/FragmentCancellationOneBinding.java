/*
 * Exposes the views of the fragment_cancellation_one layout as public final fields, with no
 * bindable variable. A subclass passes each view in parameter order to the protected constructor.
 * The constructor forwards the root and observable count to ViewDataBinding and then stores the
 * views.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.fragment_cancellation_one.
 */
public abstract class FragmentCancellationOneBinding extends ViewDataBinding {
  /**
   * tipOne, tipThree and tipTwo are declared, and expected by the constructor, in that order, with
   * tipThree before tipTwo. A subclass that follows numeric order instead would swap the two
   * buttons.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tipOne;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tipThree;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tipTwo;

  /**
   * This nested binding is named includedToolbar, while the other bindings here name theirs
   * toolbar, so shared toolbar code cannot assume one field name.
   */
  @NonNull
  public final com.gallerel.qspay.databinding.BaseToolbarBinding includedToolbar;

  @NonNull
  public final android.widget.TextView tvHint1;

  @NonNull
  public final android.widget.TextView tvHint2;

  @NonNull
  public final android.widget.TextView tvHint3;

  @NonNull
  public final android.widget.TextView tvHint4;

  @NonNull
  public final android.widget.TextView tvNext;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvServicePhone;

  @NonNull
  public final android.widget.TextView tvServicePhoneHint;

  /**
   * The eight TextView parameters are matched by position, so a swap compiles but binds the wrong
   * widget.
   */
  protected FragmentCancellationOneBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tipOne
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tipThree
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton tipTwo
      , com.gallerel.qspay.databinding.BaseToolbarBinding includedToolbar
      , android.widget.TextView tvHint1
      , android.widget.TextView tvHint2
      , android.widget.TextView tvHint3
      , android.widget.TextView tvHint4
      , android.widget.TextView tvNext
      , android.widget.TextView tvPhone
      , android.widget.TextView tvServicePhone
      , android.widget.TextView tvServicePhoneHint
      ) {
    // The super call must come first; it stores the root and sizes observer storage from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.tipOne = tipOne;
    this.tipThree = tipThree;
    this.tipTwo = tipTwo;
    this.includedToolbar = includedToolbar;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvHint4 = tvHint4;
    this.tvNext = tvNext;
    this.tvPhone = tvPhone;
    this.tvServicePhone = tvServicePhone;
    this.tvServicePhoneHint = tvServicePhoneHint;
  }
}
