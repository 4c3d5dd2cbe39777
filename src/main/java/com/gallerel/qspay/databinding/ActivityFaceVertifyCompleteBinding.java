/*
 * Holds final references to a background view, two round buttons, a top image, two text views and
 * an included toolbar's binding. The constructor passes the component, root and local field count
 * to ViewDataBinding first, then stores each value once, as given. Fields are public, so callers
 * read views directly.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityFaceVertifyCompleteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View bgContent;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton circle1;
    /**
     * Separate from circle1. In ActivityFaceVertifyCompleteBindingImpl it comes from slot 6 while
     * circle1 comes from slot 5.
     */
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton circle2;
    @NonNull
    public final android.widget.ImageView ivTop;
    /**
     * A nested binding, not a View. The subclass observes it as local field 0 and drives its
     * rebinds.
     */
    @NonNull
    public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbarBase;
    @NonNull
    public final android.widget.TextView tvHint1;
    @NonNull
    public final android.widget.TextView tvNext;

    public ActivityFaceVertifyCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View bgContent
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton circle1
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton circle2
        , android.widget.ImageView ivTop
        , com.gallerel.qspay.databinding.BaseToolbarBinding toolbarBase
        , android.widget.TextView tvHint1
        , android.widget.TextView tvNext
    ) {
        // Must come first in the constructor. The stores below perform no null checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgContent = bgContent;
        this.circle1 = circle1;
        this.circle2 = circle2;
        this.ivTop = ivTop;
        this.toolbarBase = toolbarBase;
        this.tvHint1 = tvHint1;
        this.tvNext = tvNext;
    }
}
