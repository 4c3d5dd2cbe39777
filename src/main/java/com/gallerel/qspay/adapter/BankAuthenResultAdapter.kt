/*
 * Declares only a nested RecyclerView ViewHolder whose constructor is protected and takes no
 * arguments.
 */
package com.gallerel.qspay.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BankAuthenResultAdapter {
    class ViewHolder protected constructor() : RecyclerView.ViewHolder(null as View) {}
}
