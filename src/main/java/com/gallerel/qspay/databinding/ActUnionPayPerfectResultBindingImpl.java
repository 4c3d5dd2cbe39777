/*
 * Binds a ConstraintLayout root with an included base_toolbar and four id-bearing views into a
 * six-slot array, then passes them to the superclass in its parameter order. No layout variables
 * exist, so the only state is one dirty-flag word: 0x1 when the toolbar reports a whole-object
 * change, 0x2 after invalidateAll. Each refresh, pending check and lifecycle-owner change is
 * handled by this binding first and then by the included toolbar.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gallerel.qspay.BR;

@SuppressWarnings("unchecked")
public class ActUnionPayPerfectResultBindingImpl extends ActUnionPayPerfectResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six matches the 6 passed to mapBindings: root, include and slots 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {com.gallerel.qspay.R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order differs from constructor order: tv_type is slot 2 but the last argument,
        // while bt_back, slot 5, is the first.
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_type, 2);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_type, 3);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_des, 4);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bt_back, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActUnionPayPerfectResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActUnionPayPerfectResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, used for the toolbar binding.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must stay last: it reads toolbar and overwrites the all-ones initial value of
        // mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 toolbar bit is replaced.
                mDirtyFlags = 0x2L;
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
        // Pending work in the toolbar counts as pending here too, even when this binding's flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.gallerel.qspay.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.gallerel.qspay.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        // BR._all signals a whole-object change; only then is bit 0x1 set and true returned.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings; this binding sets nothing on its own views.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
