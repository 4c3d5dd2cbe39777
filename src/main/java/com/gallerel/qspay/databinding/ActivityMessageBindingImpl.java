/*
 * Binds the message layout, which includes the base_toolbar layout, and keeps that child binding
 * in step with its own. mapBindings fills six slots: the root, a FrameLayout, three id-mapped
 * views and the toolbar's binding. The constructor hands the views to the base class and links the
 * child. Invalidation, pending checks, the lifecycle owner and execution are each forwarded to the
 * toolbar binding, since this class updates no views itself.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gallerel.qspay.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots cover the whole array, and the include places the base_toolbar binding in slot
        // 3 under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {3},
            new int[] {com.gallerel.qspay.R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.refresh_msg, 4);
        sViewsWithIds.put(R.id.rcy_msg, 5);
    }
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @Nullable
    public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbarBinding;

    public ActivityMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.toolbarBinding = (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[3];
        // Links the toolbar binding as a child. toolbarBinding must be set before the
        // invalidateAll below, which dereferences it.
        setContainedBinding(this.toolbarBinding);
        // Slot 1 has no id entry and is found through its tag, which is cleared next.
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Marks the child dirty too, so the whole tree is rebound on the next pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the toolbar binding observes with the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
