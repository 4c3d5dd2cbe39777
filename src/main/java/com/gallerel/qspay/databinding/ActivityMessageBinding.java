/*
 * Declares the abstract binding for a layout with a SmartRefreshLayout, a RecyclerView, a View
 * named emptyView and a LinearLayout root. The constructor stores the four views once, and a
 * subclass supplies them along with the binding logic.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, LinearLayout rootLayout, RecyclerView messageList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rootLayout = rootLayout;
    this.messageList = messageList;
    this.refreshLayout = refreshLayout;
  }
}
