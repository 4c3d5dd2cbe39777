/*
 * Holds final references to two round buttons, a top image, two text views and the binding of an
 * included toolbar layout. The constructor initialises ViewDataBinding with the component, root
 * and local field count, then stores each value once, as passed.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityCtaResultBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btOk;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btToStatus;
    @NonNull
    public final android.widget.ImageView ivTop;
    /**
     * A nested binding rather than a View. Its views are reached through its own fields, and its
     * rebinds are driven by ActivityCtaResultBindingImpl.
     */
    @NonNull
    public final com.gallerel.qspay.databinding.BaseToolbarBinding baseToolbar;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;

    public ActivityCtaResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btOk
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton btToStatus
        , android.widget.ImageView ivTop
        , com.gallerel.qspay.databinding.BaseToolbarBinding baseToolbar
        , android.widget.TextView tv1
        , android.widget.TextView tv2
    ) {
        // Must precede the assignments. @NonNull is not checked at run time.
        super(_bindingComponent, _root, _localFieldCount);
        this.btOk = btOk;
        this.btToStatus = btToStatus;
        this.ivTop = ivTop;
        this.baseToolbar = baseToolbar;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }
}
