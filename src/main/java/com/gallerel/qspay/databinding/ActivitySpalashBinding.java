/*
 * Abstract base for the splash layout's binding; it exposes no view fields and passes its
 * arguments straight to ViewDataBinding.
 */
package com.gallerel.qspay.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySpalashBinding extends ViewDataBinding {

  public ActivitySpalashBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
