/*
 * Binds a layout with a LinearLayout root. mapBindings gathers the root, an included base_toolbar
 * binding and 22 id-bearing views into one 24-slot array, and the array constructor passes them to
 * the superclass in its parameter order. The layout has no variables, so the only state is one
 * dirty-flag word: 0x1 when the toolbar reports a whole-object change, 0x2 after a full
 * invalidation. Invalidation, pending checks, lifecycle-owner changes and execution are handled
 * here first and then passed on to the toolbar binding.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.gallerel.qspay.BR;

@SuppressWarnings("unchecked")
public class ActStoreInfoBindingImpl extends ActStoreInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 must equal the count given to mapBindings and covers slot 0 (root), slot 1
        // (the include) and slots 2 to 23 (views by id); changing one count without the others
        // misplaces views.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // View slot 0, the root, holds one include whose binding goes to slot 1 and is inflated
        // from base_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {1},
            new int[] {com.gallerel.qspay.R.layout.base_toolbar});
        // The constructor casts by slot number, so for example tv_zf_code lands in slot 5 and
        // becomes the last TextView argument of the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_person_type, 2);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_person_type, 3);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_zf_code, 4);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_zf_code, 5);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bgStoreName, 6);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvStoreNameHint, 7);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvStoreName, 8);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bgYYCode, 9);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvYYCode, 10);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_person_name, 11);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_merchant_hint, 12);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_person_name, 13);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_city, 14);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_city_hint, 15);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_city, 16);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_address, 17);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_address_hint, 18);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_address, 19);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_management_type, 20);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_management_type, 21);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_type, 22);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvType, 23);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActStoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked once here; every later access uses fields set from the resulting
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ActStoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, used by the toolbar binding at id 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[4]
            , (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root once it has been located, so setRootTag can store this
        // binding there.
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Must stay last: invalidateAll dereferences toolbar, set by the superclass constructor,
        // and it replaces the all-ones initial flag value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending 0x1 toolbar bit is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending; otherwise the answer depends on the toolbar,
            // which is checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.gallerel.qspay.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(com.gallerel.qspay.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change sets bit 0x1; any single-field change returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the work starts, so a change reported during the pass sets
            // them again and is not lost.
            mDirtyFlags = 0;
        }
        // Nothing here is set on this binding's own views, so the only work is running the
        // toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
