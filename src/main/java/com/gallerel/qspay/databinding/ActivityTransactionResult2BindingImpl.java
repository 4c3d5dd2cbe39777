/*
 * Binds the second transaction-detail layout, a 47-slot view tree with the base toolbar included,
 * to the typed fields of its superclass. The static tables are read once by mapBindings in the
 * two-argument constructor. The filled array is then cast, slot by slot, into the superclass
 * constructor's argument list. Only the toolbar is observed. dirtyFlags, guarded by this object's
 * lock, records whether a full invalidate or a toolbar change is waiting. executeBindings clears
 * dirtyFlags and then drives the toolbar's bindings, which is all the rebinding this layout does.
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
 * 流水详情2DataBinder接口实现
 */
public class ActivityTransactionResult2BindingImpl extends ActivityTransactionResult2Binding {

    /**
     * Index 0 is the root that holds the include. The base_toolbar binding lands in slot 1, the
     * same slot the constructor casts to BaseToolbarBinding.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run from 2 to 46 with no gaps, which fills the 47-slot array together with
     * slots 0 and 1. For example, R.id.bt_query maps to slot 7 and becomes the second argument, a
     * QMUIRoundButton.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(47);
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{1}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_white_bg, 2);
        sViewsWithIds.put(R.id.tv_hint_1, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_type, 6);
        sViewsWithIds.put(R.id.bt_query, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.tv_jjkh_hint, 9);
        sViewsWithIds.put(R.id.tv_jjkh, 10);
        sViewsWithIds.put(R.id.tv_jjtype_hint, 11);
        sViewsWithIds.put(R.id.tv_jjtype, 12);
        sViewsWithIds.put(R.id.tv_sdh_hint, 13);
        sViewsWithIds.put(R.id.tv_sdh, 14);
        sViewsWithIds.put(R.id.tv_create_time_hint, 15);
        sViewsWithIds.put(R.id.tv_create_time, 16);
        sViewsWithIds.put(R.id.tv_order_code_hint, 17);
        sViewsWithIds.put(R.id.tv_order_code, 18);
        sViewsWithIds.put(R.id.tv_js_type_hint, 19);
        sViewsWithIds.put(R.id.tv_js_type, 20);
        sViewsWithIds.put(R.id.group_bottom, 21);
        sViewsWithIds.put(R.id.bg_bottom, 22);
        sViewsWithIds.put(R.id.tv_yj_money_hint, 23);
        sViewsWithIds.put(R.id.tv_yj_money, 24);
        sViewsWithIds.put(R.id.group_yj, 25);
        sViewsWithIds.put(R.id.tv_sim_money_hint, 26);
        sViewsWithIds.put(R.id.tv_sim_money, 27);
        sViewsWithIds.put(R.id.group_sim, 28);
        sViewsWithIds.put(R.id.tv_real_income_hint, 29);
        sViewsWithIds.put(R.id.tv_real_income, 30);
        sViewsWithIds.put(R.id.tv_js_bank_hint, 31);
        sViewsWithIds.put(R.id.tv_js_bank, 32);
        sViewsWithIds.put(R.id.group_js_bank, 33);
        sViewsWithIds.put(R.id.tv_js_code_hint, 34);
        sViewsWithIds.put(R.id.tv_js_code, 35);
        sViewsWithIds.put(R.id.group_js_code, 36);
        sViewsWithIds.put(R.id.tv_js_time_hint, 37);
        sViewsWithIds.put(R.id.tv_js_time, 38);
        sViewsWithIds.put(R.id.group_js_time, 39);
        sViewsWithIds.put(R.id.tv_js_pc_hint, 40);
        sViewsWithIds.put(R.id.tv_js_pc, 41);
        sViewsWithIds.put(R.id.group_pc, 42);
        sViewsWithIds.put(R.id.tv_js_status_hint, 43);
        sViewsWithIds.put(R.id.tv_js_status, 44);
        sViewsWithIds.put(R.id.view_line_2, 45);
        sViewsWithIds.put(R.id.bt_to, 46);
    }

    /**
     * -1 means everything is dirty before the first run. 0x2 marks a full invalidate and 0x1 a
     * toolbar change, and any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    /**
     * The size 47 must match the highest slot plus one; a larger slot number would fall outside
     * the array.
     */
    public ActivityTransactionResult2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    /**
     * Constructs through the superclass with 1 observed local field, the toolbar. The arguments
     * are not in slot order, so each cast must pair the right slot with the right widget type.
     */
    public ActivityTransactionResult2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (android.view.View) bindings[22]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[46]
                , (androidx.constraintlayout.widget.Group) bindings[21]
                , (androidx.constraintlayout.widget.Group) bindings[33]
                , (androidx.constraintlayout.widget.Group) bindings[36]
                , (androidx.constraintlayout.widget.Group) bindings[39]
                , (androidx.constraintlayout.widget.Group) bindings[42]
                , (androidx.constraintlayout.widget.Group) bindings[28]
                , (androidx.constraintlayout.widget.Group) bindings[25]
                , (android.view.View) bindings[8]
                , (android.widget.LinearLayout) bindings[0]
                , (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[38]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.view.View) bindings[45]
                , (android.view.View) bindings[2]
        );
        // rootLayout is inherited; its tag was used to find it during mapping and is cleared here.
        this.rootLayout.setTag(null);
        // Registers the toolbar so its changes are reported back through onFieldChange with local
        // id 0.
        setContainedBinding(this.toolbar);
        // Lets the binding be found again from the root view.
        setRootTag(root);
        // Schedules the first full bind as soon as the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than merges, so any pending 0x1 bit is replaced by the full-invalidate
            // bit.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        // Asks for a rebind; executeBindings runs later, not within this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading dirtyFlags needs the lock because other methods change it under the same
            // monitor.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar may have its own pending work even when this binding's flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId and keeps nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observed field's local id; only id 0, the toolbar, is handled.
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
            // Resetting before the work means later changes set fresh bits instead of being wiped
            // out after the bind.
            this.dirtyFlags = 0;
        }
        // Executes the toolbar binding in line with this call.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
}
