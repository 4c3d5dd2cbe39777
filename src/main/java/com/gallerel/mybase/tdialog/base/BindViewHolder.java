package com.gallerel.mybase.tdialog.base;

import android.view.View;

import com.gallerel.mybase.tdialog.TDialog;

/** The inflated content of a {@link TDialog}, handed to its bind and click listeners. */
public class BindViewHolder {
    public final View bindView;
    public final TDialog dialog;

    public BindViewHolder(View bindView, TDialog dialog) {
        this.bindView = bindView;
        this.dialog = dialog;
    }
}
