/*
 * Holds final references to an EditText, an ImageView, a RecyclerView, a round frame layout and an
 * included toolbar binding, all assigned once by the constructor and read directly by callers.
 */
package com.gallerel.qspay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public abstract class ActSubBranchSelectBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView rcyBank;
    @NonNull
    public final QMUIRoundFrameLayout rlSearch;
    @NonNull
    public final BaseToolbarBinding toolbar;

    public ActSubBranchSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etContent, ImageView ivSearch, RecyclerView rcyBank
        , QMUIRoundFrameLayout rlSearch
        , BaseToolbarBinding toolbar
        ) {
        // The local field count is passed through unchanged; the subclass in this package uses 1,
        // the slot that observes the toolbar binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivSearch = ivSearch;
        this.rcyBank = rcyBank;
        this.rlSearch = rlSearch;
        this.toolbar = toolbar;
    }

}
