/*
 * Binds a RelativeLayout root, an unnamed FrameLayout at slot 1 and eleven views found by id into
 * a 13-slot array. No layout is included and nothing is observed, so the superclass gets a local
 * field count of 0, and the toolbar here is a plain Toolbar view rather than a nested binding. The
 * dirty flags hold one bit, 0x1, set by invalidateAll and cleared by executeBindings, which has no
 * views to update.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActUnSettlementInfoBindingImpl extends ActUnSettlementInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layout; mapBindings then resolves only tagged
        // views and the ids below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 12; slots 0 and 1, the root and the FrameLayout, have no entry here
        // and are found by their binding tags.
        sViewsWithIds.put(com.gallerel.qspay.R.id.empty_view, 2);
        sViewsWithIds.put(com.gallerel.qspay.R.id.toolbar, 3);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_back, 4);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_title, 5);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_sub_title, 6);
        sViewsWithIds.put(com.gallerel.qspay.R.id.clAll, 7);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvMoneyHint, 8);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvMoney, 9);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvAllCounts, 10);
        sViewsWithIds.put(com.gallerel.qspay.R.id.refresh, 11);
        sViewsWithIds.put(com.gallerel.qspay.R.id.rcy, 12);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout mboundView1;

    public ActUnSettlementInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must be one more than the highest slot used, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActUnSettlementInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 has no id mapping, so this field is the only reference to it; its tag is cleared
        // once it is located.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since there are no variables or included bindings.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: with no observed fields every id falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; hasPendingBindings then reports false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
