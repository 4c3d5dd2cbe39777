/*
 * Holds final references to the views of one layout: two ImageViews with matching plain Views,
 * several TextViews and an included toolbar binding. A concrete subclass supplies the views in
 * constructor order, and screen code then works through the fields, since there are no variables
 * to bind.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of R.layout.activity_complete_store_photo.
 */
public abstract class ActivityCompleteStorePhotoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivStore;

  @NonNull
  public final android.widget.ImageView ivStoreIn;

  /**
   * A nested binding for the included toolbar layout; its fields, not this class, expose the
   * toolbar's inner views.
   */
  @NonNull
  public final com.gallerel.qspay.databinding.BaseToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvHint1;

  @NonNull
  public final android.widget.TextView tvHint2;

  @NonNull
  public final android.widget.TextView tvHint3;

  @NonNull
  public final android.widget.TextView tvSubmit;

  @NonNull
  public final android.widget.TextView tvXing;

  @NonNull
  public final android.view.View viewStore;

  @NonNull
  public final android.view.View viewStoreIn;

  /**
   * Five parameters are TextViews and are matched only by position, so the caller's order must
   * follow this list.
   */
  protected ActivityCompleteStorePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView ivStore
      , android.widget.ImageView ivStoreIn
      , com.gallerel.qspay.databinding.BaseToolbarBinding toolbar
      , android.widget.TextView tvHint1
      , android.widget.TextView tvHint2
      , android.widget.TextView tvHint3
      , android.widget.TextView tvSubmit
      , android.widget.TextView tvXing
      , android.view.View viewStore
      , android.view.View viewStoreIn
      ) {
    // ViewDataBinding has to store the root first, as Java requires, before the final fields below
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStore = ivStore;
    this.ivStoreIn = ivStoreIn;
    this.toolbar = toolbar;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHint3 = tvHint3;
    this.tvSubmit = tvSubmit;
    this.tvXing = tvXing;
    this.viewStore = viewStore;
    this.viewStoreIn = viewStoreIn;
  }
}
