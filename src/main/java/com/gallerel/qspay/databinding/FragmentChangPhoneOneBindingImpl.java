/*
 * Binds a phone-change fragment layout to a ChangePhoneOneVM. Its sendCodeView text view mirrors
 * the view model's buttonText LiveData in both directions, is enabled only while buttonEnabled
 * equals 1, and calls sendCode when clicked. Changes from the two LiveData fields and from the
 * included toolbar are recorded as bits in mDirtyFlags by onFieldChange. executeBindings then
 * consumes those bits and updates only the affected parts. The base_toolbar binding shares
 * invalidation and the lifecycle owner with this binding, and is executed at the end of each pass.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

public class FragmentChangPhoneOneBindingImpl extends FragmentChangPhoneOneBinding implements ClickCallback.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Receives clicks forwarded by mCallback1. There is a single callback (id 1), so mSourceId is
     * ignored, and nothing happens while the view model is null.
     */
    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View callbackArg_0) {
        // viewModel
        com.gallerel.qspay.viewmodel.mine.ChangePhoneOneVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.sendCode();
        }
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built in the constructor with source id 1 and set as sendCodeView's click listener during
     * the first binding pass.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    // 0x1 buttonText, 0x2 buttonEnabled, 0x4 toolbar, 0x8 viewModel, 0x10 initial bind
    public long mDirtyFlags = -1L;

    // Writes the edited text back into viewModel.getButtonText()
    public androidx.databinding.InverseBindingListener inverseListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String androidDatabindingAdaptersTextViewBindingAdaptergetTextStringSendCodeView = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sendCodeView);
            // viewModel.getButtonText() != null
            boolean viewModelButtonTextJavaLangObjectNull = false;
            // viewModel
            com.gallerel.qspay.viewmodel.mine.ChangePhoneOneVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getButtonText()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;

            // If the view model or its buttonText LiveData is null, the typed text is not saved
            // anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // read viewModel.getButtonText()
                viewModelButtonText = viewModel.getButtonText();

                viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                if (viewModelButtonTextJavaLangObjectNull) {

                    // setValue has to be called on the main thread; the view's text-change
                    // callbacks already run there.
                    viewModelButtonText.setValue(androidDatabindingAdaptersTextViewBindingAdaptergetTextStringSendCodeView);
                }
            }
        }
    };

    static {
        // There are 10 binding slots. Slot 0 is the root, slot 1 is the tagged view that is not in
        // the id list, slot 2 holds the included toolbar, and slots 3 to 9 come from the id list
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Places base_toolbar inside the root layout (slot 0), with its binding in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {2},
            new int[] {com.gallerel.qspay.R.layout.base_toolbar});
        // Lets mapBindings locate untagged views by their id and put each in its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gallerel.qspay.R.id.bgPhone, 3);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvPhone, 4);
        sViewsWithIds.put(com.gallerel.qspay.R.id.view_code, 5);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tv_code_hint, 6);
        sViewsWithIds.put(com.gallerel.qspay.R.id.et_code, 7);
        sViewsWithIds.put(com.gallerel.qspay.R.id.tvHint, 8);
        sViewsWithIds.put(com.gallerel.qspay.R.id.btNext, 9);
    }

    public FragmentChangPhoneOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single walk of the root fills the 10-slot array that the three-argument constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentChangPhoneOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 counts the observed local fields: buttonText (0), buttonEnabled (1) and toolbar
        // (2), the same ids that onFieldChange switches on.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.toolbar);
        this.sendCodeView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Triggers the first bind, which attaches the click listener and text watcher.
        invalidateAll();
    }

    /**
     * Leaves only bit 0x10 set. Every mask in executeBindings contains that bit, so the whole
     * layout refreshes; the toolbar is invalidated too.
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
     * Returns true while this binding has dirty bits or the toolbar still has bindings pending.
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
     * Accepts only variable id 4, as the view model. Another id returns false, and a wrongly typed
     * value under id 4 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((com.gallerel.qspay.viewmodel.mine.ChangePhoneOneVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigning the field before flagging 0x8 makes sure the scheduled rebind sees the new view
     * model. Both read masks include 0x8, so both LiveData fields are refetched and their
     * observers are re-registered on the new instances.
     */
    public void setViewModel(@Nullable com.gallerel.qspay.viewmodel.mine.ChangePhoneOneVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Forwarding the owner lets the toolbar observe its own LiveData; LiveData is not observed
     * without one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches an observed-field change by local id. A true result makes the caller request a
     * rebind; any other id returns false.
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
     * fieldId 0 stands for a change to the whole value. Bit 0x1 limits the next pass to the text
     * update.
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
     * Bit 0x2 limits the next pass to re-reading buttonEnabled and updating the enabled state.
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
     * Bit 0x4 is not tested by any mask in executeBindings; toolbar updates come only from
     * executeBindingsOn(toolbar).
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
        // Taking and zeroing the flags inside the lock means a change arriving mid-pass sets new
        // bits and is applied on the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        com.gallerel.qspay.viewmodel.mine.ChangePhoneOneVM viewModel = mViewModel;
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

        // 0x1b is the union of the text, enabled, view-model and initial-bind bits. For example,
        // if only buttonText changed, dirtyFlags is 0x1. Then 0x1 & 0x19 is 1, so the text is
        // read, and 0x1 & 0x1a is 0, so enabled is skipped.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.getButtonText();
                        }
                        // Registers an observer for local id 0 in place of any previous one. With
                        // null, the observer is removed and the text becomes null.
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


                        // safeUnbox maps a null value to 0, so the view is enabled only for
                        // exactly 1. Null, 0 and values like 2 all disable it.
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

        // Its mask matches the text read above, so the value written here is always one read in
        // this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sendCodeView, viewModelButtonTextGetValue);
        }
        // The listener and the text watcher feeding inverseListener are set only on a pass
        // carrying the initial-bind bit.
        if ((dirtyFlags & 0x10L) != 0) {

            this.sendCodeView.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sendCodeView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseListener);
        }
        // Matches the enabled read's mask, so the boolean applied here is freshly computed.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.sendCodeView.setEnabled(viewModelButtonEnabledGetInt1);
        }
        // The toolbar's pending bindings run last, after this layout's.
        executeBindingsOn(toolbar);
    }

}
