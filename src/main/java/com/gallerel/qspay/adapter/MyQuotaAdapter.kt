/*
 * Wraps a supplied item view in a RecyclerView.ViewHolder, nothing more.
 */
package com.gallerel.qspay.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class MyQuotaAdapter {
    class ViewHolder protected constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
}
