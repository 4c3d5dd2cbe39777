/*
 * Holds the views of a home fragment layout that has no bound variables, no observed fields and no
 * included layouts. The constructor maps the root into 29 slots by view id and hands them to the
 * FragmentHomeBinding fields. The rebind cycle does nothing except clear mDirtyFlags.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        // No layouts are included, so every view after the root is found through the id map below.
        sIncludes = null;

        // Maps view ids to slots 1 to 28; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallerel.qspay.R.id.refresh_home, 1);
        sViewsWithIds.put(com.gallerel.qspay.R.id.nest, 2);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bgTop, 3);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvMoneyDayHint, 4);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvMoneyDay, 5);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvCountsHint, 6);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvCounts, 7);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvGKCountsHint, 8);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvGKCounts, 9);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tbEye, 10);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bgLedger, 11);
        sViewsWithIds.put(com.gallerel.qspay.R.id.ledgerHint, 12);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvLedgerMore, 13);
        sViewsWithIds.put(com.gallerel.qspay.R.id.rcyLedger, 14);
        sViewsWithIds.put(com.gallerel.qspay.R.id.empty, 15);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_nothing, 16);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_empty, 17);
        sViewsWithIds.put(com.gallerel.qspay.R.id.ivOne, 18);
        sViewsWithIds.put(com.gallerel.qspay.R.id.ivTwo, 19);
        sViewsWithIds.put(com.gallerel.qspay.R.id.ivThree, 20);
        sViewsWithIds.put(com.gallerel.qspay.R.id.ivFour, 21);
        sViewsWithIds.put(com.gallerel.qspay.R.id.viewBg, 22);
        sViewsWithIds.put(com.gallerel.qspay.R.id.ivHead, 23);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_store_name, 24);
        sViewsWithIds.put(com.gallerel.qspay.R.id.ivKF, 25);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvKF, 26);
        sViewsWithIds.put(com.gallerel.qspay.R.id.viewKF, 27);
        sViewsWithIds.put(com.gallerel.qspay.R.id.rcyTag, 28);
    }

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 29-slot array that the other constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[27]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag once the root is mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass is scheduled.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this binding uses, and executeBindings clears it without touching
     * any view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true only between invalidateAll and the next executeBindings, since nothing else
     * sets mDirtyFlags.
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
     * This layout declares no variables; it returns true for any id and stores nothing.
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
     * There are no expressions to apply, so clearing the flags is the whole pass, and
     * hasPendingBindings reports false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
