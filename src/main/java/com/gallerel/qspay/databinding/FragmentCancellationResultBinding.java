/*
 * Holds typed references to the cancellation result layout's two buttons, type icon, hint and type
 * text views, and the included toolbar's binding. The constructor passes the binding component,
 * root and field count to the base class. It then stores the views that a subclass located.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentCancellationResultBinding extends ViewDataBinding {

   @NonNull
    public final QMUIRoundButton btCancel;


   @NonNull
    public final QMUIRoundButton btPhone;


   @NonNull
    public final ImageView ivType;


   @NonNull
    public final BaseToolbarBinding includedToolbar;


   @NonNull
    public final TextView tvHint;


   @NonNull
    public final TextView tvType;

    /**
     * Parameters come in field order, while the subclass takes them from scattered slots; for
     * example, btCancel comes from slot 5 and tvType from slot 3.
     */
    public FragmentCancellationResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btCancel
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btPhone
        , android.widget.ImageView ivType
        , com.gallerel.qspay.databinding.BaseToolbarBinding includedToolbar
        , android.widget.TextView tvHint
        , android.widget.TextView tvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btCancel = btCancel;
        this.btPhone = btPhone;
        this.ivType = ivType;
        this.includedToolbar = includedToolbar;
        this.tvHint = tvHint;
        this.tvType = tvType;
    }
}
