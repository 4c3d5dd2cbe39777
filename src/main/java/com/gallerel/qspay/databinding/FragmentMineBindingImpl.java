/*
 * Holds the views of a profile-style fragment layout whose root is a SmartRefreshLayout. The
 * layout has no bound variables, no observed fields and no includes. The constructor maps 24 views
 * by id into the FragmentMineBinding fields, and each rebind only clears mDirtyFlags.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // No included layouts, so all views other than the root are located through the id map.
        sIncludes = null;

        // Maps view ids to slots 1 to 23; slot 0 is the root itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvSetting, 1);
        sViewsWithIds.put(com.gallerel.qspay.R.id.ivSetting, 2);
        sViewsWithIds.put(com.gallerel.qspay.R.id.viewSetting, 3);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_head, 4);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_name, 5);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvTime, 6);
        sViewsWithIds.put(com.gallerel.qspay.R.id.viewMoney, 7);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvMoneyHint, 8);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvMoney, 9);
        sViewsWithIds.put(com.gallerel.qspay.R.id.btRecord, 10);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_hint1, 11);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_mine, 12);
        sViewsWithIds.put(com.gallerel.qspay.R.id.ivBank, 13);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvBankHInt, 14);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_go1, 15);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line_1, 16);
        sViewsWithIds.put(com.gallerel.qspay.R.id.viewBank, 17);
        sViewsWithIds.put(com.gallerel.qspay.R.id.ivYYPhone, 18);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line2, 19);
        sViewsWithIds.put(com.gallerel.qspay.R.id.viewYYPhone, 20);
        sViewsWithIds.put(com.gallerel.qspay.R.id.ivStore, 21);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line3, 22);
        sViewsWithIds.put(com.gallerel.qspay.R.id.viewStore, 23);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-slot array from a single walk of the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares that no fields are observed, matching an onFieldChange that always
        // returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[20]
            );
        // Slot 0, the root, is also passed to the superclass as a SmartRefreshLayout and exposed
        // there as refreshLayout, so its binding tag is cleared through that field.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that one initial pass is scheduled.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag used, and it triggers a pass that changes no views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only from invalidateAll until the next executeBindings, because nothing else sets
     * mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables are declared; any id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the pass only resets the flags, so hasPendingBindings then
     * returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
