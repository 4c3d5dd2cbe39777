/*
 * Builds the result screen's binding from a 7-slot view array and keeps the included toolbar
 * binding in step with this one. The constructor maps the tree, hands slots to the superclass,
 * registers the toolbar as a contained binding and invalidates everything. Toolbar changes arrive
 * through onFieldChange, set bit 0 and request a rebind. executeBindings then clears the flags and
 * runs the toolbar's pending work. Calls that touch mDirtyFlags lock on the instance.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCtaResultBindingImpl extends ActivityCtaResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // bit 0: included toolbar changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // Seven slots: 0 is the root, 1 is the base_toolbar include, and 2 to 6 are the ids below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {com.gallerel.qspay.R.layout.base_toolbar});
        // Worked case: R.id.bt_ok maps to slot 6, which the constructor casts to QMUIRoundButton
        // and passes first as btOk.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_top, 2);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_1, 3);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_2, 4);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bt_to_status, 5);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bt_ok, 6);
    }

    public ActivityCtaResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before the this(...) call hands it to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityCtaResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1 reserves observed field 0 for the toolbar. Arguments follow the superclass
        // parameters, so slots appear as 6, 5, 2, 1, 3, 4.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Makes this the toolbar's containing binding, so its rebind requests come through here.
        setContainedBinding(this.baseToolbar);
        setRootTag(root);
        // Must follow the field assignments, since it calls baseToolbar.invalidateAll. It
        // overwrites the all-ones initial flags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Pushes the full invalidate down to the included toolbar.
        baseToolbar.invalidateAll();
        // Schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work held only by the toolbar, even when this binding's flags are zero.
        if (baseToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and true comes back for any variableId.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner.
        baseToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar. Other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.gallerel.qspay.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.gallerel.qspay.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR preserves bit 0x2 if a full rebind is already pending.
                    mDirtyFlags |= 0x1L;
            }
            // True causes ViewDataBinding to request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before delegating, so a change flagged by the toolbar during the pass is not
            // wiped.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings within this pass.
        executeBindingsOn(baseToolbar);
    }
}
