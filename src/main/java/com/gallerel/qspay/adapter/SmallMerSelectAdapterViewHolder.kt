/*
 * A RecyclerView.ViewHolder subclass with only a protected, no-argument constructor.
 */
package com.gallerel.qspay.adapter

import androidx.recyclerview.widget.RecyclerView

class `SmallMerSelectAdapter$ViewHolder` protected constructor() : RecyclerView.ViewHolder(null!!)
