/*
 * Connects the transaction-list layout to its view fields and keeps the included toolbar binding
 * in step with it. The two static tables tell mapBindings which of 25 slots each view goes into.
 * The three-argument constructor casts those slots into the superclass fields, registers the
 * toolbar as a child binding and marks everything dirty. After that, invalidateAll,
 * onToolbarChanged and executeBindings share dirtyFlags under this object's lock. executeBindings
 * sets no values on this layout's own views; its only work is running the toolbar's bindings.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gallerel.qspay.R;

/**
 * 流水DataBinder接口实现
 */
public class ActivityTransactionBindingImpl extends ActivityTransactionBinding {

    /**
     * Include plan: index 0 is the view that holds the include, and the base_toolbar binding is
     * stored in slot 3 of the 25-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot. For example, R.id.tv_type goes to slot 4, which the
     * constructor passes on as the TextView right after bindings[20].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{3}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 2);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.view_select, 5);
        sViewsWithIds.put(R.id.tv_select_content, 6);
        sViewsWithIds.put(R.id.line_top, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.rcy, 9);
        sViewsWithIds.put(R.id.ll_condition, 10);
        sViewsWithIds.put(R.id.line_select, 11);
        sViewsWithIds.put(R.id.qmll_condition, 12);
        sViewsWithIds.put(R.id.tv_start_time, 13);
        sViewsWithIds.put(R.id.tv_end_time, 14);
        sViewsWithIds.put(R.id.fl_all, 15);
        sViewsWithIds.put(R.id.iv_all, 16);
        sViewsWithIds.put(R.id.tv_all, 17);
        sViewsWithIds.put(R.id.fl_success, 18);
        sViewsWithIds.put(R.id.iv_success, 19);
        sViewsWithIds.put(R.id.tv_success, 20);
        sViewsWithIds.put(R.id.fl_fail, 21);
        sViewsWithIds.put(R.id.iv_fail, 22);
        sViewsWithIds.put(R.id.tv_fail, 23);
        sViewsWithIds.put(R.id.tv_query, 24);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    /**
     * Starts as -1 (all bits set), so the binding counts as pending until executeBindings clears
     * it. Bit 0x1 marks a toolbar change and 0x2 a full invalidate.
     */
    public long dirtyFlags = -1L;

    /**
     * Finds all 25 views in one pass and hands the filled array to the other constructor.
     */
    public ActivityTransactionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public ActivityTransactionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar, at local id 0. Each cast
        // must match the widget in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 1,
                (android.view.View) bindings[2]
                , (android.widget.FrameLayout) bindings[15]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[19]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[7]
                , (android.widget.LinearLayout) bindings[10]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[12]
                , (com.skydoves.androidveil.VeilRecyclerFrameView) bindings[9]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
                , (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[6]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
        );
        // Slots 0 and 1 are not in sViewsWithIds, so mapBindings finds them by their tags.
        // Clearing each tag afterwards gives the view back a plain tag.
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        // Makes the toolbar a child binding, so its changes reach onFieldChange with localFieldId
        // 0.
        setContainedBinding(this.toolbar);
        // Tags the root so this binding can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of OR-ing, so an earlier 0x1 bit is dropped. Any nonzero value
            // still counts as pending.
            dirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variableId as handled and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on, so the toolbar binding observes under the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the only observed field. Any other id falls through and returns
                // false.
                return onToolbarChanged((com.gallerel.qspay.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onToolbarChanged(BaseToolbarBinding Toolbar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                // Only a whole-object change (fieldId 0) sets bit 0x1. Returning true asks the
                // caller to rebind, while a specific fieldId returns false and leaves the flags
                // alone.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the work runs, so a change that arrives during
            // execution marks the binding dirty again.
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings right away, as part of this call.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
