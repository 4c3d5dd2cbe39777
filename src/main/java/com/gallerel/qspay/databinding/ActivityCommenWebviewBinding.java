/*
 * Declares the binding base type for a layout holding a progress bar and a web view; both are
 * final fields that the generated subclass passes in once through the constructor.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCommenWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webview;

  public ActivityCommenWebviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar webProgress, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webProgress = webProgress;
    this.webview = webview;
  }
}
