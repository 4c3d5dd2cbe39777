/*
 * Binds a screen's 27 inflated views to typed references, with no included layouts and no observed
 * fields. Construction maps the view tree into a 27-slot array. It passes 25 of those slots to the
 * superclass and keeps the root and an id-less FrameLayout in its own fields. Nothing flows back
 * into the views: setVariable stores nothing, onFieldChange rejects every change and
 * executeBindings only clears mDirtyFlags. After construction, the instance's work is holding
 * references and reporting whether a rebind is pending. mDirtyFlags is read and written inside
 * synchronized(this).
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCtaBindingImpl extends ActivityCtaBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout mboundView1;
    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
    static {
        // With no includes, mapBindings needs only the id table.
        sIncludes = null;
        // Ids take slots 2 to 26. Slots 0 and 1, the root and the FrameLayout, are found by their
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallerel.qspay.R.id.view_empty, 2);
        sViewsWithIds.put(com.gallerel.qspay.R.id.base_toolbar, 3);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_back, 4);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_sub_title, 5);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_hint1, 6);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_des, 7);
        sViewsWithIds.put(com.gallerel.qspay.R.id.switch_record, 8);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line_top, 9);
        sViewsWithIds.put(com.gallerel.qspay.R.id.refresh, 10);
        // Worked case: R.id.rcy_cta gets slot 11, and bindings[11] is cast to RecyclerView in the
        // second constructor.
        sViewsWithIds.put(com.gallerel.qspay.R.id.rcy_cta, 11);
        sViewsWithIds.put(com.gallerel.qspay.R.id.view_bottom, 12);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_all, 13);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_all, 14);
        sViewsWithIds.put(com.gallerel.qspay.R.id.view_all, 15);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bt_next, 16);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_hint, 17);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_hint2, 18);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line_1, 19);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_hint3, 20);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_counts, 21);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_hint4, 22);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_all_money, 23);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_hint5, 24);
        sViewsWithIds.put(com.gallerel.qspay.R.id.group_two, 25);
        sViewsWithIds.put(com.gallerel.qspay.R.id.group_one, 26);
    }

    public ActivityCtaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the two tagged views plus the 25 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    public ActivityCtaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Arguments follow the superclass parameter
        // order: slot 3 (base_toolbar) goes first as a Toolbar, then slot 17 (bg_hint) as a
        // QMUIRoundButton. A view whose type does not match its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[17]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[19]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.gallerel.qspay.customview.lswitch.LSwitch) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to locate the root.
        this.mboundView0.setTag(null);
        // Slot 1 has no id entry, so this field is the only typed handle on this FrameLayout.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so it can be looked up from the view.
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, which only clears that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because a full rebind is the only state tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored, and every variableId returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every input, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because no view values are set.
            mDirtyFlags = 0;
        }
    }
}
