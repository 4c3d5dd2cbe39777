/*
 * Declares the RealNameTwoVM variable for its layout. A subclass implements the setter, and the
 * getter returns the stored model, or null before any set.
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
public abstract class ActivityRealNameTwoBinding extends ViewDataBinding {
  @Bindable
  protected com.gallerel.qspay.viewmodel.mine.RealNameTwoVM mRealNameTwoVM;

  protected ActivityRealNameTwoBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRealNameTwoVM(@Nullable com.gallerel.qspay.viewmodel.mine.RealNameTwoVM realNameTwoVM);

  @Nullable
  public com.gallerel.qspay.viewmodel.mine.RealNameTwoVM getRealNameTwoVM() {
    return mRealNameTwoVM;
  }
}
