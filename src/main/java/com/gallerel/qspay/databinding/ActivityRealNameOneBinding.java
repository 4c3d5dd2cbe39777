/*
 * Declares the RealNameOneVM variable for its layout. A subclass implements the setter, and the
 * getter returns the stored reference, or null before any set.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes no views of its own; the layout is reached through its root.
 */
public abstract class ActivityRealNameOneBinding extends ViewDataBinding {
  @Bindable
  protected com.gallerel.qspay.viewmodel.mine.RealNameOneVM mRealNameOneVM;

  protected ActivityRealNameOneBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRealNameOneVM(@Nullable com.gallerel.qspay.viewmodel.mine.RealNameOneVM realNameOneVM);

  @Nullable
  public com.gallerel.qspay.viewmodel.mine.RealNameOneVM getRealNameOneVM() {
    return mRealNameOneVM;
  }
}
