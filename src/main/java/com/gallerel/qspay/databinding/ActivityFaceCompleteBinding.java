/*
 * Holds final references to a background view, a round button, a top image, two text views and an
 * included toolbar's binding. The constructor sets up ViewDataBinding with the component, root and
 * local field count. It then stores each argument once, unchanged.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityFaceCompleteBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.view.View bgContent;
    @NonNull
    public final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton circle1;
    @NonNull
    public final android.widget.ImageView ivTop;
    /**
     * A binding object, not a View. ActivityFaceCompleteBindingImpl observes it as local field 0.
     */
    @NonNull
    public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbarBase;
    @NonNull
    public final android.widget.TextView tvHint1;
    @NonNull
    public final android.widget.TextView tvNext;

    public ActivityFaceCompleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View bgContent
        , com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton circle1
        , android.widget.ImageView ivTop
        , com.gallerel.qspay.databinding.BaseToolbarBinding toolbarBase
        , android.widget.TextView tvHint1
        , android.widget.TextView tvNext
    ) {
        // Required first. The assignments below store arguments as passed, whatever their
        // annotation.
        super(_bindingComponent, _root, _localFieldCount);
        this.bgContent = bgContent;
        this.circle1 = circle1;
        this.ivTop = ivTop;
        this.toolbarBase = toolbarBase;
        this.tvHint1 = tvHint1;
        this.tvNext = tvNext;
    }
}
