/*
 * Shows one refund-linked transaction per row: the pay order id, a refund-state label and the
 * refund time. Tapping the row reports its position to an ItemClickListener. The single-letter
 * state code is mapped to a fixed Chinese label.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.listener.ItemClickListener
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.RefundConnectTransData
import com.gallerel.qspay.databinding.ItemRefundConnectTransBinding
import app.util.clickWithTrigger

class RefundConnectTransAdapter(private val listener: ItemClickListener, ) :
    ItemViewBinder<RefundConnectTransData, RefundConnectTransAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: RefundConnectTransData) {
        holder.bind(item)
        holder.binding.tvOrderId.text = item.payOrderId
        // Every branch sets the label, so a recycled row never keeps an old state. A null or
        // unknown code falls through to the "no status" text.
        when(item.transState){
            "F"-> { holder.binding.tvState.text = "退款失败" }
            "I"-> { holder.binding.tvState.text = "退款中" }
            "S"-> { holder.binding.tvState.text = "退款成功" }
            else->{  holder.binding.tvState.text = "暂无状态" }
        }
        holder.binding.tvRefundTime.text = item.refundTime
        // Registered after the texts are set. The position is read only when the tap happens.
        holder.binding.clRoot.clickWithTrigger{
            listener.onItemClick(it, holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_refund_connect_trans,
            parent,
            false
        ) as ItemRefundConnectTransBinding
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemRefundConnectTransBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RefundConnectTransData) {
            binding.executePendingBindings()
        }
    }
}
