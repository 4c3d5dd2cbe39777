/*
 * Keeps two EditText views and the phone and password LiveData of a LoginVM in sync in both
 * directions. setVm and the LiveData change callbacks set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the LiveData
 * observers, reads the current values and writes them into the views. User edits flow back through
 * two InverseBindingListener objects that write the typed text into the LiveData, which marks the
 * matching bit again.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gallerel.qspay.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbers are slots in the bindings array. Slots 0 to 2 have no id entry because the root
        // and the two inputs are found through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_hint_1, 3);
        sViewsWithIds.put(R.id.tv_hint_2, 4);
        sViewsWithIds.put(R.id.bg_phone, 5);
        sViewsWithIds.put(R.id.iv_phone_clear, 6);
        sViewsWithIds.put(R.id.bg_ps, 7);
        sViewsWithIds.put(R.id.tb_eye, 8);
        sViewsWithIds.put(R.id.iv_ps_clear, 9);
        sViewsWithIds.put(R.id.view_ps, 10);
        sViewsWithIds.put(R.id.cb_ps, 11);
        sViewsWithIds.put(R.id.tv_get_ps, 12);
        sViewsWithIds.put(R.id.tv_login, 13);
        sViewsWithIds.put(R.id.view_rule, 14);
        sViewsWithIds.put(R.id.cb_rule, 15);
        sViewsWithIds.put(R.id.tv_rule_1, 16);
        sViewsWithIds.put(R.id.tv_xy, 17);
        sViewsWithIds.put(R.id.tv_rule_2, 18);
        sViewsWithIds.put(R.id.tv_ys, 19);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Runs when the phone input's text changes: it reads the current text and stores it in
     * vm.phone. If mVm or its phone LiveData is null, the edit is dropped and the model keeps its
     * old value.
     */
    public androidx.databinding.InverseBindingListener accountTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            //         is vm.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            // vm
            com.gallerel.qspay.viewmodel.login.LoginVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {
                // vm.phone
                androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = vm.getPhone();
                // vm.phone != null
                boolean vmPhoneJavaLangObjectNull = false;
                // vm.phone
                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {

                    // setValue reaches the registered phone observer, which sets bit 0x1. The next
                    // setText sees the same text and leaves the view alone, so the round trip does
                    // not loop.
                    vmPhone.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener passwordTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is vm.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // vm
            com.gallerel.qspay.viewmodel.login.LoginVM vm = mVm;
            // vm.password
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmPassword = vm.getPassword();
                // vm.password != null
                boolean vmPasswordJavaLangObjectNull = false;
                // vm.password
                vmPasswordJavaLangObjectNull = (vmPassword) != (null);
                if (vmPasswordJavaLangObjectNull) {


                    vmPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots hold the root, the two inputs in slots 1 and 2, and the 17 ids above in slots 3
        // to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for vm.phone and slot 1 for
        // vm.password, matching the ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            );
        this.phoneInput.setTag(null);
        this.passwordInput.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the listeners and views are set, so the first rebind attaches the text
        // watchers. mVm is still null until setVm, so both inputs first receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full rebind. It is the only bit that attaches the text
                // watchers, and it also passes the 0xd and 0xe tests, so both inputs are
                // refreshed. Assigning drops other pending bits, which 0x8 covers anyway.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the variable id for vm. Any other id returns false, and a value of another type
        // passed with id 7 fails the cast.
        if (7 == variableId) {
            setVm((com.gallerel.qspay.viewmodel.login.LoginVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.gallerel.qspay.viewmodel.login.LoginVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 passes both 0xd and 0xe, so a new vm re-reads both LiveData objects and
            // moves the observers onto them. The watchers, tied to 0x8, are not attached again.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 routes to the phone
        // handler, 1 to the password handler, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onPhoneFieldChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onPasswordFieldChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onPhoneFieldChange(androidx.lifecycle.MutableLiveData<java.lang.String> Vm_phone, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind. Other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPasswordFieldChange(androidx.lifecycle.MutableLiveData<java.lang.String> Vm_password, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the flags and zeroes the field in one locked step, so a change that arrives while
        // the views are being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmPassword = null;
        java.lang.String vmPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPasswordJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhoneJavaLangObjectNull = null;
        com.gallerel.qspay.viewmodel.login.LoginVM vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd is phone (0x1), vm (0x4) and full rebind (0x8). For example, setVm leaves
            // 0x4, and 0x4 & 0xd is 4, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {


                if (vm != null) {
                    // read vm.phone
                    vmPhoneJavaLangObjectNull = vm.getPhone();
                }
                // Points the slot 0 observer at the current LiveData, so the observer follows a
                // newly set vm. A null vm passes null here and leaves slot 0 unobserved.
                updateLiveDataRegistration(0, vmPhoneJavaLangObjectNull);


                if (vmPhoneJavaLangObjectNull != null) {
                    // read vm.phone.getValue()
                    vmPhone = vmPhoneJavaLangObjectNull.getValue();
                }
            }
            // Mask 0xe is password (0x2), vm (0x4) and full rebind (0x8). A phone-only change
            // gives 0x1 & 0xe = 0 and skips this block.
            if ((dirtyFlags & 0xeL) != 0) {


                if (vm != null) {
                    // read vm.password
                    vmPasswordJavaLangObjectNull = vm.getPassword();
                }
                updateLiveDataRegistration(1, vmPasswordJavaLangObjectNull);


                if (vmPasswordJavaLangObjectNull != null) {
                    // read vm.password.getValue()
                    vmPassword = vmPasswordJavaLangObjectNull.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With a null vm or a null LiveData, vmPhone stays null and the input receives null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, vmPhone);
        }
        // Only a full rebind attaches the watchers, so they are set once per invalidateAll rather
        // than on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, vmPassword);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.phone
        flag 1 (0x2L): vm.password
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
