/*
 * Binds the change-password layout to a ChangePSVM view model in both directions. executeBindings
 * copies the view model's phone, SMS code, new password and send-code label into their views, and
 * sets whether the send-code view is enabled. Four inverse listeners copy edited text back into
 * the matching MutableLiveData. Each observed LiveData, and the included toolbar, owns one bit of
 * mDirtyFlags: change callbacks set bits, and executeBindings takes and clears them to decide
 * which values to re-read. A click on the send-code view calls sendCodeIfValid. The toolbar
 * binding is invalidated, executed and given the lifecycle owner along with this one.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallerel.qspay.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so this binding can be handed to ClickCallback as the target
 * of the send-code click, whose handler here is _internalCallbackOnClick.
 */
public class ActivityChangePsBindingImpl extends ActivityChangePsBinding implements ClickCallback.Listener {

    /**
     * Describes the single included layout: base_toolbar sits inside the view in slot 0, and its
     * binding is stored in slot 5 of the 16-slot bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"base_toolbar"}, new int[]{5}, new int[]{R.layout.base_toolbar});
        // Maps view ids to slots 6 to 15 so views without binding expressions can still be
        // reached. The remaining slots 0 to 5 hold the root, the four views with expressions and
        // the included toolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content_1, 6);
        sViewsWithIds.put(R.id.bg_id_no, 7);
        sViewsWithIds.put(R.id.iv_id_no_clear, 8);
        sViewsWithIds.put(R.id.bg_code, 9);
        sViewsWithIds.put(R.id.bg_ps, 10);
        sViewsWithIds.put(R.id.tb_eye, 11);
        sViewsWithIds.put(R.id.iv_ps_clear, 12);
        sViewsWithIds.put(R.id.tv_star, 13);
        sViewsWithIds.put(R.id.tv_ps_hint, 14);
        sViewsWithIds.put(R.id.tv_login, 15);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the send-code view; it is attached during a full rebind in
     * executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    /**
     * Bit set of pending changes: 0x1 newPassword, 0x2 codeEnabled, 0x4 phone, 0x8 toolbar, 0x10
     * smsCode, 0x20 codeText, 0x40 view model replaced, 0x80 full rebind. It starts with every bit
     * set, and the constructor's invalidateAll narrows it to 0x80. Every read and write happens
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    // inverse binding
    public androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        // Pushes the typed SMS code into viewModel.smsCode. It does nothing while no view model is
        // set or getSmsCode returns null, so text typed before setViewModel is shown but not
        // stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.smsCode
            //         is viewModel.getSmsCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSmsCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.smsCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode = null;
            // viewModel
            com.gallerel.qspay.viewmodel.login.ChangePSVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSmsCode = viewModel.getSmsCode();

                boolean viewModelSmsCodeJavaLangObjectNull = false;


                viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull) {


                    // setValue has to run on the main thread, which holds because text watchers
                    // fire there. If the LiveData is observed, bit 0x10 is set and the next pass
                    // writes the same text back, and the text adapter leaves unchanged text alone,
                    // so the loop stops.
                    viewModelSmsCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // inverse binding
    public androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etPhone into viewModel.phone, skipped when the view model or its phone
        // LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.getPhone().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gallerel.qspay.viewmodel.login.ChangePSVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelPhone = viewModel.getPhone();

                boolean viewModelPhoneJavaLangObjectNull = false;


                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {


                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // inverse binding
    public androidx.databinding.InverseBindingListener thirdTextListener = new androidx.databinding.InverseBindingListener() {
        // Same pattern for etNewPassword into viewModel.newPassword, with the same null checks.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword
            //         is viewModel.getNewPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gallerel.qspay.viewmodel.login.ChangePSVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNewPassword = viewModel.getNewPassword();

                boolean viewModelNewPasswordJavaLangObjectNull = false;


                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {


                    viewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // inverse binding
    public androidx.databinding.InverseBindingListener fourthTextListener = new androidx.databinding.InverseBindingListener() {
        // Reads tvSendCode's text back into viewModel.codeText. Because executeBindings also
        // writes codeText into that view, a label set by the view model comes straight back as the
        // same value and causes one extra pass that changes nothing.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeText
            //         is viewModel.getCodeText().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvSendCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.gallerel.qspay.viewmodel.login.ChangePSVM viewModel = mViewModel;
            // viewModel.codeText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeText = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelCodeText = viewModel.getCodeText();

                boolean viewModelCodeTextJavaLangObjectNull = false;


                viewModelCodeTextJavaLangObjectNull = (viewModelCodeText) != (null);
                if (viewModelCodeTextJavaLangObjectNull) {


                    viewModelCodeText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills the 16 slots using the layout's binding tags,
     * sIncludes and sViewsWithIds; the second constructor then unpacks that array.
     */
    public ActivityChangePsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityChangePsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observed-object ids (0 to 5) used by onFieldChange and
        // updateLiveDataRegistration. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ToggleButton) bindings[11]
            , (com.gallerel.qspay.databinding.BaseToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags on the views with expressions now that they are mapped into
        // fields.
        this.etSmsCode.setTag(null);
        this.etPhone.setTag(null);
        this.etNewPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so a rebind the toolbar
        // requests is scheduled through this binding.
        setContainedBinding(this.toolbar);
        this.tvSendCode.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 1);
        // Schedules the first full bind; until it runs, the views have no bound text, watchers or
        // click listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x80 instead of OR-ing. Every mask in executeBindings includes 0x80,
     * so the next pass re-reads all five LiveData values and re-attaches the watchers and the
     * click listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding or the included toolbar still has unprocessed
     * changes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((com.gallerel.qspay.viewmodel.login.ChangePSVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which every read mask includes, so all five LiveData fields are re-read and
     * re-registered. With null, the next pass clears the four texts and disables the send-code
     * view. notifyPropertyChanged(3) tells observers of this binding that the variable changed.
     */
    public void setViewModel(@Nullable com.gallerel.qspay.viewmodel.login.ChangePSVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed object to the handler for its local id: 0 newPassword, 1
     * codeEnabled, 2 phone, 3 toolbar, 4 smsCode, 5 codeText. Returning true makes the framework
     * schedule a rebind; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStringLiveDataBit0Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onIntLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onStringLiveDataBit2Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onToolbarChanged((com.gallerel.qspay.databinding.BaseToolbarBinding) object, fieldId);
            case 4 :
                return onStringLiveDataBit4Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onStringLiveDataBit5Changed((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change to the object as a whole, marks bit 0x1 for newPassword. Any other
     * field id is ignored and returns false.
     */
    public final boolean onStringLiveDataBit0Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for codeEnabled, under the same field-id-0 rule.
     */
    public final boolean onIntLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4 for phone, under the same field-id-0 rule.
     */
    public final boolean onStringLiveDataBit2Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8 for the toolbar binding; the toolbar itself is executed at the end of every
     * pass.
     */
    public final boolean onToolbarChanged(com.gallerel.qspay.databinding.BaseToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10 for smsCode, under the same field-id-0 rule.
     */
    public final boolean onStringLiveDataBit4Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20 for codeText, under the same field-id-0 rule.
     */
    public final boolean onStringLiveDataBit5Changed(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * LiveData values are observed only while a lifecycle owner is set, so the owner is also
     * passed to the included toolbar to keep its own LiveData bindings live.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // during the pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.newPassword
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        // viewModel.smsCode
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsCode = null;
        // viewModel.codeEnabled
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCodeEnabled = null;
        // viewModel.codeText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCodeText = null;
        // viewModel.phone
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        // viewModel
        com.gallerel.qspay.viewmodel.login.ChangePSVM viewModel = mViewModel;
        // viewModel.newPassword != null
        boolean viewModelNewPasswordJavaLangObjectNull = false;
        // viewModel.codeEnabled != null
        boolean viewModelCodeEnabledJavaLangObjectNull = false;
        // viewModel.codeEnabled.getValue()
        int viewModelCodeEnabledGetValue = 0;
        // viewModel.smsCode != null
        boolean viewModelSmsCodeJavaLangObjectNull = false;
        // viewModel.phone != null
        boolean viewModelPhoneJavaLangObjectNull = false;
        // viewModel.codeText != null
        boolean viewModelCodeTextJavaLangObjectNull = false;
        // viewModel.codeEnabled.getValue() == 1
        boolean viewModelCodeEnabledGetValueInt1 = false;
        // viewModel.codeText.getValue()
        java.lang.String viewModelCodeTextGet = null;
        // viewModel.newPassword.getValue()
        java.lang.String viewModelNewPasswordGetValue = null;
        // viewModel.codeEnabled.getValue()
        java.lang.Integer viewModelCodeEnabledGetValue1 = null;
        // viewModel.smsCode.getValue()
        java.lang.String viewModelSmsCodeGetValue = null;
        // viewModel.phone.getValue()
        java.lang.String viewModelPhoneGetValue = null;

        // 0xf7 is every bit except the toolbar's 0x8. When only 0x8 is set, no LiveData is read
        // and only the toolbar is executed.
        if ((dirtyFlags & 0xf7L) != 0) {
            // 0xc1 = 0x80 | 0x40 | 0x1: a full rebind, a new view model or a newPassword change.
            // For example, if only smsCode changed the flags are 0x10, 0x10 & 0xc1 is 0, and this
            // block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    // Re-registering under id 0 moves the observer to the current LiveData, so a
                    // replaced view model stops driving these views; passing null just drops the
                    // old observer.
                    updateLiveDataRegistration(0, viewModelNewPassword);


                    viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                    if (viewModelNewPasswordJavaLangObjectNull) {


                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }
            }
            // 0xc2 adds codeEnabled's bit 0x2 to the full-rebind and view-model bits.
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.codeEnabled
                        viewModelCodeEnabled = viewModel.getCodeEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelCodeEnabled);


                    viewModelCodeEnabledJavaLangObjectNull = (viewModelCodeEnabled) != (null);
                    if (viewModelCodeEnabledJavaLangObjectNull) {


                        // read viewModel.codeEnabled.getValue()
                        viewModelCodeEnabledGetValue1 = viewModelCodeEnabled.getValue();
                    }


                    // safeUnbox turns a null Integer into 0, so a missing value leaves the
                    // send-code view disabled.
                    viewModelCodeEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCodeEnabledGetValue1);


                    // Only the exact value 1 enables the view: 1 gives true, while 0, 2 or null
                    // give false.
                    viewModelCodeEnabledGetValueInt1 = (viewModelCodeEnabledGetValue) == (1);
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelCodeEnabledGetValueInt1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // 0xc4 adds phone's bit 0x4; registered under id 2.
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateLiveDataRegistration(2, viewModelPhone);


                    viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                    if (viewModelPhoneJavaLangObjectNull) {


                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // 0xd0 adds smsCode's bit 0x10; registered under id 4.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.smsCode
                        viewModelSmsCode = viewModel.getSmsCode();
                    }
                    updateLiveDataRegistration(4, viewModelSmsCode);


                    viewModelSmsCodeJavaLangObjectNull = (viewModelSmsCode) != (null);
                    if (viewModelSmsCodeJavaLangObjectNull) {


                        // read viewModel.smsCode.getValue()
                        viewModelSmsCodeGetValue = viewModelSmsCode.getValue();
                    }
            }
            // 0xe0 adds codeText's bit 0x20; registered under id 5.
            if ((dirtyFlags & 0xe0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.codeText
                        viewModelCodeText = viewModel.getCodeText();
                    }
                    updateLiveDataRegistration(5, viewModelCodeText);


                    viewModelCodeTextJavaLangObjectNull = (viewModelCodeText) != (null);
                    if (viewModelCodeTextJavaLangObjectNull) {


                        // read viewModel.codeText.getValue()
                        viewModelCodeTextGet = viewModelCodeText.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsCode, viewModelSmsCodeGetValue);
        }
        // Watchers and the click listener are attached only on a full rebind (0x80), not on every
        // value change. The adapter removes the watcher it added before, so repeating this after
        // invalidateAll does not stack watchers.
        if ((dirtyFlags & 0x80L) != 0) {

            // Each watcher calls its inverse listener when the text changes, which closes the
            // two-way loop back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextListener);
            // mCallback7 was built with this binding as its listener, so the click ends in
            // _internalCallbackOnClick.
            this.tvSendCode.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvSendCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthTextListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSendCode, viewModelCodeTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Uses the boolean computed above; this runs only when codeEnabled, the view model or
            // a full rebind is dirty.
            this.tvSendCode.setEnabled(viewModelCodeEnabledGetValueInt1);
        }
        // The toolbar is executed on every pass, whatever bits were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }
    /**
     * With a view model set, the click calls sendCodeIfValid; without one it does nothing.
     * sourceId is not examined.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.gallerel.qspay.viewmodel.login.ChangePSVM viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.sendCodeIfValid();
        }
    }

}
