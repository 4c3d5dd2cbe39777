/*
 * Binds the first account-cancellation layout to its views and to the included toolbar binding. It
 * fills thirteen slots: slot 0 is the root ConstraintLayout, slot 1 the base_toolbar include, and
 * slots 2 to 12 come from the id table. Apart from the views, the only tracked state is the
 * toolbar, which onFieldChange handles as local field 0. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each deal with this binding's own bits first and then pass
 * the call to the toolbar binding.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallerel.qspay.R;

public class FragmentCancellationOneBindingImpl extends FragmentCancellationOneBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The include lives inside the view at slot 0 and its binding takes slot 1; the table size
        // 13 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {com.gallerel.qspay.R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint_1, 2);
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.tip_one, 4);
        sViewsWithIds.put(R.id.tv_hint_2, 5);
        sViewsWithIds.put(R.id.tip_two, 6);
        sViewsWithIds.put(R.id.tv_hint_3, 7);
        sViewsWithIds.put(R.id.tip_three, 8);
        sViewsWithIds.put(R.id.tv_hint_4, 9);
        sViewsWithIds.put(R.id.tv_service_phone_hint, 10);
        sViewsWithIds.put(R.id.tv_service_phone, 11);
        sViewsWithIds.put(R.id.tv_next, 12);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentCancellationOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public FragmentCancellationOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single field that onFieldChange maps to the
        // toolbar. The views follow the superclass parameter order, so the first argument is slot
        // 4 (tip_one), not slot 2.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Makes this binding the toolbar binding's container, so the executeBindingsOn call in
        // each pass runs the toolbar with it.
        setContainedBinding(this.includedToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and bit 0x1 is kept for toolbar changes; both are
                // cleared together in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Passes the refresh down, so the toolbar's views are also rebound on the next pass.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar work alone is enough to report this binding as pending.
        if (includedToolbar.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.gallerel.qspay.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(BaseToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change to the toolbar binding as a whole, sets bit 0x1; any other
        // fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both bindings follow one lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view here takes data, so the flags are cleared without being read, and only the
            // toolbar's pending work runs.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedToolbar
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
