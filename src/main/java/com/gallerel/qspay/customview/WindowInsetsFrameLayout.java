/*
 * A FrameLayout that passes the same window insets to each child, rather than stopping at the
 * first child that consumes them as the default dispatch can. Insets are requested again whenever
 * a child is added, both for the whole layout and for that child.
 */
package com.gallerel.qspay.customview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

public class WindowInsetsFrameLayout extends FrameLayout {

  public WindowInsetsFrameLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  public WindowInsetsFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Uses the Lollipop WindowInsets APIs to re-run inset dispatch for the layout, so a newly
    // added child receives the current insets.
    this.setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
      @Override
      public void onChildViewAdded(View parent, View child) {
        requestApplyInsets();
      }

      @Override
      public void onChildViewRemoved(View parent, View child) {
      }
    });
  }

  // Ask each newly added child to apply the window insets
  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    super.addView(child, index, params);
    ViewCompat.requestApplyInsets(child);
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Override
  public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
    WindowInsets result = super.dispatchApplyWindowInsets(insets);

    // Hand the original insets to every child as long as they are not consumed
    if (!insets.isConsumed()) {
      final int childCount = getChildCount();
      for (int i =0; i < childCount; i++) {
        // Children have already seen the insets in the super call and receive them again here; the
        // value returned is the last child's result.
        result = getChildAt(i).dispatchApplyWindowInsets(insets);
      }
    }

    return result;
  }
}
