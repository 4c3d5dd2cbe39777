/*
 * Holds final, typed references to the views of one layout, so callers reach them as fields rather
 * than looking them up by id. A subclass finds the views and passes them to the single
 * constructor, which stores each one unchanged. Many fields come in pairs whose second name ends
 * in O, alongside two Group fields. No data is bound here; the class only keeps references for the
 * binding logic in ActStoreAuthenBindingImpl.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract: the binding methods (invalidateAll, executeBindings, hasPendingBindings and the rest)
 * come from ActStoreAuthenBindingImpl, which also supplies every view from its bindings array.
 */
public abstract class ActStoreAuthenBinding extends ViewDataBinding {
    /**
     * ConstraintLayout Group: a visibility change on it reaches every view it references. It is
     * filled from slot 90, the slot mapped to R.id.group_my.
     */
    @NonNull
    public final Group groupMy;

    /**
     * Filled from slot 91 (R.id.group_other); like groupMy, its visibility applies to all views it
     * references.
     */
    @NonNull
    public final Group groupOther;

    /**
     * Slot 27; its O partner ivDianO comes from slot 66.
     */
    @NonNull
    public final ImageView ivDian;

    @NonNull
    public final ImageView ivDianO;

    /**
     * One of the O fields with no unsuffixed partner; filled from slot 87.
     */
    @NonNull
    public final ImageView ivEmpowerInO;

    /**
     * Slot 49. It has no O partner, and neither do ivOtherSide (slot 53) or tvFrontHint1 and
     * tvFrontHint2 (slots 47 and 48).
     */
    @NonNull
    public final ImageView ivFront;

    @NonNull
    public final ImageView ivLicense;

    @NonNull
    public final ImageView ivLicenseO;

    @NonNull
    public final ImageView ivMy;

    @NonNull
    public final ImageView ivOther;

    @NonNull
    public final ImageView ivOtherSide;

    @NonNull
    public final ImageView ivStore;

    @NonNull
    public final ImageView ivStoreIn;

    @NonNull
    public final ImageView ivStoreInO;

    @NonNull
    public final ImageView ivStoreO;

    /**
     * Slot 40; lineBottomO is the last O view before the groups, in slot 89.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineBottomO;

    @NonNull
    public final View lineCode;

    @NonNull
    public final View lineCodeO;

    @NonNull
    public final View lineIdCardO;

    @NonNull
    public final View lineLicense;

    @NonNull
    public final View lineLicenseO;

    @NonNull
    public final View lineNameO;

    @NonNull
    public final View lineOperator;

    @NonNull
    public final View lineOperatorO;

    @NonNull
    public final View lineType;

    @NonNull
    public final View lineTypeO;

    /**
     * Slot 2, the first id'd slot after the root (0) and the included toolbar (1). As a
     * NestedScrollView it lets the content it wraps scroll.
     */
    @NonNull
    public final NestedScrollView nesRoot;

    @NonNull
    public final TextView personInfoHint;

    @NonNull
    public final TextView personInfoHintO;

    @NonNull
    public final TextView storeHint;

    @NonNull
    public final TextView storeHintO;

    @NonNull
    public final TextView tvBackHint1;

    @NonNull
    public final TextView tvBackHint2;

    @NonNull
    public final TextView tvCodeHint;

    @NonNull
    public final TextView tvCodeHintO;

    @NonNull
    public final TextView tvEmpowerDesHint1O;

    @NonNull
    public final TextView tvEmpowerHint2O;

    @NonNull
    public final TextView tvFrontHint1;

    @NonNull
    public final TextView tvFrontHint2;

    @NonNull
    public final TextView tvIdCardHintO;

    @NonNull
    public final TextView tvLicenseHint;

    @NonNull
    public final TextView tvLicenseHint2;

    @NonNull
    public final TextView tvLicenseHint2O;

    @NonNull
    public final TextView tvLicenseHintO;

    @NonNull
    public final TextView tvMy;

    @NonNull
    public final TextView tvNameHintO;

    /**
     * Slot 39; tvNextO comes from slot 88.
     */
    @NonNull
    public final TextView tvNext;

    @NonNull
    public final TextView tvNextO;

    @NonNull
    public final TextView tvOperatorNameHint;

    @NonNull
    public final TextView tvOperatorNameHintO;

    @NonNull
    public final TextView tvOther;

    @NonNull
    public final TextView tvStoreDesHint1;

    @NonNull
    public final TextView tvStoreDesHint1O;

    @NonNull
    public final TextView tvStoreHint1;

    @NonNull
    public final TextView tvStoreHint1O;

