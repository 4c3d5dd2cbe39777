/*
 * Holds twelve views of one list item layout as public final fields set once in the constructor,
 * including three QMUIRoundButton buttons and a nested ConstraintLayout. The constructor passes
 * the binding component, root and local field count to ViewDataBinding before any field is set,
 * then stores each view as given. Callers read the fields directly, so the subclass's argument
 * order fixes which layout view lands in which field.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.item_payment_tools that the code reaches through the binding.
 */
public abstract class ItemPaymentToolsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View actionDivider;

  @NonNull
  public final android.widget.LinearLayout actionLayout;

  /**
   * QMUIRoundButton comes from the QMUI widget library, so the layout must use that class for this
   * view or the subclass's cast fails.
   */
  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnAssociateCode;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnDeposit;

  @NonNull
  public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnPayCode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clDetail;

  @NonNull
  public final android.widget.ImageView ivModType;

  @NonNull
  public final android.widget.TextView tvChargeDesc;

  @NonNull
  public final android.widget.TextView tvModType;

  @NonNull
  public final android.widget.TextView tvSnCode;

  @NonNull
  public final android.widget.TextView tvTerAddress;

  @NonNull
  public final android.widget.TextView tvTerminalName;

  /**
   * All twelve view arguments follow the binding component, root and local field count, in the
   * same order as the fields are declared.
   */
  protected ItemPaymentToolsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View actionDivider
      , android.widget.LinearLayout actionLayout
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnAssociateCode
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnDeposit
      , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btnPayCode
      , androidx.constraintlayout.widget.ConstraintLayout clDetail
      , android.widget.ImageView ivModType
      , android.widget.TextView tvChargeDesc
      , android.widget.TextView tvModType
      , android.widget.TextView tvSnCode
      , android.widget.TextView tvTerAddress
      , android.widget.TextView tvTerminalName
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDivider = actionDivider;
    this.actionLayout = actionLayout;
    this.btnAssociateCode = btnAssociateCode;
    this.btnDeposit = btnDeposit;
    this.btnPayCode = btnPayCode;
    this.clDetail = clDetail;
    this.ivModType = ivModType;
    this.tvChargeDesc = tvChargeDesc;
    this.tvModType = tvModType;
    this.tvSnCode = tvSnCode;
    this.tvTerAddress = tvTerAddress;
    this.tvTerminalName = tvTerminalName;
  }
}
