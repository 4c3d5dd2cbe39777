/*
 * Keeps typed references to the message screen's toolbar, empty-state view, list, refresh layout
 * and title. The constructor passes the binding component, root and field count to the base class.
 * It then stores the views that a subclass located.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragMessageBinding extends ViewDataBinding {

   @NonNull
    public final Toolbar toolbar;


   @NonNull
    public final View emptyView;


   @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull

    public final TextView tvTitle;




    /**
     * The subclass passes views by slot, not in field order: toolbar comes from slot 3 and the
     * list from slot 6.
     */
    public  FragMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.Toolbar toolbar
        , android.view.View emptyView
        , androidx.recyclerview.widget.RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvTitle = tvTitle;
    }
}
