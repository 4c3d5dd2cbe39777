/*
 * Abstract holder for the full-screen web page layout. It keeps direct references to the toolbar,
 * the two back images, the title and subtitle, the progress bar and the WebView. The constructor
 * receives these views already looked up and stores them unchanged, so subclasses such as
 * ActivityWebFullScreenBindingImpl decide which slot fills which field.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackFull;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webProgress;

  @NonNull
  public final WebView webView;

  public ActivityWebFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBackFull, Toolbar toolbar, TextView tvSubTitle, TextView tvTitle,
      ProgressBar webProgress, WebView webView) {
    // _localFieldCount is passed through to ViewDataBinding, which uses it as the number of
    // observable fields it can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackFull = ivBackFull;
    this.toolbar = toolbar;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.webProgress = webProgress;
    this.webView = webView;
  }
}
