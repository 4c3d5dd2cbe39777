/*
 * Resolves a 52-slot array through mapBindings and passes fifty of its entries to the superclass
 * constructor in that constructor's parameter order, keeping the root and the included toolbar
 * binding in its own fields. The local field count is 0, so toolbar changes never arrive through
 * onFieldChange; instead the toolbar is driven directly, being invalidated, queried for pending
 * work, given the lifecycle owner and executed alongside this binding. One dirty bit, 0x1, marks a
 * pending full refresh.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binding for a ConstraintLayout root, an included base_toolbar and 50 views with ids. The layout
 * has no variables and observes nothing.
 */
@SuppressWarnings("unchecked")
public class ActUnionpayInfoPerfectBindingImpl extends ActUnionpayInfoPerfectBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifty-two slots: root at 0, the toolbar include at 1 and the fifty id-bearing views at 2
        // to 51; the count must equal the 52 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(52);
        // The include sits directly inside the root view (slot 0); its binding goes to slot 1 and
        // is inflated from base_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {com.gallerel.qspay.R.layout.base_toolbar});
        // The slot numbers, not the order of these puts, decide where each view lands in the
        // constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        // For example iv_1 takes slot 2 and is cast to ImageView as the ninth argument after the
        // field count in the superclass call.
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_1, 2);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_reason, 3);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line_1, 4);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_perfect_hint, 5);
        sViewsWithIds.put(com.gallerel.qspay.R.id.view_perfect_info, 6);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_perfect_title, 7);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_perfect_content, 8);
        sViewsWithIds.put(com.gallerel.qspay.R.id.place_perfect, 9);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_left, 10);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line_left, 11);
        sViewsWithIds.put(com.gallerel.qspay.R.id.view_left, 12);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_right, 13);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line_right, 14);
        sViewsWithIds.put(com.gallerel.qspay.R.id.view_right, 15);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line_2, 16);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_location, 17);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_city, 18);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_area_hint, 19);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_area, 20);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_area, 21);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv, 22);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_address_hint, 23);
        sViewsWithIds.put(com.gallerel.qspay.R.id.et_address, 24);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_submit, 25);
        sViewsWithIds.put(com.gallerel.qspay.R.id.place_1, 26);
        sViewsWithIds.put(com.gallerel.qspay.R.id.group_left, 27);
        sViewsWithIds.put(com.gallerel.qspay.R.id.update_img_hit, 28);
        sViewsWithIds.put(com.gallerel.qspay.R.id.view_front, 29);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_hint_4, 30);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_hint_3, 31);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_bank_front, 32);
        sViewsWithIds.put(com.gallerel.qspay.R.id.person_info_hint, 33);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_name_hint, 34);
        // Cast types follow the superclass parameters, not the id names: et_name (35) and
        // et_bank_name (41) are cast to TextView while tv_card_code (38) is cast to EditText; a
        // view of an incompatible class would throw ClassCastException in the constructor.
        sViewsWithIds.put(com.gallerel.qspay.R.id.et_name, 35);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line_6, 36);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_card_code_hint, 37);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_card_code, 38);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line_5, 39);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_bank_name_hint, 40);
        sViewsWithIds.put(com.gallerel.qspay.R.id.et_bank_name, 41);
        // Slots 6, 11, 14 and 42 are all cast to a round button; bt_identify at 42 is the second
        // argument.
        sViewsWithIds.put(com.gallerel.qspay.R.id.bt_identify, 42);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line_4, 43);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_bank_address_hint, 44);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_bank_address, 45);
        sViewsWithIds.put(com.gallerel.qspay.R.id.iv_dian, 46);
        sViewsWithIds.put(com.gallerel.qspay.R.id.view_type, 47);
        sViewsWithIds.put(com.gallerel.qspay.R.id.line_3, 48);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_submit_2, 49);
        sViewsWithIds.put(com.gallerel.qspay.R.id.place_2, 50);
        // group_left (27) and group_right (51) are cast to ConstraintLayout Group, as the sixth
        // and seventh arguments.
        sViewsWithIds.put(com.gallerel.qspay.R.id.group_right, 51);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final com.gallerel.qspay.databinding.BaseToolbarBinding mboundView01;

    public ActUnionpayInfoPerfectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked once here; all later access uses the fields filled from the
        // resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    public ActUnionpayInfoPerfectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the included toolbar is not registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[42]
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[51]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[36]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[47]
            );
        // bindings[1] is not among the superclass arguments, so this field is the only reference
        // to the toolbar binding; it is assigned before invalidateAll, which dereferences it.
        this.mboundView01 = (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[1];
        // Links the toolbar binding to this one as its container even though its changes are not
        // observed.
        setContainedBinding(this.mboundView01);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1 and invalidates the toolbar, so both
        // bind on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding defines.
                mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated directly because no local field observes it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding's flags clear, pending toolbar work still counts, so callers waiting
        // on hasPendingBindings also wait for the toolbar.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner, possibly null, as this binding.
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no local fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the toolbar runs, so a later invalidateAll sets the
            // bit again.
            mDirtyFlags = 0;
        }
        // Executes the toolbar's pending bindings; nothing is set on the fifty views of this
        // binding itself.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
