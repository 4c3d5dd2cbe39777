// Stand-in for Android-PickerView (com.bigkoo.pickerview): a picker shown at the bottom of its
// activity's window (or in a dialog), built from the app's custom layout when one is given.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final FrameLayout rootView;
    protected final ViewGroup contentContainer;
    private Dialog dialog;
    private boolean keyBackCancelable = true;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(options.isDialog ? Color.TRANSPARENT : 0x60000000);
        rootView.setClickable(true);
        rootView.setOnClickListener(v -> { if (options.cancelable) dismiss(); });
        rootView.setFocusableInTouchMode(true);
        rootView.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && keyBackCancelable && isShowing()) {
                dismiss();
                return true;
            }
            return false;
        });
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(options.bgColorWheel);
        panel.setClickable(true);
        contentContainer = panel;
        rootView.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // With no custom layout the library inflates its own layout with confirm and cancel
        // buttons that call returnData; this stub adds no buttons, so nothing in it calls
        // returnData.
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, panel, false);
            panel.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        }
    }

    /** The wheel container named containerName in the custom layout, or a new one at the bottom. */
    protected ViewGroup wheelContainer(String containerName) {
        int id = options.context.getResources().getIdentifier(containerName, "id", options.context.getPackageName());
        View found = id != 0 ? contentContainer.findViewById(id) : null;
        if (found instanceof ViewGroup) return (ViewGroup) found;
        LinearLayout row = new LinearLayout(options.context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        contentContainer.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    /** The wheel named name inside container, created (and added) when the layout has none. */
    protected WheelView wheel(ViewGroup container, String name) {
        int id = options.context.getResources().getIdentifier(name, "id", options.context.getPackageName());
        View found = id != 0 ? container.findViewById(id) : null;
        WheelView wheel;
        if (found instanceof WheelView) {
            wheel = (WheelView) found;
        } else {
            wheel = new WheelView(options.context);
            if (id != 0) wheel.setId(id);
            container.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        wheel.setTextColorCenter(options.textColorCenter);
        wheel.setTextColorOut(options.textColorOut);
        wheel.setDividerColor(options.dividerColor);
        wheel.setDividerType(options.dividerType);
        wheel.setItemsVisibleCount(options.itemsVisibleCount);
        wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        wheel.setTextSize(options.textSizeContent);
        return wheel;
    }

    /**
     * The library slides the panel in with an animation; this stub adds the view at once.
     */
    public void show() {
        if (isShowing()) return;
        if (options.isDialog) {
            dialog = new Dialog(options.context);
            dialog.setCancelable(options.cancelable);
            dialog.setContentView(rootView);
            dialog.show();
            return;
        }
        Activity activity = findActivity(options.context);
        if (activity == null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.requestFocus();
    }

    public boolean isShowing() {
        if (dialog != null) return dialog.isShowing();
        return rootView.getParent() != null;
    }

    /**
     * The library plays an exit animation and removes the view when it ends; this stub removes it
     * at once.
     */
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
            if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
            return;
        }
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    public abstract void returnData();

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
