/*
 * Holds typed references to the views of the change-phone layout, the binding of the included
 * toolbar, and the bindable view model. The constructor first passes the binding component, root
 * and observed-field count to the base class. It then stores the views that a subclass located.
 * The subclass must pass them in the parameter order below, which differs from their slot order.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gallerel.qspay.viewmodel.mine.ChangePhoneTwoVM;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragChangPhoneTwoBinding extends ViewDataBinding {

   @NonNull
    public final View bgPhone;


   @NonNull
    public final QMUIRoundButton btChange;


   @NonNull
    public final EditText etCode;


   @NonNull
    public final EditText etPhone;


   @NonNull
    public final BaseToolbarBinding includedToolbar;


   @NonNull
    public final TextView tvCodeHint;


   @NonNull
    public final TextView tvPhoneHint;


   @NonNull
    public final TextView tvSendCode;


   @NonNull
    public final View viewCode;

    /**
     * The implementation reads this field on every rebind, click and text write-back; while it is
     * null, those paths skip every model read and write.
     */
    @Bindable
    public ChangePhoneTwoVM mViewModel;

    /**
     * The subclass passes views from scattered slots in this order; for example, etPhone comes
     * from slot 1 and tvSendCode from slot 2.
     */
    public FragChangPhoneTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View bgPhone
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btChange
        , android.widget.EditText etCode
        , android.widget.EditText etPhone
        , com.gallerel.qspay.databinding.BaseToolbarBinding includedToolbar
        , android.widget.TextView tvCodeHint
        , android.widget.TextView tvPhoneHint
        , android.widget.TextView tvSendCode
        , android.view.View viewCode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgPhone = bgPhone;
        this.btChange = btChange;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.includedToolbar = includedToolbar;
        this.tvCodeHint = tvCodeHint;
        this.tvPhoneHint = tvPhoneHint;
        this.tvSendCode = tvSendCode;
        this.viewCode = viewCode;
    }
}
