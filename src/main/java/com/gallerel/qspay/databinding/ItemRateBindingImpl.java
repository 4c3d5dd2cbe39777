/*
 * Copies two strings from the bound RateData into tvRateTypeDesc and tvRateDesc; tvDiscount is
 * found by id and never written here. setRateData, or setVariable with id 6, stores the value,
 * sets dirty flag 0x1, notifies id 6 and requests a rebind, while invalidateAll sets flag 0x2.
 * executeBindings reads and clears the flags under the lock and updates both texts whenever either
 * flag is set.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows rateData.rateTypeDesc and rateData.rateDesc in the two bound texts (slots 1 and 2). The
 * variable's id is BR.itemValue.
 */
public class ItemRateBindingImpl extends ItemRateBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_discount goes to slot 3 by id, so it carries no binding tag and is not cleared below.
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_discount, 3);
    }

    public ItemRateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemRateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The texts' slots run in reverse of field order: tvRateTypeDesc is slot 1, tvRateDesc
        // slot 2 and tvDiscount slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.clRoot.setTag(null);
        this.tvRateDesc.setTag(null);
        this.tvRateTypeDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 becomes 0x2; both bits fall inside the
                // 0x3 mask, so the texts still update.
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
        // Any other id returns false without changing anything.
        if (6 == variableId) {
            setRateData((com.gallerel.qspay.beans.RateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRateData(@Nullable com.gallerel.qspay.beans.RateData RateData) {
        this.mRateData = RateData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 6 hear of the change before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked block, so a flag set after this point
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallerel.qspay.beans.RateData rateData = mRateData;
        java.lang.String rateDataRateDesc = null;
        java.lang.String rateDataRateTypeDesc = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is 2, so both texts are
        // set; a pass with flags 0 skips them.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no RateData both strings stay null, and both views receive null.
                if (rateData != null) {
                    // read rateData.rateDesc
                    rateDataRateDesc = rateData.getRateDesc();
                    // read rateData.rateTypeDesc
                    rateDataRateTypeDesc = rateData.getRateTypeDesc();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateDesc, rateDataRateDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRateTypeDesc, rateDataRateTypeDesc);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rateData
        flag 1 (0x2L): null
    flag mapping end*/
}
