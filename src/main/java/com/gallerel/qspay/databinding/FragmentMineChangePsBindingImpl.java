/*
 * Binds a layout whose only tracked view is its root, plus one view model variable. Setting the
 * variable marks a dirty bit and schedules a rebind. The scheduled executeBindings then clears
 * every bit without touching any view.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the variable changePSMineVM; the layout has no expressions that read it.
 */
public class FragmentMineChangePsBindingImpl extends FragmentMineChangePsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public FragmentMineChangePsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array: slot 0 is the root, and because there are no include
        // or id tables, nothing else is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public FragmentMineChangePsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flags start as all ones from the field initializer; this call replaces them with
        // only the full-rebind bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only id accepted. A value of any type other than ChangePSMineVM throws
        // ClassCastException at the cast, and any other id returns false without storing anything.
        if (2 == variableId) {
            setChangePSMineVM((com.gallerel.qspay.viewmodel.mine.ChangePSMineVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChangePSMineVM(@Nullable com.gallerel.qspay.viewmodel.mine.ChangePSMineVM ChangePSMineVM) {
        this.mChangePSMineVM = ChangePSMineVM;
        synchronized(this) {
            // ORs in bit 0x1. After construction the flags are 0x2, so this makes them 0x3 until
            // the next executeBindings resets them to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): changePSMineVM
        flag 1 (0x2L): null
    flag mapping end*/
}