    @NonNull
    public final TextView tvStoreHint2;

    @NonNull
    public final TextView tvStoreHint2O;

    @NonNull
    public final TextView tvStoreHintDes1;

    @NonNull
    public final TextView tvStoreHintDes1O;

    @NonNull
    public final TextView tvStoreName;

    @NonNull
    public final TextView tvStoreNameO;

    /**
     * Slot 3, right after the scroll view. It has no O partner.
     */
    @NonNull
    public final TextView tvStoreTypeHint;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvTypeHint;

    @NonNull
    public final TextView tvTypeHintO;

    @NonNull
    public final TextView tvTypeO;

    @NonNull
    public final TextView updateLicenseHint;

    @NonNull
    public final TextView updateLicenseHintO;

    /**
     * Slot 84, among the O-only fields alongside tvEmpowerHint2O (85), tvEmpowerDesHint1O (86) and
     * ivEmpowerInO (87).
     */
    @NonNull
    public final View viewEmpowerO;

    @NonNull
    public final View viewFront;

    @NonNull
    public final View viewLicense;

    @NonNull
    public final View viewLicenseO;

    @NonNull
    public final View viewMy;

    @NonNull
    public final View viewOther;

    @NonNull
    public final View viewOtherSide;

    @NonNull
    public final View viewStore;

    @NonNull
    public final View viewStoreIn;

    @NonNull
    public final View viewStoreInO;

    @NonNull
    public final View viewStoreO;

    @NonNull
    public final View viewType;

    @NonNull
    public final View viewTypeO;

