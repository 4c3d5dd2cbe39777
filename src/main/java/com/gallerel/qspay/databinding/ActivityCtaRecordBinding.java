/*
 * Holds final references to seven views of one layout: a toolbar, an empty-state view, a back
 * image, the root LinearLayout, a list, its refresh container and a title. The constructor first
 * initialises ViewDataBinding with the component, root and local field count. It then stores each
 * view exactly as a subclass passes it.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityCtaRecordBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar baseToolbar;
    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * In ActivityCtaRecordBindingImpl this is the layout root from slot 0, not a nested view.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView tvTitle;

    public ActivityCtaRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.Toolbar baseToolbar
        , android.view.View emptyView
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout contentLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView tvTitle
    ) {
        // The super call must come first. @NonNull here is an annotation only, and the values are
        // stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.baseToolbar = baseToolbar;
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }
}
