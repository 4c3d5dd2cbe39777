/*
 * Binds a layout with an included toolbar and views found by id, but with no variables or
 * expressions of its own. The only observed object is the toolbar binding. A pass clears the flags
 * and runs the toolbar, and invalidation, pending checks and the lifecycle owner are forwarded to
 * it.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallerel.qspay.R;

public class ActivityCompleteIdcardBindingImpl extends ActivityCompleteIdcardBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCompleteIdcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 15 slots: the root in 0, the toolbar in 1, and views found by id in 2 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public ActivityCompleteIdcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the toolbar binding, the case onFieldChange
        // handles. The toolbar field is set by the superclass from bindings[1], which is why
        // setContainedBinding below can use it.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[6]
                , (android.view.View) bindings[3]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[13]
                , (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[12]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind, while 0x1 is set by onToolbarChanged. executeBindings
            // clears both without testing either.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the toolbar, is routed; any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((com.gallerel.qspay.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }

    public final boolean onToolbarChanged(com.gallerel.qspay.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        // Field id 0 means the toolbar binding changed as a whole; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // No values are read here, so whichever bits are set, the pass just clears them and runs
        // the toolbar.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    static {
        // Static initializers run when the class is initialized, before any constructor can call
        // mapBindings, so this block works even though it sits at the end. The 15 slots match the
        // count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{1}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_merchant_hint, 2);
        sViewsWithIds.put(R.id.bg_name, 3);
        sViewsWithIds.put(R.id.tv_name_hint, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.bg_idcard, 6);
        sViewsWithIds.put(R.id.tv_idcard_hint, 7);
        sViewsWithIds.put(R.id.tv_idcard, 8);
        sViewsWithIds.put(R.id.tv_about_photo, 9);
        sViewsWithIds.put(R.id.view_front, 10);
        sViewsWithIds.put(R.id.iv_front, 11);
        sViewsWithIds.put(R.id.view_other_side, 12);
        sViewsWithIds.put(R.id.iv_other_side, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
    }
}
