/*
 * Holds final references to a round button, an ImageView, an included toolbar binding and two
 * TextViews, assigned once in the constructor and read directly by callers.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class ActUnionPayPerfectResultBinding extends ViewDataBinding {
    @NonNull
    public final QMUIRoundButton btBack;
    @NonNull
    public final ImageView ivType;
    @NonNull
    public final BaseToolbarBinding toolbar;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvType;

    public ActUnionPayPerfectResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , QMUIRoundButton btBack, ImageView ivType
        , BaseToolbarBinding toolbar
        , TextView tvDes, TextView tvType
        ) {
        // The local field count is forwarded unchanged; the implementation in this package passes
        // 1 for its observed toolbar.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.ivType = ivType;
        this.toolbar = toolbar;
        this.tvDes = tvDes;
        this.tvType = tvType;
    }

}
