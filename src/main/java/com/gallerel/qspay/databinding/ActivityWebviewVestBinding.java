/*
 * Abstract holder for the web view layout, keeping its root LinearLayout and the rl_web container
 * that ActivityWebviewVestBindingImpl passes in from slots 0 and 2.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewVestBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout rlWeb;

  public ActivityWebviewVestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, LinearLayout rlWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rlWeb = rlWeb;
  }
}
