/*
 * Binds the phone-and-password change screen to an UnPhoneChangePSVM. executeBindings copies seven
 * String LiveData values into six EditTexts and the send-code TextView, and uses codeEnabled to
 * set whether that TextView is enabled. Seven inverse listeners push typed text back into the
 * matching LiveData. All shared state lives in mDirtyFlags, a bit set guarded by
 * synchronized(this): LiveData observers set one bit each through onFieldChange, setViewModel sets
 * 0x200 and invalidateAll sets 0x400, and executeBindings takes and clears the whole set before
 * reading. The included toolbar binding is kept in step by forwarding invalidation, the lifecycle
 * owner and execution to it.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallerel.qspay.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener, which supplies the _internalCallbackOnClick override;
 * clickListener is built around this instance.
 */
public class ActivityUnPhoneChangePsBindingImpl extends ActivityUnPhoneChangePsBinding implements ClickCallback.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-six binding slots: index 0 is the root, 1 to 7 are the tagged editable and
        // send-code views, 8 is the included toolbar, and 9 to 25 are the id-only views mapped
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The base_toolbar layout is included inside slot 0 and lands in slot 8, which the
        // constructor casts to BaseToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"base_toolbar"},
            new int[] {8},
            new int[] {R.layout.base_toolbar});
        // Views that have an id but no binding expression; each gets a fixed slot so the
        // constructor can hand it to the superclass by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint1, 9);
        sViewsWithIds.put(R.id.tv_name_hint, 10);
        sViewsWithIds.put(R.id.line_1, 11);
        sViewsWithIds.put(R.id.tv_id_code_hint, 12);
        sViewsWithIds.put(R.id.line_2, 13);
        sViewsWithIds.put(R.id.tv_old_phone_hint, 14);
        sViewsWithIds.put(R.id.line_3, 15);
        sViewsWithIds.put(R.id.tv_phone_new_hint, 16);
        sViewsWithIds.put(R.id.line_4, 17);
        sViewsWithIds.put(R.id.tv_code_hint, 18);
        sViewsWithIds.put(R.id.line_5, 19);
        sViewsWithIds.put(R.id.tv_ps_hint, 20);
        sViewsWithIds.put(R.id.tb_eye, 21);
        sViewsWithIds.put(R.id.iv_ps_clear, 22);
        sViewsWithIds.put(R.id.tv_star, 23);
        sViewsWithIds.put(R.id.tv_ps_text_hint, 24);
        sViewsWithIds.put(R.id.tv_change, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Created once in the constructor with source id 1, and attached to tvSendCode only on a pass
     * that carries the 0x400 bit.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener;
    /**
     * Inverse listener for etCode, passed as the last argument of its text watcher; the same
     * null-guarded pattern repeats for the other six bound views below.
     */
    public androidx.databinding.InverseBindingListener etCodeTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of etCode back to viewModel.input5
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.input5
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput5 = null;
            // viewModel.input5 != null
            boolean viewModelInput5JavaLangObjectNull = false;

            // If the view model or its LiveData is missing, the typed text is dropped: nothing is
            // stored and no rebind follows.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInput5 = viewModel.getInput5();
                viewModelInput5JavaLangObjectNull = (viewModelInput5) != (null);
                if (viewModelInput5JavaLangObjectNull) {
                    // setValue notifies this binding's own observer on input5 (slot 2), which sets
                    // bit 0x4 and later writes etCode again; TextViewBindingAdapter.setText leaves
                    // unchanged text alone, so the round trip settles.
                    viewModelInput5.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener etIdCodeTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of etIdCode back to viewModel.input2
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etIdCode);
            // localize variables for thread safety
            com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.input2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput2 = null;
            // viewModel.input2 != null
            boolean viewModelInput2JavaLangObjectNull = false;

            // Same guard as for etCode; a null view model or null input2 drops the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInput2 = viewModel.getInput2();
                viewModelInput2JavaLangObjectNull = (viewModelInput2) != (null);
                if (viewModelInput2JavaLangObjectNull) {
                    // Observed in slot 6, so this write comes back as bit 0x40 and an etIdCode
                    // refresh.
                    viewModelInput2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener etNameTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of etName back to viewModel.input1
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.input1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput1 = null;
            // viewModel.input1 != null
            boolean viewModelInput1JavaLangObjectNull = false;

            // Same guard; a null view model or null input1 drops the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInput1 = viewModel.getInput1();
                viewModelInput1JavaLangObjectNull = (viewModelInput1) != (null);
                if (viewModelInput1JavaLangObjectNull) {
                    // Observed in slot 0, so this write comes back as bit 0x1 and an etName
                    // refresh.
                    viewModelInput1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener etOldPhoneTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of etOldPhone back to viewModel.input3
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPhone);
            // localize variables for thread safety
            com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.input3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput3 = null;
            // viewModel.input3 != null
            boolean viewModelInput3JavaLangObjectNull = false;

            // Same guard; a null view model or null input3 drops the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelInput3 = viewModel.getInput3();
                viewModelInput3JavaLangObjectNull = (viewModelInput3) != (null);
                if (viewModelInput3JavaLangObjectNull) {
                    // Observed in slot 7, so this write comes back as bit 0x80 and an etOldPhone
                    // refresh.
                    viewModelInput3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener etNewPhoneTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of etNewPhone back to viewModel.phone
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPhone);
            // localize variables for thread safety
            com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            // Same guard; a null view model or null phone drops the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhone = viewModel.getPhone();
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {
                    // Observed in slot 1, so this write comes back as bit 0x2 and an etNewPhone
                    // refresh.
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener etPasswordTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of etPassword back to viewModel.password
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            // Same guard; a null view model or null password drops the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    // Observed in slot 5, so this write comes back as bit 0x20 and an etPassword
                    // refresh.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener tvSendCodeTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of tvSendCode back to viewModel.buttonText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSendCode);
            // localize variables for thread safety
            com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.buttonText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
            // viewModel.buttonText != null
            boolean viewModelButtonTextJavaLangObjectNull = false;

            // Same guard; a null view model or null buttonText drops the text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelButtonText = viewModel.getButtonText();
                viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                if (viewModelButtonTextJavaLangObjectNull) {
                    // tvSendCode's text is itself set from buttonText, so this often writes back
                    // the same string; LiveData still notifies, but the following setText finds
                    // the text unchanged.
                    viewModelButtonText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x400. Bits: 0x1
     * input1, 0x2 phone, 0x4 input5, 0x8 codeEnabled, 0x10 buttonText, 0x20 password, 0x40 input2,
     * 0x80 input3, 0x100 toolbar, 0x200 view model, 0x400 full rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Resolves the inflated hierarchy into the 26 slots described by sIncludes and sViewsWithIds,
     * then hands the array to the main constructor.
     */
    public ActivityUnPhoneChangePsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public ActivityUnPhoneChangePsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, slots 0 to 8, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 9, (EditText) bindings[5], (EditText) bindings[2], (EditText) bindings[1],
                (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[7], (ImageView) bindings[22],
                (View) bindings[11], (View) bindings[13], (View) bindings[15], (View) bindings[17],
                (View) bindings[19], (ToggleButton) bindings[21], (BaseToolbarBinding) bindings[8],
                (TextView) bindings[25], (TextView) bindings[18], (TextView) bindings[9], (TextView) bindings[12],
                (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[16], (TextView) bindings[20],
                (TextView) bindings[24], (TextView) bindings[6], (TextView) bindings[23]);
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free for other use.
        etCode.setTag(null);
        etIdCode.setTag(null);
        etName.setTag(null);
        etOldPhone.setTag(null);
        etNewPhone.setTag(null);
        etPassword.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(toolbar);
        tvSendCode.setTag(null);
        setRootTag(root);
        // Source id 1 is passed through to _internalCallbackOnClick, which does not check it.
        clickListener = new ClickCallback(this, 1);
        // Must run last: it marks everything dirty and schedules the first executeBindings only
        // after all views and listeners exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them; every mask in executeBindings
                // contains 0x400, so all values are read again and the watchers and click listener
                // are attached again.
                mDirtyFlags = 0x400L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding's flags or the toolbar binding counts as
            // pending.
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
        // 11 is the id of the viewModel variable, the same id announced in setViewModel; any other
        // id is rejected with false.
        if (11 == variableId) {
            setViewModel((com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM ViewModel) {
        // The field is written outside the lock; the listeners and executeBindings copy it into a
        // local before use.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 is in every LiveData mask, so a new view model causes all eight LiveData
            // to be read and registered again, which replaces the observers left on the old
            // model's LiveData.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's own LiveData observers follow the same lifecycle as this
        // screen's.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // each slot maps to one dirty bit; for example slot 3 (codeEnabled) maps to 0x8. An
        // unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onFirstTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 1: {
                return onSecondTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 2: {
                return onThirdTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 3: {
                return onStateChange((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            }
            case 4: {
                return onFourthTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 5: {
                return onFifthTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 6: {
                return onSixthTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 7: {
                return onSeventhTextChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            }
            case 8: {
                return onToolbarChange((com.gallerel.qspay.databinding.BaseToolbarBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 for input1; returning true tells the caller to schedule a
     * rebind, and any other fieldId is ignored.
     */
    public final boolean onFirstTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds phone, bit 0x2, with the same fieldId rule.
     */
    public final boolean onSecondTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds input5, bit 0x4.
     */
    public final boolean onThirdTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds codeEnabled, bit 0x8, which decides whether tvSendCode is enabled.
     */
    public final boolean onStateChange(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds buttonText, bit 0x10.
     */
    public final boolean onFourthTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds password, bit 0x20.
     */
    public final boolean onFifthTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds input2, bit 0x40.
     */
    public final boolean onSixthTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds input3, bit 0x80.
     */
    public final boolean onSeventhTextChange(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelInput3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the included toolbar and sets bit 0x100; the toolbar's own views are updated by
     * executeBindingsOn at the end of executeBindings.
     */
    public final boolean onToolbarChange(com.gallerel.qspay.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a change that arrives during the
            // pass sets fresh bits and triggers another rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInput1GetValue = null;
        java.lang.String viewModelPhoneGetValue = null;
        java.lang.String viewModelInput5GetValue = null;
        boolean viewModelCodeEnabledSafeUnboxE = false;
        java.lang.Integer viewModelCodeEnabledGetValue = null;
            java.lang.String viewModelButtonTextGetValue = null;
            java.lang.String viewModelPasswordGetValue = null;
            java.lang.String viewModelInput2GetValue = null;
            java.lang.String viewModelInput3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput5 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCodeEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelButtonText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput2 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInput3 = null;

        // Read once into a local so that every block in this pass sees the same view model.
        com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM viewModel = mViewModel;

        // 0x6ff covers the eight LiveData bits plus 0x200 and 0x400; a toolbar-only change, 0x100,
        // skips every read here.
        if ((dirtyFlags & 0x6ffL) != 0) {



                    // Each block runs for its own bit, a new view model or a full rebind; for
                    // example, a change to input1 alone gives flags 0x1, so only this read and the
                    // etName update run.
                    if ((dirtyFlags & 0x601L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.input1
                            viewModelInput1 = viewModel.getInput1();
                        }
                        // Called even when the LiveData is null, which removes any observer still
                        // held in slot 0 from an earlier view model.
                        updateLiveDataRegistration(0, viewModelInput1);
                        if (viewModelInput1 != null) {
                            // read viewModel.input1.getValue()
                            viewModelInput1GetValue = viewModelInput1.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x602L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phone
                            viewModelPhone = viewModel.getPhone();
                        }
                        // Slot 1 is registered on every phone read, including a null one.
                        updateLiveDataRegistration(1, viewModelPhone);
                        if (viewModelPhone != null) {
                            // read viewModel.phone.getValue()
                            viewModelPhoneGetValue = viewModelPhone.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x604L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.input5
                            viewModelInput5 = viewModel.getInput5();
                        }
                        // Slot 2 is registered on every input5 read, including a null one.
                        updateLiveDataRegistration(2, viewModelInput5);
                        if (viewModelInput5 != null) {
                            // read viewModel.input5.getValue()
                            viewModelInput5GetValue = viewModelInput5.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x608L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.codeEnabled
                            viewModelCodeEnabled = viewModel.getCodeEnabled();
                        }
                        // Slot 3 is registered on every codeEnabled read, including a null one.
                        updateLiveDataRegistration(3, viewModelCodeEnabled);


                        if (viewModelCodeEnabled != null) {
                            // read viewModel.codeEnabled.getValue()
                            viewModelCodeEnabledGetValue = viewModelCodeEnabled.getValue();
                        }

                        // read safeUnbox(viewModel.codeEnabled.getValue())
                        viewModelCodeEnabledSafeUnboxE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeEnabledGetValue)  == 1;
                    // safeUnbox turns null into 0, so only a stored value of 1 enables tvSendCode;
                    // null, 0 or 2 all give false. The branch taken is recorded only in the local
                    // flags, as 0x1000 for enabled and 0x800 for disabled; mDirtyFlags is not
                    // changed.
                    if((dirtyFlags & 0x608L) != 0) {
                        if(viewModelCodeEnabledSafeUnboxE) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                    if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.buttonText
                            viewModelButtonText = viewModel.getButtonText();
                        }
                        // Slot 4 is registered on every buttonText read, including a null one.
                        updateLiveDataRegistration(4, viewModelButtonText);
                        if (viewModelButtonText != null) {
                            // read viewModel.buttonText.getValue()
                            viewModelButtonTextGetValue = viewModelButtonText.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x620L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        // Slot 5 is registered on every password read, including a null one.
                        updateLiveDataRegistration(5, viewModelPassword);
                        if (viewModelPassword != null) {
                            // read viewModel.password.getValue()
                            viewModelPasswordGetValue = viewModelPassword.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x640L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.input2
                            viewModelInput2 = viewModel.getInput2();
                        }
                        // Slot 6 is registered on every input2 read, including a null one.
                        updateLiveDataRegistration(6, viewModelInput2);
                        if (viewModelInput2 != null) {
                            // read viewModel.input2.getValue()
                            viewModelInput2GetValue = viewModelInput2.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x680L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.input3
                            viewModelInput3 = viewModel.getInput3();
                        }
                        // Slot 7 is registered on every input3 read, including a null one.
                        updateLiveDataRegistration(7, viewModelInput3);
                        if (viewModelInput3 != null) {
                            // read viewModel.input3.getValue()
                            viewModelInput3GetValue = viewModelInput3.getValue();
                        }
                    }
        }
        // Views are written only after every value has been read; each write uses the same mask as
        // its read, so a null view model or LiveData sends null text to the view.
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelInput5GetValue);
        }
        // Only a full-rebind pass attaches the text watchers and the click listener; the listener
        // objects are fixed fields, so later passes leave them in place.
        if ((dirtyFlags & 0x400L) != 0) {

            // The first three hooks are null; the last argument is the inverse listener, which the
            // adapter calls on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etIdCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etIdCodeTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPhoneTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPhoneTextChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordTextChanged);
            // tvSendCode gets both the click listener and a watcher that copies its text back into
            // buttonText.
            this.tvSendCode.setOnClickListener(clickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSendCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvSendCodeTextChanged);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etIdCode, viewModelInput2GetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelInput1GetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPhone, viewModelInput3GetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelButtonTextGetValue);
        }
        // Applies the boolean computed under the same 0x608 mask, so the default false is never
        // applied on its own.
        if ((dirtyFlags & 0x608L) != 0) {

            this.tvSendCode.setEnabled(viewModelCodeEnabledSafeUnboxE);
        }
        // Runs the included toolbar's pending bindings after this layout's own, on every pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }

    /**
     * sourceId is not inspected, so every click routed here calls sendCodeIfPhoneValid; a click
     * before a view model is set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.gallerel.qspay.viewmodel.login.UnPhoneChangePSVM viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendCodeIfPhoneValid();


        }
    }
}
