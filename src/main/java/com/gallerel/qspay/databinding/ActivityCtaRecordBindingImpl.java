/*
 * Fills the fields of ActivityCtaRecordBinding from an 8-slot view array. Slot 0, the root
 * LinearLayout, becomes contentLayout, and slot 1, an id-less FrameLayout, is kept here as
 * mboundView1. There are no includes, variables or observed fields. invalidateAll,
 * hasPendingBindings and executeBindings therefore only set, test and clear one dirty bit under
 * the instance lock.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCtaRecordBindingImpl extends ActivityCtaRecordBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // No included layouts, so only ids are looked up.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 2 to 7. For example, R.id.rcy goes to slot 7, which becomes recyclerView.
        sViewsWithIds.put(com.gallerel.qspay.R.id.empty_view, 2);
        sViewsWithIds.put(com.gallerel.qspay.R.id.base_toolbar, 3);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_back, 4);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_title, 5);
        sViewsWithIds.put(com.gallerel.qspay.R.id.refresh, 6);
        sViewsWithIds.put(com.gallerel.qspay.R.id.rcy, 7);
    }

    public ActivityCtaRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root, the FrameLayout and six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityCtaRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Slot 0 is handed to the superclass as contentLayout, so the root
        // gets no separate field here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // The root's tag is cleared through contentLayout, which the super call has just assigned.
        this.contentLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets dirty bit 0x1 and schedules a rebind, which only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and true is returned for any variableId.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the result is false for every input.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are set; clearing the bit ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
