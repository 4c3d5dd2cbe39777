/*
 * Builds ActivitySignatureBinding from an inflated root: mapBindings fills a five-slot array using
 * the id table, and the constructor casts each slot into the parent's fields. The layout binds no
 * variables and observes no data, so setVariable, onFieldChange and executeBindings only report
 * state or clear the dirty flag.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallerel.qspay.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivitySignatureBindingImpl extends ActivitySignatureBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 1 to 4; slot 0 is the root layout, which is found through its
     * tag and not through this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_view, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.bt_cancle, 3);
        sViewsWithIds.put(R.id.bt_save, 4);
    }

    public ActivitySignatureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivitySignatureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[3]
            , (QMUIRoundButton) bindings[4]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the only flag; it marks that a pass is needed, and the pass only
                // clears it.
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
        // Returns true for any id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is bound to data, so the pass only clears the flag and hasPendingBindings then
        // returns false.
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
