/*
 * Concrete binding for the web view layout. It maps three slots (root, included toolbar and
 * rl_web), hands the two LinearLayouts to the superclass and keeps the included toolbar binding
 * itself. It has no variables of its own, so its flag only marks a first pass. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the toolbar binding, so
 * the toolbar stays in step with this layout.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallerel.qspay.R;

public class ActivityWebviewVestBindingImpl extends ActivityWebviewVestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 holds the base_toolbar include placed inside the root at slot 0, and rl_web takes
        // slot 2, for three slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_web, 2);
    }
    // views
    @Nullable
    public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbarBinding;

    public long mDirtyFlags = -1L;

    public ActivityWebviewVestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityWebviewVestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields; the root and rl_web come from slots 0 and 2.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (LinearLayout) bindings[2]);
        rootLayout.setTag(null);
        // The include arrives as a binding rather than a view, so it is kept as BaseToolbarBinding
        // and linked to this one as its container.
        toolbarBinding = (BaseToolbarBinding) bindings[1];
        setContainedBinding(toolbarBinding);
        setRootTag(root);
        // Runs last so the toolbar binding already exists when invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 rather than OR-ed; there are no bindings of its own, so the bit only
                // marks that a pass is due.
                mDirtyFlags = 1L;
        }
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work also counts as pending here.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored; the result is true whatever id or value is passed.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's LiveData observers follow the same lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no change requests a rebind; toolbar changes are handled
        // inside the toolbar binding.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has nothing to set itself, so a pass only clears its flag and runs the
        // toolbar's pending bindings.
        executeBindingsOn(toolbarBinding);
    }
}
