/*
 * Binds a cancellation-step fragment layout to a CancellationTwoVM. The sendCodeView text view
 * shows and edits the view model's buttonText LiveData, is enabled only when buttonEnabled holds
 * 1, and calls sendSmsCode when clicked. LiveData and toolbar changes set bits in mDirtyFlags
 * through onFieldChange, and requestRebind later runs executeBindings, which reads and clears
 * those bits and refreshes only the parts they cover. Text typed into sendCodeView goes back
 * through inverseListener into buttonText, which marks the text dirty again. The included
 * base_toolbar binding is invalidated with this binding, given the same lifecycle owner, and
 * executed after it.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

public class FragmentCancellationTwoBindingImpl extends FragmentCancellationTwoBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Handles clicks that mCallback1 routes here. mSourceId is not checked because only one
     * callback (id 1) exists. A click made while no view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        // viewModel
        com.gallerel.qspay.viewmodel.mine.CancellationTwoVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.sendSmsCode();
        }
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created in the constructor with source id 1 and attached to sendCodeView on the first
     * executeBindings pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // 0x1 buttonText, 0x2 buttonEnabled, 0x4 toolbar, 0x8 viewModel, 0x10 initial bind
    public long mDirtyFlags = -1L;

    // Writes the edited text back into viewModel.getButtonText()
    public androidx.databinding.InverseBindingListener inverseListener = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher installed in executeBindings each time sendCodeView's text
        // changes. It copies the current text into buttonText, and that LiveData change sets bit
        // 0x1. The next rebind then writes the same text back, which
        // TextViewBindingAdapter.setText skips when the text is unchanged, so the cycle stops.
        @Override
        public void onChange() {
            java.lang.String androidDatabindingAdaptersTextViewBindingAdaptergetTextStringSendCodeView = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendCodeView);
            // viewModel.getButtonText() != null
            boolean viewModelButtonTextJavaLangObjectNull = false;
            // viewModel
            com.gallerel.qspay.viewmodel.mine.CancellationTwoVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getButtonText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;

            // With no view model, or a null buttonText LiveData, the edit is dropped and nothing
            // is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.getButtonText()
                viewModelButtonText = viewModel.getButtonText();

                viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                if (viewModelButtonTextJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which is where the view's
                    // text-change callbacks arrive.
                    viewModelButtonText.setValue(androidDatabindingAdaptersTextViewBindingAdaptergetTextStringSendCodeView);
                }
            }
        }
    };

    static {
        // There are 23 binding slots. Slot 0 is the root, slot 1 is the one tagged view not listed
        // by id below, slot 2 is the included toolbar, and slots 3 to 22 are the views mapped by
        // id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // base_toolbar is included inside the root (slot 0), and its binding is stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {2},
            new int[] {com.gallerel.qspay.R.layout.base_toolbar});
        // Maps view ids to slot indexes so that mapBindings can place views that carry no binding
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_person_type, 3);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_person_type, 4);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_person_name, 5);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_merchant_hint, 6);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_person_name, 7);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_id_code, 8);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_id_code, 9);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_type, 10);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_type, 11);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_address, 12);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_address_hint, 13);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_address, 14);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_management_type, 15);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_management_type, 16);
        sViewsWithIds.put(com.gallerel.qspay.R.id.bg_account, 17);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_account, 18);
        sViewsWithIds.put(com.gallerel.qspay.R.id.view_code, 19);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_code_hint, 20);
        sViewsWithIds.put(com.gallerel.qspay.R.id.et_code, 21);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_ok, 22);
    }

    /**
     * mapBindings walks the root once and fills the 23-slot array that the other constructor
     * unpacks.
     */
    public FragmentCancellationTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public FragmentCancellationTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: buttonText (0), buttonEnabled (1) and
        // toolbar (2), matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[21]
            , (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.toolbar);
        this.sendCodeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Schedules the first bind, which is the pass that installs the click listener and the
        // text watcher.
        invalidateAll();
    }

    /**
     * Sets only the initial-bind bit 0x10, which every mask tested in executeBindings includes, so
     * the next pass refreshes everything. The toolbar is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here, or if the toolbar has pending bindings of
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is taken, and it is taken as the view model. A value of another type
     * under that id fails the cast; any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.gallerel.qspay.viewmodel.mine.CancellationTwoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x8 is set, so the rebind scheduled below reads the new
     * one. Bit 0x8 is in both read masks, so both LiveData fields are fetched again and their
     * observers move to the new view model's LiveData.
     */
    public void setViewModel(@Nullable com.gallerel.qspay.viewmodel.mine.CancellationTwoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the toolbar so LiveData in the included layout is observed too.
     * Without an owner, LiveData changes are not observed.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed field by its local id. Returning true makes the caller
     * schedule a rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelButtonText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonEnabled((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.gallerel.qspay.databinding.BaseToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the whole LiveData value changed. Setting bit 0x1 refreshes only the
     * text, not the enabled state.
     */
    public final boolean onChangeViewModelButtonText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2 so the next pass reads buttonEnabled again and updates only the enabled state.
     */
    public final boolean onChangeViewModelButtonEnabled(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which no mask in executeBindings tests, so toolbar changes reach the screen
     * only through executeBindingsOn(toolbar).
     */
    public final boolean onChangeToolbar(com.gallerel.qspay.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.gallerel.qspay.viewmodel.mine.CancellationTwoVM viewModel = mViewModel;
        // viewModel.buttonText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
        // viewModel.buttonEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelButtonEnabled = null;
        int viewModelButtonEnabledJavaLangIntegerInt1 = 0;
        boolean viewModelButtonEnabledGetInt1 = false;
        // viewModel.buttonText.getValue()
        java.lang.String viewModelButtonTextGetValue = null;
        // viewModel.buttonEnabled.getValue()
        java.lang.Integer viewModelButtonEnabledGetValue = null;

        // The mask 0x1b joins the text, enabled, view-model and initial-bind bits. For example,
        // when only buttonEnabled changed, dirtyFlags is 0x2. Then 0x2 & 0x19 is 0, so the text is
        // not read, while 0x2 & 0x1a is 0x2, so enabled is read.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.getButtonText();
                        }
                        // Observes this LiveData under local id 0, replacing any earlier
                        // registration. Passing null removes the observer, and the text then binds
                        // as null.
                        updateLiveDataRegistration(0, viewModelButtonText);


                        if (viewModelButtonText != null) {
                            // read viewModel.buttonText.getValue()
                            viewModelButtonTextGetValue = viewModelButtonText.getValue();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonEnabled
                            viewModelButtonEnabled = viewModel.getButtonEnabled();
                        }
                        updateLiveDataRegistration(1, viewModelButtonEnabled);


                        // safeUnbox below turns a null value into 0. So an unset or null
                        // buttonEnabled leaves the view disabled, as does any value other than
                        // exactly 1, such as 2.
                        if (viewModelButtonEnabled != null) {
                            // read viewModel.buttonEnabled.getValue()
                            viewModelButtonEnabledGetValue = viewModelButtonEnabled.getValue();
                        }


                        // read ViewDataBinding.safeUnbox(viewModel.buttonEnabled.getValue())
                        viewModelButtonEnabledJavaLangIntegerInt1 = ViewDataBinding.safeUnbox(viewModelButtonEnabledGetValue);


                        // read ViewDataBinding.safeUnbox(viewModel.buttonEnabled.getValue()) == 1
                        viewModelButtonEnabledGetInt1 = (viewModelButtonEnabledJavaLangIntegerInt1) == (1);
                        dirtyFlags |= viewModelButtonEnabledGetInt1 ? 0x40L : 0x20L;
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {

            // Uses the same mask as the read above, so it never writes a null left over from a
            // skipped read.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeView, viewModelButtonTextGetValue);
        }
        // Only a pass that carries the initial-bind bit sets the click listener and the text
        // watcher that feeds inverseListener. Later passes leave both in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.sendCodeView.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCodeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Uses the same mask as the enabled read, so the flag applied here was computed in
            // this same pass.
            this.sendCodeView.setEnabled(viewModelButtonEnabledGetInt1);
        }
        // Runs the toolbar's own pending bindings after this layout's bindings.
        executeBindingsOn(toolbar);
    }

}
