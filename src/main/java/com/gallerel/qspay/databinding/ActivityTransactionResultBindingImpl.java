/*
 * Binds the first transaction-detail layout, a ConstraintLayout root with the base toolbar
 * included, to the view fields of its superclass. mapBindings fills 30 slots using the static
 * include and id tables. The constructor keeps slot 0 as rootLayout and passes the rest to the
 * superclass as typed views. It then registers the toolbar as the single observed child and
 * requests a first bind. All later state is one dirtyFlags word under this object's lock, set by
 * invalidateAll or a toolbar change and cleared by executeBindings, which only runs the toolbar's
 * bindings.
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
 * 流水详情DataBinder接口实现
 */
public class ActivityTransactionResultBindingImpl extends ActivityTransactionResultBinding {

    /**
     * Index 0 is the holder of the include. The base_toolbar binding goes into slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 2 to 29. For example, R.id.bt_to maps to slot 29, which becomes the first
     * superclass argument, a QMUIRoundButton.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{1}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 2);
        sViewsWithIds.put(R.id.view_white_bg, 3);
        sViewsWithIds.put(R.id.tv_hint_1, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_type, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.tv_jjkh_hint, 10);
        sViewsWithIds.put(R.id.tv_jjkh, 11);
        sViewsWithIds.put(R.id.group_jy_code, 12);
        sViewsWithIds.put(R.id.tv_jjtype_hint, 13);
        sViewsWithIds.put(R.id.tv_jjtype, 14);
        sViewsWithIds.put(R.id.tv_jjstatus_hint, 15);
        sViewsWithIds.put(R.id.tv_jjstatus, 16);
        sViewsWithIds.put(R.id.tv_real_income_hint, 17);
        sViewsWithIds.put(R.id.tv_real_income, 18);
        sViewsWithIds.put(R.id.group_real_income, 19);
        sViewsWithIds.put(R.id.tv_sdh_hint, 20);
        sViewsWithIds.put(R.id.tv_sdh, 21);
        sViewsWithIds.put(R.id.group_sdh, 22);
        sViewsWithIds.put(R.id.tv_create_time_hint, 23);
        sViewsWithIds.put(R.id.tv_create_time, 24);
        sViewsWithIds.put(R.id.tv_order_code_hint, 25);
        sViewsWithIds.put(R.id.tv_order_code, 26);
        sViewsWithIds.put(R.id.tv_js_type_hint, 27);
        sViewsWithIds.put(R.id.tv_js_type, 28);
        sViewsWithIds.put(R.id.bt_to, 29);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * All bits are set at first, so a bind is pending before any executeBindings call. 0x2 is the
     * full-invalidate bit and 0x1 the toolbar-change bit.
     */
    public long dirtyFlags = -1L;

    /**
     * 30 slots: the root in slot 0, the toolbar in slot 1, and 28 id-mapped views.
     */
    public ActivityTransactionResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    public ActivityTransactionResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the superclass there is one observed local field, the toolbar. Every cast
        // has to match the widget actually at that slot.
        super(bindingComponent, root, 1,
                (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[29],
                (androidx.constraintlayout.widget.Group) bindings[12],
                (androidx.constraintlayout.widget.Group) bindings[19],
                (androidx.constraintlayout.widget.Group) bindings[22],
                (android.view.View) bindings[8],
                (android.view.View) bindings[9],
                (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[1],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[28],
                (android.widget.TextView) bindings[27],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[18],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[20],
                (android.widget.TextView) bindings[7],
                (android.view.View) bindings[2],
                (android.view.View) bindings[3]
        );
        // Slot 0 is absent from sViewsWithIds, so it is found by its tag and must be a
        // ConstraintLayout for this cast to work.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that identified the root during mapping.
        this.rootLayout.setTag(null);
        // Makes the toolbar a child, so its changes arrive as localFieldId 0.
        setContainedBinding(this.toolbar);
        // Tags the root so the binding can be fetched back from the view.
        setRootTag(root);
        // Without this the first bind would not be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the whole word, so a pending toolbar bit is folded into the full
            // invalidate.
            dirtyFlags = 0x2L;
        }
        // Also marks the included binding dirty, since it tracks its own flags.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first, under the lock.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise reports true only if the toolbar still has work.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variableId without storing the value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar on the same lifecycle as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is dispatched; every other id returns false.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((com.gallerel.qspay.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onToolbarChanged(BaseToolbarBinding Toolbar, int fieldId) {
        // field id 0 means all properties changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared first, so changes that arrive mid-bind leave fresh bits behind.
            this.dirtyFlags = 0;
        }
        // The toolbar's bindings run now, in line with this call.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
