/*
 * Renders MessageData rows for a MultiType list. onCreateViewHolder inflates the data-binding
 * layout. onBindViewHolder copies the title and content into text views, formats createTime
 * through TimeUtil with a full date-time pattern, and wires a row click to the listener.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.media.TimeUtil
import res.ViewIds

import com.gallerel.qspay.R
import com.gallerel.qspay.beans.MessageData
import com.gallerel.qspay.databinding.ItemMessageBinding

import app.util.clickWithTrigger
import com.drakeet.multitype.ItemViewBinder
import app.listener.ItemClickListener

class MessageAdapter(private val listener: ItemClickListener) :
    ItemViewBinder<MessageData, MessageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemMessageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_message, parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemMessageBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindData(itemData: MessageData) {
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MessageData) {
        holder.bindData(item)
        holder.binding.getRoot()
            .findViewById<TextView>(ViewIds.tv_title).text = item.title
        // The position is read when the click happens. It uses absoluteAdapterPosition, the
        // position in the RecyclerView's top-level adapter, rather than the position within the
        // adapter that bound the row, which the ledger and rate rows use.
        holder.binding.getRoot().findViewById<ConstraintLayout>(ViewIds.clRoot).clickWithTrigger {
            listener.onItemClick(
                it,
                holder.absoluteAdapterPosition
            )
        }
        holder.binding.getRoot().findViewById<TextView>(ViewIds.tv_content).text = item.content
        // The pattern gives year-month-day plus 24-hour time down to seconds.
        holder.binding.getRoot()
            .findViewById<TextView>(ViewIds.tv_time).text =
            TimeUtil.format(item.createTime, "yyyy-MM-dd HH:mm:ss")
    }
}
