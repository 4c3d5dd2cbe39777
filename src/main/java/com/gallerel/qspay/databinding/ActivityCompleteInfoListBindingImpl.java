/*
 * Binds a layout made of an included toolbar, a refresh layout, a recycler view and a submit text
 * view, with no variables and no observed fields. Each pass only clears its flags and runs the
 * toolbar's bindings, and invalidation, pending checks and the lifecycle owner are forwarded to
 * the toolbar binding.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallerel.qspay.R;

public class ActivityCompleteInfoListBindingImpl extends ActivityCompleteInfoListBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: the root in 0, the toolbar included inside it in 1, and the refresh layout,
    // recycler view and submit text, found by id, in 2, 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[]{"base_toolbar"},
            new int[]{1},
            new int[]{R.layout.base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refresh, 2);
    sViewsWithIds.put(R.id.rcy, 3);
    sViewsWithIds.put(R.id.tv_submit, 4);
  }
  // views
  @Nullable
  public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbar;
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  public long mDirtyFlags = -1L;

  public ActivityCompleteInfoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityCompleteInfoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With a local field count of 0, onFieldChange has no ids to route and always returns false.
    // Each cast must match the layout's view type or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.toolbar = (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[1];
    setContainedBinding(this.toolbar);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x1 is the only bit used; it stays set until executeBindings runs.
            mDirtyFlags = 0x1L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The toolbar's LiveData bindings need the same lifecycle owner to stay active.
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    // No values are read, so the pass clears the flags and delegates to the toolbar.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

}
