/*
 * Stores final references to the views of one layout: two image areas each paired with a plain
 * View, TextViews for labels, values and a submit action, two background Views, and an included
 * toolbar binding. A concrete subclass locates the views and passes them to the constructor, which
 * forwards the root to ViewDataBinding and assigns each field once. The class has no variables or
 * logic, so screens read and write these views directly.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_complete_idcard.
 */
public abstract class ActivityCompleteIdcardBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgIdcard;

  @NonNull
  public final android.view.View bgName;

  @NonNull
  public final android.widget.ImageView ivFront;

  @NonNull
  public final android.widget.ImageView ivOtherSide;

  /**
   * This is a nested binding of an included layout, not a View. The toolbar's own views are
   * reached through its fields.
   */
  @NonNull
  public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAboutPhoto;

  /**
   * Declared as a TextView, so only the TextView API is available through this field.
   */
  @NonNull
  public final android.widget.TextView tvIdcard;

  @NonNull
  public final android.widget.TextView tvIdcardHint;

  @NonNull
  public final android.widget.TextView tvMerchantHint;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNameHint;

  @NonNull
  public final android.widget.TextView tvSubmit;

  /**
   * A plain View kept apart from ivFront; they are two separate views even though their names are
   * alike.
   */
  @NonNull
  public final android.view.View viewFront;

  @NonNull
  public final android.view.View viewOtherSide;

  /**
   * Arguments are matched by position, and many share the TextView type. A misordered caller still
   * compiles but puts views in the wrong fields.
   */
  protected ActivityCompleteIdcardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View bgIdcard
      , android.view.View bgName
      , android.widget.ImageView ivFront
      , android.widget.ImageView ivOtherSide
      , com.gallerel.qspay.databinding.BaseToolbarBinding toolbar
      , android.widget.TextView tvAboutPhoto
      , android.widget.TextView tvIdcard
      , android.widget.TextView tvIdcardHint
      , android.widget.TextView tvMerchantHint
      , android.widget.TextView tvName
      , android.widget.TextView tvNameHint
      , android.widget.TextView tvSubmit
      , android.view.View viewFront
      , android.view.View viewOtherSide
      ) {
    // This call must come first; it records the root and binding component before the final fields
    // are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIdcard = bgIdcard;
    this.bgName = bgName;
    this.ivFront = ivFront;
    this.ivOtherSide = ivOtherSide;
    this.toolbar = toolbar;
    this.tvAboutPhoto = tvAboutPhoto;
    this.tvIdcard = tvIdcard;
    this.tvIdcardHint = tvIdcardHint;
    this.tvMerchantHint = tvMerchantHint;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvSubmit = tvSubmit;
    this.viewFront = viewFront;
    this.viewOtherSide = viewOtherSide;
  }
}
