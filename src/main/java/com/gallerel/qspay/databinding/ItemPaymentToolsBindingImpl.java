/*
 * Maps the item layout's views into a thirteen-slot array through ViewDataBinding.mapBindings,
 * passes twelve of them to the parent constructor and keeps slot 0 as rootLayout. There are no
 * variables or observed fields, so binding only tracks a dirty flag. The constructor's
 * invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports true until then, and
 * executeBindings clears the flags without touching any view.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Layout with no variables and no observed fields; it only holds its views.
 */
public class ItemPaymentToolsBindingImpl extends ItemPaymentToolsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // tvSnCode is found by its id, not by a binding tag, and goes to slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvSnCode, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemPaymentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, eleven tagged views at 1 to 11 and tvSnCode at 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemPaymentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: tvSnCode comes from slot 12, while tvTerAddress and
        // tvTerminalName come from 10 and 11. Each cast must match the view type stored in its
        // slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each tagged view's lookup tag is cleared once it is mapped; tvSnCode was found by id and
        // is not in this list.
        this.rootLayout.setTag(null);
        this.actionDivider.setTag(null);
        this.actionLayout.setTag(null);
        this.btnAssociateCode.setTag(null);
        this.btnDeposit.setTag(null);
        this.btnPayCode.setTag(null);
        this.clDetail.setTag(null);
        this.ivModType.setTag(null);
        this.tvChargeDesc.setTag(null);
        this.tvModType.setTag(null);
        this.tvTerAddress.setTag(null);
        this.tvTerminalName.setTag(null);
        // setRootTag records this binding on the root view so it can be looked up from there
        // later. invalidateAll follows so that the first pass sees every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        flag 0 (0x1L): null
    flag mapping end*/
}
