/*
 * Declares one bindable ChangePSMineVM slot. A subclass implements the setter and the rebind it
 * triggers, and the getter only reads the field.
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
public abstract class FragmentMineChangePsBinding extends ViewDataBinding {
  /**
   * Null until setChangePSMineVM runs; the getter returns it as it is.
   */
  @Bindable
  protected com.gallerel.qspay.viewmodel.mine.ChangePSMineVM mChangePSMineVM;

  protected FragmentMineChangePsBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setChangePSMineVM(@Nullable com.gallerel.qspay.viewmodel.mine.ChangePSMineVM changePSMineVM);

  @Nullable
  public com.gallerel.qspay.viewmodel.mine.ChangePSMineVM getChangePSMineVM() {
    return mChangePSMineVM;
  }
}
