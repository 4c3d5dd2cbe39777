/*
 * Connects the change-phone views to a ChangePhoneTwoVM in both directions. setViewModel,
 * invalidateAll and the LiveData callbacks routed through onFieldChange each set bits in
 * mDirtyFlags. executeBindings takes a snapshot of those bits, clears them, and updates only the
 * views whose inputs changed. Text in etPhone and tvSendCode flows back into the model's LiveData
 * through the two InverseBindingListeners, and a click on tvSendCode calls sendCode. The included
 * toolbar binding is invalidated, checked, given the lifecycle owner and executed together with
 * this one.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.gallerel.qspay.R;
import com.gallerel.qspay.viewmodel.mine.ChangePhoneTwoVM;

import callback.ClickCallback;

public class FragChangPhoneTwoBindingImpl extends FragChangPhoneTwoBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 3 of the ten-slot array receives the base_toolbar include, which sits inside the
        // view at slot 0. Slots 1 and 2 have no entry in the id table; the constructor casts show
        // they hold etPhone and tvSendCode.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"base_toolbar"},
                new int[]{3}, new int[]{R.layout.base_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgPhone, 4);
        sViewsWithIds.put(R.id.tvPhoneHint, 5);
        sViewsWithIds.put(R.id.view_code, 6);
        sViewsWithIds.put(R.id.tv_code_hint, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.btChange, 9);
    }

    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final ConstraintLayout rootLayoutConstraintLayout_0;
    // Writes the edited phone number back into viewModel.phoneNumber
    public InverseBindingListener etphoneAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            String etPhoneTextString = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel
            ChangePhoneTwoVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model the typed text is dropped, and a later setViewModel resets etPhone
            // from the new model's phoneNumber.
            if (viewModelJavaLangObjectNull) {
                // viewModel.phoneNumber
                MutableLiveData<String> viewModelPhone = viewModel.getPhoneNumber();
                // viewModel.phoneNumber != null
                boolean viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    // Setting the value triggers the phoneNumber observer, which sets bit 0x4 and
                    // rebinds etPhone. TextViewBindingAdapter.setText skips text equal to what is
                    // shown, so the edit does not loop back.
                    viewModelPhone.setValue(((String) (etPhoneTextString)));
                }
            }
        }
    };
    // Writes the send-code text back into viewModel.buttonText
    public InverseBindingListener tvsendCodeAndroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.buttonText.getValue()
            String tvSendCodeTextString = TextViewBindingAdapter.getTextString(tvSendCode);
            // viewModel
            ChangePhoneTwoVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.buttonText
                MutableLiveData<String> viewModelSendCode = viewModel.getButtonText();
                // viewModel.buttonText != null
                boolean viewModelSendCodeJavaLangObjectNull = (viewModelSendCode) != (null);
                if (viewModelSendCodeJavaLangObjectNull) {
                    // Same write-back as for phone. Nothing is stored when viewModel or buttonText
                    // is null.
                    viewModelSendCode.setValue(((String) (tvSendCodeTextString)));
                }
            }
        }
    };
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public FragChangPhoneTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The ten slots are: 0 the root ConstraintLayout, 1 and 2 the two bound text views, 3 the
        // toolbar include, and 4 to 9 the id table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragChangPhoneTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields: 0 buttonText, 1 toolbar, 2 phoneNumber, 3 buttonEnabled. These ids select the
        // case in onFieldChange.
        super(bindingComponent, root, 4
                , (android.view.View) bindings[4]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
                , (android.widget.EditText) bindings[8]
                , (android.widget.EditText) bindings[1]
                , (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[6]
        );
        this.etPhone.setTag(null);
        this.rootLayoutConstraintLayout_0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayoutConstraintLayout_0.setTag(null);
        // Makes this binding the toolbar binding's container, so executeBindingsOn at the end of
        // each pass runs the toolbar as part of this binding.
        setContainedBinding(this.includedToolbar);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // This binding serves as the ClickCallback.Listener with source id 1; its
        // _internalCallbackOnClick is where a click lands.
        mCallback1 = new ClickCallback(this, 1);
        // The field initializers have already set mDirtyFlags to all ones; this replaces that
        // value with 0x20, so the first pass binds everything, including the watchers and click
        // listener that are attached only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops any pending single-field bits. This loses nothing,
            // because 0x20 is part of every mask in executeBindings (0x3d, 0x31, 0x34, 0x38) and
            // forces every read.
            mDirtyFlags = 0x20L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 5 is the same id that setViewModel announces through notifyPropertyChanged; any other
        // id leaves the binding unchanged and returns false.
        if (5 == variableId) {
            setViewModel((ChangePhoneTwoVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChangePhoneTwoVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 appears in all three model masks, so a new model re-reads buttonText,
            // phoneNumber and buttonEnabled and moves each LiveData observation to the new
            // objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots given to updateLiveDataRegistration in executeBindings
        // (0, 2, 3), plus 1 for the toolbar. An unknown id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onSendCodeChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onToolbarChanged((com.gallerel.qspay.databinding.BaseToolbarBinding) object, fieldId);
            case 2:
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
            case 3:
                return onEnableStateChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    public final boolean onSendCodeChanged(MutableLiveData<String> ViewModelSendCode, int fieldId) {
        // fieldId 0 means the observed object changed as a whole; any other fieldId returns false
        // and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onToolbarChanged(BaseToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 appears in no executeBindings mask, so it only keeps hasPendingBindings true
        // until the next pass clears it.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPhoneChanged(MutableLiveData<String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnableStateChanged(MutableLiveData<Integer> ViewModelEnableState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner, so both bindings follow one lifecycle; LiveData
        // observation needs an owner to become active.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePhoneTwoVM viewModel = mViewModel;
        // read viewModel.buttonEnabled.getValue()
        java.lang.Integer viewModelButtonEnableValue = null;
        // read viewModel.phoneNumber
        androidx.lifecycle.MutableLiveData<String> viewModelPhone = null;
        // read (((viewModel.buttonEnabled.getValue()) == (1)) ? (true) : (false))
        boolean viewModelButtonEnableValueInt11 = false;
        // read viewModel.buttonEnabled
        androidx.lifecycle.MutableLiveData<Integer> viewModelButtonEnable = null;
        // read viewModel.buttonText.getValue()
        java.lang.String viewModelSendCodeValue1 = null;
        // read viewModel.phoneNumber.getValue()
        java.lang.String viewModelPhoneValue1 = null;
        // read (viewModel) != (null)
        boolean viewModelJavaLangObjectNull = false;
        // read viewModel.buttonText
        androidx.lifecycle.MutableLiveData<String> viewModelSendCode = null;

        // Mask 0x3d covers every bit that needs a model read. For example, when onPhoneChanged
        // sets only 0x4, the 0x31 and 0x38 blocks are skipped, and only the phoneNumber block and
        // the etPhone setText run.
        if ((dirtyFlags & 0x3dL) != 0) {
            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.buttonText
                    viewModelSendCode = viewModel.getButtonText();
                }
                // Moves observation slot 0 onto the current buttonText LiveData, or drops it when
                // the value is null, so later changes arrive through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelSendCode);


                if (viewModelSendCode != null) {
                    // read viewModel.buttonText.getValue()
                    viewModelSendCodeValue1 = viewModelSendCode.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.phoneNumber
                    viewModelPhone = viewModel.getPhoneNumber();
                }
                // The same move for phoneNumber in slot 2, which reaches onPhoneChanged.
                updateLiveDataRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phoneNumber.getValue()
                    viewModelPhoneValue1 = viewModelPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.buttonEnabled
                    viewModelButtonEnable = viewModel.getButtonEnabled();
                }
                // The same move for buttonEnabled in slot 3, which reaches onEnableStateChanged.
                updateLiveDataRegistration(3, viewModelButtonEnable);


                if (viewModelButtonEnable != null) {
                    // read viewModel.buttonEnabled.getValue()
                    viewModelButtonEnableValue = viewModelButtonEnable.getValue();
                }


                // read (((viewModel.buttonEnabled.getValue()) == (1)) ? (true) : (false))
                viewModelButtonEnableValueInt11 = ViewDataBinding.safeUnbox(viewModelButtonEnableValue) == (1);
                // Records in the local copy of the flags which branch the comparison took: 0x80
                // for 1, 0x40 otherwise.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModelButtonEnableValueInt11) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // A null model or a null phoneNumber leaves viewModelPhoneValue1 null, and setText
            // receives that null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneValue1);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The watchers are attached only when 0x20 is set, that is, on the first pass and
            // after invalidateAll, not on every data change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etphoneAndroidTextAttrChanged);
            this.tvSendCode.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSendCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvsendCodeAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs when buttonText, the model or a full refresh is dirty (mask 0x31). A null value
            // is passed through as-is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelSendCodeValue1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Uses the boolean computed above, so the send-code view is disabled whenever the
            // model or buttonEnabled is null.
            this.tvSendCode.setEnabled(viewModelButtonEnableValueInt11);
        }
        // Runs the toolbar's pending bindings after this layout's own views are set.
        executeBindingsOn(includedToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        ChangePhoneTwoVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no model set does nothing; sourceId and the clicked view are not consulted.
        if (viewModelJavaLangObjectNull) {
            viewModel.sendCode();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.buttonText
        flag 1 (0x2L): includedToolbar
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.buttonEnabled
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): buttonEnabled != 1
        flag 7 (0x80L): buttonEnabled == 1
    flag mapping end*/
}
