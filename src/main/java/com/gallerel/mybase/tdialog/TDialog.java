/*
 * Builds and shows a dialog fragment from a layout. The Builder writes each setting straight into
 * one TDialog instance. When the view is made, onCreateView inflates the layout, wires each listed
 * id to the shared click listener and passes a BindViewHolder to the bind listener. onStart then
 * sizes, places and dims the window. The plain settings survive re-creation through the saved
 * Bundle, while the listeners and the FragmentManager live only in fields.
 */
package com.gallerel.mybase.tdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gallerel.mybase.tdialog.base.BindViewHolder;

/**
 * A dialog built from a layout: {@link Builder} sets its size as parts of the screen, its place,
 * dim and the ids whose clicks go to one listener; {@link #show()} adds it to the FragmentManager
 * the builder was given.
 */
public class TDialog extends DialogFragment {

    public interface OnBindViewListener {
        void bindView(BindViewHolder holder);
    }

    public interface OnViewClickListener {
        void onViewClick(BindViewHolder holder, View view, TDialog tDialog);
    }

    /**
     * Set only by the Builder and read only by show(). It is not written to the saved Bundle.
     */
    private FragmentManager fragmentManager;
    private int layoutRes;
    /**
     * A value of zero or less means the dialog wraps its content instead of taking a share of the
     * screen; see onStart.
     */
    private float widthAspect;
    private float heightAspect;
    private int gravity = Gravity.CENTER;
    private float dimAmount = 0.2f;
    private boolean cancelableOutside = true;
    /**
     * Starts empty, so the wiring loop in onCreateView runs zero times when no ids were given.
     */
    private int[] clickIds = new int[0];
    private OnBindViewListener onBindViewListener;
    private OnViewClickListener onViewClickListener;
    private DialogInterface.OnDismissListener onDismissListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Bundle is null on a first creation, when the Builder's values are already in the
        // fields. The defaults passed below match the field initializers, so a missing key gives
        // the same result.
        if (savedInstanceState != null) {
            layoutRes = savedInstanceState.getInt("tdialog_layoutRes");
            widthAspect = savedInstanceState.getFloat("tdialog_widthAspect");
            heightAspect = savedInstanceState.getFloat("tdialog_heightAspect");
            gravity = savedInstanceState.getInt("tdialog_gravity", Gravity.CENTER);
            dimAmount = savedInstanceState.getFloat("tdialog_dimAmount", 0.2f);
            cancelableOutside = savedInstanceState.getBoolean("tdialog_cancelableOutside", true);
            // Keeps the empty array when the key is absent, so the loop in onCreateView never
            // meets null.
            int[] ids = savedInstanceState.getIntArray("tdialog_clickIds");
            if (ids != null) {
                clickIds = ids;
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("tdialog_layoutRes", layoutRes);
        outState.putFloat("tdialog_widthAspect", widthAspect);
        outState.putFloat("tdialog_heightAspect", heightAspect);
        outState.putInt("tdialog_gravity", gravity);
        outState.putFloat("tdialog_dimAmount", dimAmount);
        outState.putBoolean("tdialog_cancelableOutside", cancelableOutside);
        outState.putIntArray("tdialog_clickIds", clickIds);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            // The title feature must be requested before the dialog's content is set, and the
            // content comes from the view this method returns.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().setCanceledOnTouchOutside(cancelableOutside);
        }
        View view = inflater.inflate(layoutRes, container, false);
        BindViewHolder holder = new BindViewHolder(view, this);
        // A listed id that the layout lacks is skipped. Nothing is wired when no click listener
        // was set before the view was made. Every wired view reports through the same listener
        // with the same holder.
        for (int id : clickIds) {
            View target = view.findViewById(id);
            if (target != null && onViewClickListener != null) {
                target.setOnClickListener(v -> onViewClickListener.onViewClick(holder, v, this));
            }
        }
        // Runs after the click wiring, so the bind listener can still replace a listed view's
        // click listener.
        if (onBindViewListener != null) {
            onBindViewListener.bindView(holder);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog or no window there is nothing to size, so the settings below are skipped.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) {
            return;
        }
        // Clears the window's own background, so only the layout's background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        // A share of 0.8 on a screen 1080 pixels wide gives (int)(1080 * 0.8) = 864 pixels; the
        // cast drops any fraction.
        params.width = widthAspect > 0 ? (int) (metrics.widthPixels * widthAspect) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = heightAspect > 0 ? (int) (metrics.heightPixels * heightAspect) : WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = gravity;
        params.dimAmount = dimAmount;
        window.setAttributes(params);
        // The window applies dimAmount only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    /** Adds the dialog to the builder's FragmentManager; it appears when the transaction runs. */
    public TDialog show() {
        // commitAllowingStateLoss lets the add go through after the host's state was saved, where
        // commit would throw. The transaction runs later, not inside this call.
        fragmentManager.beginTransaction().add(this, "TDialog").commitAllowingStateLoss();
        return this;
    }

    public static class Builder {
        /**
         * The single instance that every setter writes into and that create() returns, so calling
         * create() twice gives the same dialog.
         */
        private final TDialog dialog = new TDialog();

        public Builder(FragmentManager fragmentManager) {
            dialog.fragmentManager = fragmentManager;
        }

        public Builder setLayoutRes(int layoutRes) {
            dialog.layoutRes = layoutRes;
            return this;
        }

        /** Width as a part of the screen width (1 = full width). */
        public Builder setScreenWidthAspect(Context context, float aspect) {
            dialog.widthAspect = aspect;
            return this;
        }

        /** Height as a part of the screen height (1 = full height). */
        public Builder setScreenHeightAspect(Context context, float aspect) {
            dialog.heightAspect = aspect;
            return this;
        }

        public Builder setGravity(int gravity) {
            dialog.gravity = gravity;
            return this;
        }

        public Builder setDimAmount(float dimAmount) {
            dialog.dimAmount = dimAmount;
            return this;
        }

        /** Whether a touch outside the dialog closes it. */
        public Builder setCancelableOutside(boolean cancelableOutside) {
            dialog.cancelableOutside = cancelableOutside;
            return this;
        }

        /** Whether the back key or a touch outside closes the dialog. */
        public Builder setCancelable(boolean cancelable) {
            // The back key is covered through DialogFragment's own flag, and the outside touch
            // through cancelableOutside, which onCreateView applies.
            dialog.setCancelable(cancelable);
            dialog.cancelableOutside = cancelable;
            return this;
        }

        public Builder setOnBindViewListener(OnBindViewListener listener) {
            dialog.onBindViewListener = listener;
            return this;
        }

        /** The ids whose clicks go to the {@link OnViewClickListener}. */
        public Builder addOnClickListener(int... ids) {
            // Replaces any ids from an earlier call rather than adding to them.
            dialog.clickIds = ids;
            return this;
        }

        public Builder setOnViewClickListener(OnViewClickListener listener) {
            dialog.onViewClickListener = listener;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener listener) {
            dialog.onDismissListener = listener;
            return this;
        }

        public TDialog create() {
            return dialog;
        }
    }
}
