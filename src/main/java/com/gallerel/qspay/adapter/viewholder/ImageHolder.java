/*
 * Wraps a banner item view and keeps its ImageView with id image, so binding code can load into it
 * without another lookup.
 */
package com.gallerel.qspay.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.gallerel.qspay.R;

public class ImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public ImageHolder(@NonNull View view) {
        super(view);
        this.imageView = view.findViewById(R.id.image);
    }
}
