/*
 * Binds a layout made of an included toolbar, a progress bar and a web view, with no variables and
 * no observed fields. Each pass only clears its flags and runs the toolbar's bindings, and
 * invalidation, pending checks and the lifecycle owner are all forwarded to that toolbar binding.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallerel.qspay.R;

public class ActivityCommenWebviewBindingImpl extends ActivityCommenWebviewBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: the root in 0, the toolbar binding included inside it in 1, and the progress bar
    // and web view, found by id, in 2 and 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[]{"base_toolbar"},
            new int[]{1},
            new int[]{R.layout.base_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web_progress, 2);
    sViewsWithIds.put(R.id.webview, 3);
  }
  // views
  @Nullable
  public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbar;
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  public long mDirtyFlags = -1L;

  public ActivityCommenWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ActivityCommenWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, so onFieldChange has nothing to route
    // and always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , (android.webkit.WebView) bindings[3]
        );
    // The toolbar must be a contained binding so its rebind requests are scheduled through this
    // binding.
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
            // 0x1 is the only bit used; it marks that a pass is pending until executeBindings
            // clears it.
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
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing here reads a value, so the pass only clears the flags and hands over to the
      // toolbar.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }

}
