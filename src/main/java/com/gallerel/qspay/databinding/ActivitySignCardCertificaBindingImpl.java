/*
 * Connects the card-signing form to a SignCardCertificaVM in both directions: LiveData values from
 * the view model are written into four EditTexts and two TextViews, and text typed into those
 * views is pushed back into the same LiveData by six inverse listeners. setVm, invalidateAll and
 * the seven onChangeVm* handlers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads and re-observes only
 * the LiveData whose bits are set, and then writes the matching views. The constructor must run
 * invalidateAll, because bit 0x100 is what makes the first pass attach the text watchers.
 */
package com.gallerel.qspay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.gallerel.qspay.R;
import com.gallerel.qspay.viewmodel.mine.SignCardCertificaVM;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivitySignCardCertificaBindingImpl extends ActivitySignCardCertificaBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view the binding exposes but does not bind data to, onto its slot in the
     * bindings array (7 to 44); slots 0 to 6 are absent here because those are the root and the
     * six data-bound views, the same ones whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.base_toolbar, 7);
        sViewsWithIds.put(R.id.iv_back, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.line_top, 10);
        sViewsWithIds.put(R.id.bg_name, 11);
        sViewsWithIds.put(R.id.tv_name_hint, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.bg_id_code, 14);
        sViewsWithIds.put(R.id.tv_id_code_hint, 15);
        sViewsWithIds.put(R.id.tv_id_code, 16);
        sViewsWithIds.put(R.id.bg_bank_code, 17);
        sViewsWithIds.put(R.id.tv_bank_code_hint, 18);
        sViewsWithIds.put(R.id.iv_scan, 19);
        sViewsWithIds.put(R.id.bg_time, 20);
        sViewsWithIds.put(R.id.tv_time_hint, 21);
        sViewsWithIds.put(R.id.iv_sj, 22);
        sViewsWithIds.put(R.id.bg_cvv2, 23);
        sViewsWithIds.put(R.id.tv_cvv2_hint, 24);
        sViewsWithIds.put(R.id.group_time, 25);
        sViewsWithIds.put(R.id.group_cvn2, 26);
        sViewsWithIds.put(R.id.bg_phone, 27);
        sViewsWithIds.put(R.id.tv_phone_hint, 28);
        sViewsWithIds.put(R.id.view_rule, 29);
        sViewsWithIds.put(R.id.cb_rule, 30);
        sViewsWithIds.put(R.id.tv_rule_1, 31);
        sViewsWithIds.put(R.id.tv_xy, 32);
        sViewsWithIds.put(R.id.tv_sure, 33);
        sViewsWithIds.put(R.id.bg_send_code, 34);
        sViewsWithIds.put(R.id.bg_code, 35);
        sViewsWithIds.put(R.id.tv_safe_hint, 36);
        sViewsWithIds.put(R.id.tv_phone_code_hint1, 37);
        sViewsWithIds.put(R.id.tv_phone_code, 38);
        sViewsWithIds.put(R.id.tv_phone_code_hint2, 39);
        sViewsWithIds.put(R.id.bg_code_num, 40);
        sViewsWithIds.put(R.id.line_vertical, 41);
        sViewsWithIds.put(R.id.bt_cancel, 42);
        sViewsWithIds.put(R.id.bt_right, 43);
        sViewsWithIds.put(R.id.group_send_code, 44);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener bankCardNoWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.bankCardNo.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBankCardNo);
            // mVm is read once into a local so that the null check and the call use the same
            // object; when the view model or its LiveData is null, the typed text is dropped
            // without error.
            SignCardCertificaVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmBankCardNo = vm.getBankCardNo();
                if (vmBankCardNo != null) {
                    // setValue notifies this binding's observer, which sets flag 0x1 and leads
                    // executeBindings to write the text back into etBankCardNo;
                    // TextViewBindingAdapter.setText leaves the field unchanged when the text is
                    // equal, which ends the round trip.
                    vmBankCardNo.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip as bankCardNoWatcher, from etExpDt into vm.expDt, which comes back through
     * flag 0x8.
     */
    public InverseBindingListener expDtWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.expDt.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etExpDt);
            SignCardCertificaVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmExpDt = vm.getExpDt();
                if (vmExpDt != null) {
                    vmExpDt.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip, from etCvv2 into vm.cvv2, which comes back through flag 0x4.
     */
    public InverseBindingListener cvv2Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.cvv2.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCvv2);
            SignCardCertificaVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmCvv2 = vm.getCvv2();
                if (vmCvv2 != null) {
                    vmCvv2.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same round trip, from etMobilePhone into vm.mobilePhone, which comes back through flag 0x40.
     */
    public InverseBindingListener mobilePhoneWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.mobilePhone.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMobilePhone);
            SignCardCertificaVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmMobilePhone = vm.getMobilePhone();
                if (vmMobilePhone != null) {
                    vmMobilePhone.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * tvCodeButton is a TextView, so this fires when its displayed text changes, including the
     * change made by executeBindings itself, and copies that text into vm.codeButtonText (flag
     * 0x10).
     */
    public InverseBindingListener codeButtonTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.codeButtonText.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvCodeButton);
            SignCardCertificaVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmCodeButtonText = vm.getCodeButtonText();
                if (vmCodeButtonText != null) {
                    vmCodeButtonText.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies the text shown in tvExpDtHint back into vm.expDtHint (flag 0x20), in the same way as
     * codeButtonTextWatcher.
     */
    public InverseBindingListener expDtHintWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.expDtHint.getValue()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvExpDtHint);
            SignCardCertificaVM vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmExpDtHint = vm.getExpDtHint();
                if (vmExpDtHint != null) {
                    vmExpDtHint.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills a 45-slot array (indexes 0 to 44), which the
     * next constructor unpacks.
     */
    public ActivitySignCardCertificaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    public ActivitySignCardCertificaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed local fields, ids 0 to 6, matching the cases in
        // onFieldChange and the ids passed to updateLiveDataRegistration; the array entries are
        // cast in the order of the parent constructor's parameters.
        super(bindingComponent, root, 7
            , (Toolbar) bindings[7]
            , (View) bindings[17]
            , (View) bindings[35]
            , (View) bindings[40]
            , (View) bindings[23]
            , (View) bindings[14]
            , (View) bindings[11]
            , (View) bindings[27]
            , (View) bindings[34]
            , (View) bindings[20]
            , (QMUIRoundButton) bindings[42]
            , (QMUIRoundButton) bindings[43]
            , (CheckBox) bindings[30]
            , (ConstraintLayout) bindings[0]
            , (EditText) bindings[1]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (Group) bindings[26]
            , (Group) bindings[44]
            , (Group) bindings[25]
            , (ImageView) bindings[8]
            , (ImageView) bindings[19]
            , (ImageView) bindings[22]
            , (View) bindings[10]
            , (View) bindings[41]
            , (TextView) bindings[18]
            , (TextView) bindings[24]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[38]
            , (TextView) bindings[37]
            , (TextView) bindings[39]
            , (TextView) bindings[28]
            , (TextView) bindings[31]
            , (TextView) bindings[36]
            , (TextView) bindings[6]
            , (TextView) bindings[33]
            , (TextView) bindings[2]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[32]
            , (View) bindings[29]
            );
        // Clears the tags that mapBindings used to find the data-bound views, once the views are
        // held in fields.
        this.rootLayout.setTag(null);
        this.etBankCardNo.setTag(null);
        this.etExpDt.setTag(null);
        this.etCvv2.setTag(null);
        this.etMobilePhone.setTag(null);
        this.tvCodeButton.setTag(null);
        this.tvExpDtHint.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Sets only flag 0x100 and requests a pass; every read and write mask in executeBindings
        // includes 0x100, so the first pass updates every view and also attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are replaced rather than OR-ed, which loses nothing: 0x100 alone reaches every
        // branch, for example 0x100 & 0x181 != 0.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while a dirty bit is set; this layout holds no child
            // bindings that would need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and it must be a SignCardCertificaVM or the cast
        // throws; any other id returns false and nothing is stored.
        if (10 == variableId) {
            setVm((SignCardCertificaVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned outside the lock, and only the flag update is synchronized.
     */
    public void setVm(@Nullable SignCardCertificaVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 appears in every group mask (0x181, 0x182, 0x184, 0x188, 0x190, 0x1a0,
            // 0x1c0), so a new view model makes all seven LiveData be read again and observed
            // again.
            mDirtyFlags |= 0x80L;
        }
        // Fires the same id that setVariable matches, so listeners on this binding hear about the
        // swap.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration for each LiveData, and
        // each handler sets the bit at that same position, so field 3 (expDt) sets 0x8; ids
        // outside 0 to 6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmBankCardNo((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeVmCodeEnabled((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVmCvv2((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmExpDt((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onChangeVmCodeButtonText((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmExpDtHint((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeVmMobilePhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the bit and returns true, which asks for a rebind; any other fieldId
     * returns false and leaves the flags alone.
     */
    public final boolean onChangeVmBankCardNo(MutableLiveData<String> VmBankCardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCodeEnabled(MutableLiveData<Integer> VmCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCvv2(MutableLiveData<String> VmCvv2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmExpDt(MutableLiveData<String> VmExpDt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCodeButtonText(MutableLiveData<String> VmCodeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmExpDtHint(MutableLiveData<String> VmExpDtHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmMobilePhone(MutableLiveData<String> VmMobilePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes: it reads the needed LiveData values first, then writes the views,
     * and in each case uses the same mask for the read and the write.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means that a change arriving during this
        // pass sets new bits and causes a later pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<String> vmBankCardNo = null;
        Integer vmCodeEnabledGetValue = null;
        MutableLiveData<Integer> vmCodeEnabled = null;
        MutableLiveData<String> vmExpDtHint = null;
        MutableLiveData<String> vmCvv2 = null;
        String vmBankCardNoGetValue = null;
        String vmExpDtHintGetValue = null;
        String vmExpDtGetValue = null;
        MutableLiveData<String> vmCodeButtonText = null;
        SignCardCertificaVM vm = mVm;
        MutableLiveData<String> vmExpDt = null;
        String vmCodeButtonTextGetValue = null;
        int vmCodeEnabledGetValueInt0 = 0;
        MutableLiveData<String> vmMobilePhone = null;
        boolean vmCodeEnabledGetValueInt0CodeEnabled1 = false;
        String vmMobilePhoneGetValue = null;
        String vmCvv2GetValue = null;

        // 0x1ff covers flags 0 to 8; the derived bits 0x200 and 0x400 lie outside it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is bankCardNo (0x1), vm (0x80) and full invalidate (0x100); for example, if
            // only mobilePhone changed, dirty is 0x40, 0x40 & 0x181 is 0 so this block is skipped,
            // and 0x40 & 0x1c0 is not 0 so the phone block runs.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.bankCardNo
                        vmBankCardNo = vm.getBankCardNo();
                    }
                    // Registration runs even when vmBankCardNo is null, which stops observation of
                    // the LiveData from a previous view model.
                    updateLiveDataRegistration(0, vmBankCardNo);


                    if (vmBankCardNo != null) {
                        // read vm.bankCardNo.getValue()
                        vmBankCardNoGetValue = vmBankCardNo.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.codeEnabled
                        vmCodeEnabled = vm.getCodeEnabled();
                    }
                    updateLiveDataRegistration(1, vmCodeEnabled);


                    if (vmCodeEnabled != null) {
                        // read vm.codeEnabled.getValue()
                        vmCodeEnabledGetValue = vmCodeEnabled.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(vm.codeEnabled.getValue())
                    vmCodeEnabledGetValueInt0 = ViewDataBinding.safeUnbox(vmCodeEnabledGetValue);


                    // read (ViewDataBinding.safeUnbox(vm.codeEnabled.getValue())) == (1)
                    vmCodeEnabledGetValueInt0CodeEnabled1 = (vmCodeEnabledGetValueInt0) == (1);
                // Records the result as flag 9 or 10 in the local dirtyFlags copy only;
                // mDirtyFlags is not touched.
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmCodeEnabledGetValueInt0CodeEnabled1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.cvv2
                        vmCvv2 = vm.getCvv2();
                    }
                    updateLiveDataRegistration(2, vmCvv2);


                    if (vmCvv2 != null) {
                        // read vm.cvv2.getValue()
                        vmCvv2GetValue = vmCvv2.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.expDt
                        vmExpDt = vm.getExpDt();
                    }
                    updateLiveDataRegistration(3, vmExpDt);


                    if (vmExpDt != null) {
                        // read vm.expDt.getValue()
                        vmExpDtGetValue = vmExpDt.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.codeButtonText
                        vmCodeButtonText = vm.getCodeButtonText();
                    }
                    updateLiveDataRegistration(4, vmCodeButtonText);


                    if (vmCodeButtonText != null) {
                        // read vm.codeButtonText.getValue()
                        vmCodeButtonTextGetValue = vmCodeButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.expDtHint
                        vmExpDtHint = vm.getExpDtHint();
                    }
                    updateLiveDataRegistration(5, vmExpDtHint);


                    if (vmExpDtHint != null) {
                        // read vm.expDtHint.getValue()
                        vmExpDtHintGetValue = vmExpDtHint.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.mobilePhone
                        vmMobilePhone = vm.getMobilePhone();
                    }
                    updateLiveDataRegistration(6, vmMobilePhone);


                    if (vmMobilePhone != null) {
                        // read vm.mobilePhone.getValue()
                        vmMobilePhoneGetValue = vmMobilePhone.getValue();
                    }
            }
        }
        // When vm or its LiveData is null, the value is still null here and the field's text is
        // set from null.
        if ((dirtyFlags & 0x181L) != 0) {

            TextViewBindingAdapter.setText(this.etBankCardNo, vmBankCardNoGetValue);
        }
        // The watchers are attached only on a full invalidate, because only invalidateAll sets
        // 0x100; setVm and LiveData changes never attach them again.
        if ((dirtyFlags & 0x100L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etBankCardNo, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bankCardNoWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etExpDt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, expDtWatcher);
            TextViewBindingAdapter.setTextWatcher(this.etCvv2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cvv2Watcher);
            TextViewBindingAdapter.setTextWatcher(this.etMobilePhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mobilePhoneWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvCodeButton, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeButtonTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvExpDtHint, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, expDtHintWatcher);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            TextViewBindingAdapter.setText(this.etExpDt, vmExpDtGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.etCvv2, vmCvv2GetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.etMobilePhone, vmMobilePhoneGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            TextViewBindingAdapter.setText(this.tvCodeButton, vmCodeButtonTextGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Shares mask 0x182 with the codeEnabled read, so the enabled state changes only when
            // codeEnabled or the view model changed.
            this.tvCodeButton.setEnabled(vmCodeEnabledGetValueInt0CodeEnabled1);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.tvExpDtHint, vmExpDtHintGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.bankCardNo
        flag 1 (0x2L): vm.codeEnabled
        flag 2 (0x4L): vm.cvv2
        flag 3 (0x8L): vm.expDt
        flag 4 (0x10L): vm.codeButtonText
        flag 5 (0x20L): vm.expDtHint
        flag 6 (0x40L): vm.mobilePhone
        flag 7 (0x80L): vm
        flag 8 (0x100L): null
        flag 9 (0x200L): ViewDataBinding.safeUnbox(vm.codeEnabled.getValue()) == 1 is false
        flag 10 (0x400L): ViewDataBinding.safeUnbox(vm.codeEnabled.getValue()) == 1 is true
    flag mapping end*/
}
