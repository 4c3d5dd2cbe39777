/*
 * Binds the toolbar layout, which has no variables, to its views. The two-argument constructor
 * scans the inflated tree with mapBindings into seven slots. Slot 0 is the root Toolbar, and slots
 * 1 to 6 follow the id table in the static block. The array constructor then hands those views to
 * the superclass. Nothing is observed, so the dirty flag only records a pending full refresh, and
 * executeBindings clears it.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallerel.qspay.R;

public class BaseToolbarBindingImpl extends BaseToolbarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. The count of 7 passed to
        // mapBindings must be one more than the largest slot used here (6).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_nickname, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_sub_title, 5);
        sViewsWithIds.put(R.id.iv_sub_title, 6);
    }

    public BaseToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public BaseToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are taken by slot number from the table above, not in table order; for example,
        // bindings[3] is the view with id iv_back.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set the flags to all ones, and leaves only bit 0x1 set,
        // so the first pass has one flag to clear.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view here takes data, so clearing the flags is the whole pass; hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidateAll
    flag mapping end*/
}
