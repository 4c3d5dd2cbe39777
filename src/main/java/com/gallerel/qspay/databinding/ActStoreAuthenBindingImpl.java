/*
 * Builds the binding for a layout whose root LinearLayout holds an included toolbar layout and
 * ninety views with ids. The static tables tell mapBindings where each view goes in a 92-slot
 * array: slot 0 is the root, slot 1 the toolbar's own binding, and slots 2 to 91 the id'd views.
 * The three-argument constructor casts those slots in the superclass's parameter order. No
 * variables or expressions are bound, so the overrides keep one pending flag and pass
 * invalidation, pending checks, the lifecycle owner and execution on to the included toolbar
 * binding. That binding must be assigned before invalidateAll first runs, because invalidateAll
 * calls it.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gallerel.qspay.R;

public class ActStoreAuthenBindingImpl extends ActStoreAuthenBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 92 is the slot count. setIncludes(0, ...) says the view in slot 0, the root, contains an
        // include named base_toolbar, inflated from R.layout.base_toolbar, whose binding lands in
        // slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(92);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {R.layout.base_toolbar});
        // Slots 2 through 91 each receive one id, in sequence. An added id needs the next free
        // index, a larger size in both places 92 appears, and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nes_root, 2);
        sViewsWithIds.put(R.id.tv_store_type_hint, 3);
        sViewsWithIds.put(R.id.tv_other, 4);
        sViewsWithIds.put(R.id.iv_other, 5);
        sViewsWithIds.put(R.id.view_other, 6);
        sViewsWithIds.put(R.id.tv_my, 7);
        sViewsWithIds.put(R.id.iv_my, 8);
        sViewsWithIds.put(R.id.view_my, 9);
        sViewsWithIds.put(R.id.update_license_hint, 10);
        sViewsWithIds.put(R.id.view_license, 11);
        sViewsWithIds.put(R.id.tv_license_hint, 12);
        sViewsWithIds.put(R.id.tv_license_hint2, 13);
        sViewsWithIds.put(R.id.iv_license, 14);
        sViewsWithIds.put(R.id.person_info_hint, 15);
        sViewsWithIds.put(R.id.tv_store_name, 16);
        sViewsWithIds.put(R.id.et_store_name, 17);
        sViewsWithIds.put(R.id.line_license, 18);
        sViewsWithIds.put(R.id.tv_code_hint, 19);
        sViewsWithIds.put(R.id.et_code, 20);
        sViewsWithIds.put(R.id.line_code, 21);
        sViewsWithIds.put(R.id.tv_operator_name_hint, 22);
        sViewsWithIds.put(R.id.et_operator, 23);
        sViewsWithIds.put(R.id.line_operator, 24);
        sViewsWithIds.put(R.id.tv_type_hint, 25);
        sViewsWithIds.put(R.id.tv_type, 26);
        sViewsWithIds.put(R.id.iv_dian, 27);
        sViewsWithIds.put(R.id.view_type, 28);
        sViewsWithIds.put(R.id.line_type, 29);
        sViewsWithIds.put(R.id.store_hint, 30);
        sViewsWithIds.put(R.id.view_store, 31);
        sViewsWithIds.put(R.id.tv_store_hint1, 32);
        sViewsWithIds.put(R.id.tv_store_hint_des1, 33);
        sViewsWithIds.put(R.id.iv_store, 34);
        sViewsWithIds.put(R.id.view_store_in, 35);
        sViewsWithIds.put(R.id.tv_store_hint2, 36);
        sViewsWithIds.put(R.id.tv_store_des_hint1, 37);
        sViewsWithIds.put(R.id.iv_store_in, 38);
        sViewsWithIds.put(R.id.tv_next, 39);
        sViewsWithIds.put(R.id.line_bottom, 40);
        sViewsWithIds.put(R.id.update_license_hint_o, 41);
        sViewsWithIds.put(R.id.view_license_o, 42);
        sViewsWithIds.put(R.id.tv_license_hint_o, 43);
        sViewsWithIds.put(R.id.tv_license_hint2_o, 44);
        sViewsWithIds.put(R.id.iv_license_o, 45);
        sViewsWithIds.put(R.id.view_front, 46);
        sViewsWithIds.put(R.id.tv_front_hint1, 47);
        sViewsWithIds.put(R.id.tv_front_hint2, 48);
        sViewsWithIds.put(R.id.iv_front, 49);
        sViewsWithIds.put(R.id.view_other_side, 50);
        sViewsWithIds.put(R.id.tv_back_hint1, 51);
        sViewsWithIds.put(R.id.tv_back_hint2, 52);
        sViewsWithIds.put(R.id.iv_other_side, 53);
        sViewsWithIds.put(R.id.person_info_hint_o, 54);
        sViewsWithIds.put(R.id.tv_store_name_o, 55);
        sViewsWithIds.put(R.id.et_store_name_o, 56);
        sViewsWithIds.put(R.id.line_license_o, 57);
        sViewsWithIds.put(R.id.tv_code_hint_o, 58);
        sViewsWithIds.put(R.id.et_code_o, 59);
        sViewsWithIds.put(R.id.line_code_o, 60);
        sViewsWithIds.put(R.id.tv_operator_name_hint_o, 61);
        sViewsWithIds.put(R.id.et_operator_o, 62);
        sViewsWithIds.put(R.id.line_operator_o, 63);
        sViewsWithIds.put(R.id.tv_type_hint_o, 64);
        sViewsWithIds.put(R.id.tv_type_o, 65);
        sViewsWithIds.put(R.id.iv_dian_o, 66);
        sViewsWithIds.put(R.id.view_type_o, 67);
        sViewsWithIds.put(R.id.line_type_o, 68);
        sViewsWithIds.put(R.id.tv_name_hint_o, 69);
        sViewsWithIds.put(R.id.et_name_o, 70);
        sViewsWithIds.put(R.id.line_name_o, 71);
        sViewsWithIds.put(R.id.tv_id_card_hint_o, 72);
        sViewsWithIds.put(R.id.et_id_card_o, 73);
        sViewsWithIds.put(R.id.line_id_card_o, 74);
        sViewsWithIds.put(R.id.store_hint_o, 75);
        sViewsWithIds.put(R.id.view_store_o, 76);
        sViewsWithIds.put(R.id.tv_store_hint1_o, 77);
        sViewsWithIds.put(R.id.tv_store_hint_des1_o, 78);
        sViewsWithIds.put(R.id.iv_store_o, 79);
        sViewsWithIds.put(R.id.view_store_in_o, 80);
        sViewsWithIds.put(R.id.tv_store_hint2_o, 81);
        sViewsWithIds.put(R.id.tv_store_des_hint1_o, 82);
        sViewsWithIds.put(R.id.iv_store_in_o, 83);
        sViewsWithIds.put(R.id.view_empower_o, 84);
        sViewsWithIds.put(R.id.tv_empower_hint2_o, 85);
        sViewsWithIds.put(R.id.tv_empower_des_hint1_o, 86);
        sViewsWithIds.put(R.id.iv_empower_in_o, 87);
        sViewsWithIds.put(R.id.tv_next_o, 88);
        sViewsWithIds.put(R.id.line_bottom_o, 89);
        sViewsWithIds.put(R.id.group_my, 90);
        sViewsWithIds.put(R.id.group_other, 91);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * The included toolbar's binding from slot 1. Every invalidation, pending check, lifecycle
     * owner and execution of this binding is passed on to it.
     */
    @Nullable
    public final com.gallerel.qspay.databinding.BaseToolbarBinding mboundView1;

    public ActStoreAuthenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 92 slots: 0 for the root, 1 for the include, 2 to 91 for the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 92, sIncludes, sViewsWithIds));
    }
    public ActStoreAuthenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so the indices jump
        // around: for example, etCode reads slot 20 and the next argument, etCodeO, reads 59. Each
        // cast must match the class of the view at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[73]
            , (android.widget.EditText) bindings[70]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[62]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[56]
            , (androidx.constraintlayout.widget.Group) bindings[90]
            , (androidx.constraintlayout.widget.Group) bindings[91]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[83]
            , (android.widget.ImageView) bindings[79]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[89]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[71]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[68]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[41]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[76]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[67]
            );
        this.mboundView1 = (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this one, so a rebind it requests is routed
        // through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, and setRootTag then records this
        // binding on the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit. The toolbar binding is invalidated as well before the
                // rebind is requested, so both refresh in one pass.
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts too: this returns true if either binding has work.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, yet true is returned for every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This layout has no expressions, so its own step is only clearing the flag. The
            // toolbar binding's pending work then runs through executeBindingsOn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