    /**
     * The EditText fields are declared last here but come first in the constructor's parameters;
     * etCode is filled from slot 20 and etCodeO from slot 59.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etCodeO;

    @NonNull
    public final EditText etIdCardO;

    @NonNull
    public final EditText etNameO;

    @NonNull
    public final EditText etOperator;

    @NonNull
    public final EditText etOperatorO;

    @NonNull
    public final EditText etStoreName;

    @NonNull
    public final EditText etStoreNameO;

    /**
     * Parameters run in alphabetical order of field name (et, group, iv, line, nesRoot, person,
     * store, tv, update, view), which differs from the declaration order above. Many share a type,
     * so two TextViews passed in swapped positions still compile and silently attach the wrong
     * view to a field. The argument list in ActStoreAuthenBindingImpl must follow this order
     * exactly.
     */
    public ActStoreAuthenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etCode, EditText etCodeO, EditText etIdCardO, EditText etNameO
        , EditText etOperator, EditText etOperatorO, EditText etStoreName, EditText etStoreNameO
        , Group groupMy, Group groupOther, ImageView ivDian, ImageView ivDianO
        , ImageView ivEmpowerInO, ImageView ivFront, ImageView ivLicense, ImageView ivLicenseO
        , ImageView ivMy, ImageView ivOther, ImageView ivOtherSide, ImageView ivStore
        , ImageView ivStoreIn, ImageView ivStoreInO, ImageView ivStoreO, View lineBottom
        , View lineBottomO, View lineCode, View lineCodeO, View lineIdCardO
        , View lineLicense, View lineLicenseO, View lineNameO, View lineOperator
        , View lineOperatorO, View lineType, View lineTypeO, NestedScrollView nesRoot
        , TextView personInfoHint, TextView personInfoHintO, TextView storeHint, TextView storeHintO
        , TextView tvBackHint1, TextView tvBackHint2, TextView tvCodeHint, TextView tvCodeHintO
        , TextView tvEmpowerDesHint1O, TextView tvEmpowerHint2O, TextView tvFrontHint1, TextView tvFrontHint2
        , TextView tvIdCardHintO, TextView tvLicenseHint, TextView tvLicenseHint2, TextView tvLicenseHint2O
        , TextView tvLicenseHintO, TextView tvMy, TextView tvNameHintO, TextView tvNext
        , TextView tvNextO, TextView tvOperatorNameHint, TextView tvOperatorNameHintO, TextView tvOther
        , TextView tvStoreDesHint1, TextView tvStoreDesHint1O, TextView tvStoreHint1, TextView tvStoreHint1O
        , TextView tvStoreHint2, TextView tvStoreHint2O, TextView tvStoreHintDes1, TextView tvStoreHintDes1O
        , TextView tvStoreName, TextView tvStoreNameO, TextView tvStoreTypeHint, TextView tvType
        , TextView tvTypeHint, TextView tvTypeHintO, TextView tvTypeO, TextView updateLicenseHint
        , TextView updateLicenseHintO, View viewEmpowerO, View viewFront, View viewLicense
        , View viewLicenseO, View viewMy, View viewOther, View viewOtherSide
        , View viewStore, View viewStoreIn, View viewStoreInO, View viewStoreO
        , View viewType, View viewTypeO) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track;
        // ActStoreAuthenBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given. The @NonNull marks on the fields are annotations and
        // are not checked in this constructor.
        this.etCode = etCode;
        this.etCodeO = etCodeO;
        this.etIdCardO = etIdCardO;
        this.etNameO = etNameO;
        this.etOperator = etOperator;
        this.etOperatorO = etOperatorO;
        this.etStoreName = etStoreName;
        this.etStoreNameO = etStoreNameO;
        this.groupMy = groupMy;
        this.groupOther = groupOther;
        this.ivDian = ivDian;
        this.ivDianO = ivDianO;
        this.ivEmpowerInO = ivEmpowerInO;
        this.ivFront = ivFront;
        this.ivLicense = ivLicense;
        this.ivLicenseO = ivLicenseO;
        this.ivMy = ivMy;
        this.ivOther = ivOther;
        this.ivOtherSide = ivOtherSide;
        this.ivStore = ivStore;
        this.ivStoreIn = ivStoreIn;
        this.ivStoreInO = ivStoreInO;
        this.ivStoreO = ivStoreO;
        this.lineBottom = lineBottom;
        this.lineBottomO = lineBottomO;
        this.lineCode = lineCode;
        this.lineCodeO = lineCodeO;
        this.lineIdCardO = lineIdCardO;
        this.lineLicense = lineLicense;
        this.lineLicenseO = lineLicenseO;
        this.lineNameO = lineNameO;
        this.lineOperator = lineOperator;
        this.lineOperatorO = lineOperatorO;
        this.lineType = lineType;
        this.lineTypeO = lineTypeO;
        this.nesRoot = nesRoot;
        this.personInfoHint = personInfoHint;
        this.personInfoHintO = personInfoHintO;
        this.storeHint = storeHint;
        this.storeHintO = storeHintO;
        this.tvBackHint1 = tvBackHint1;
        this.tvBackHint2 = tvBackHint2;
        this.tvCodeHint = tvCodeHint;
        this.tvCodeHintO = tvCodeHintO;
        this.tvEmpowerDesHint1O = tvEmpowerDesHint1O;
        this.tvEmpowerHint2O = tvEmpowerHint2O;
        this.tvFrontHint1 = tvFrontHint1;
        this.tvFrontHint2 = tvFrontHint2;
        this.tvIdCardHintO = tvIdCardHintO;
        this.tvLicenseHint = tvLicenseHint;
        this.tvLicenseHint2 = tvLicenseHint2;
        this.tvLicenseHint2O = tvLicenseHint2O;
        this.tvLicenseHintO = tvLicenseHintO;
        this.tvMy = tvMy;
        this.tvNameHintO = tvNameHintO;
        this.tvNext = tvNext;
        this.tvNextO = tvNextO;
        this.tvOperatorNameHint = tvOperatorNameHint;
        this.tvOperatorNameHintO = tvOperatorNameHintO;
        this.tvOther = tvOther;
        this.tvStoreDesHint1 = tvStoreDesHint1;
        this.tvStoreDesHint1O = tvStoreDesHint1O;
        this.tvStoreHint1 = tvStoreHint1;
        this.tvStoreHint1O = tvStoreHint1O;
        this.tvStoreHint2 = tvStoreHint2;
        this.tvStoreHint2O = tvStoreHint2O;
        this.tvStoreHintDes1 = tvStoreHintDes1;
        this.tvStoreHintDes1O = tvStoreHintDes1O;
        this.tvStoreName = tvStoreName;
        this.tvStoreNameO = tvStoreNameO;
        this.tvStoreTypeHint = tvStoreTypeHint;
        this.tvType = tvType;
        this.tvTypeHint = tvTypeHint;
        this.tvTypeHintO = tvTypeHintO;
        this.tvTypeO = tvTypeO;
        this.updateLicenseHint = updateLicenseHint;
        this.updateLicenseHintO = updateLicenseHintO;
        this.viewEmpowerO = viewEmpowerO;
        this.viewFront = viewFront;
        this.viewLicense = viewLicense;
        this.viewLicenseO = viewLicenseO;
        this.viewMy = viewMy;
        this.viewOther = viewOther;
        this.viewOtherSide = viewOtherSide;
        this.viewStore = viewStore;
        this.viewStoreIn = viewStoreIn;
        this.viewStoreInO = viewStoreInO;
        this.viewStoreO = viewStoreO;
        this.viewType = viewType;
        this.viewTypeO = viewTypeO;
    }

}
