/*
 * Binds settlement-batch records (CTARecordBean) into rows of a MultiType list. onCreateViewHolder
 * inflates the item_cta_record data-binding layout. onBindViewHolder finds each text view by id on
 * the row root, fills it, picks a status icon from settleState and wires a row click. The click
 * passes the row's position to the ItemClickListener given at construction, so the caller maps it
 * back to its own list.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import res.ViewIds
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.CTARecordBean
import com.gallerel.qspay.databinding.ItemCtaRecordBinding
import app.util.MoneyFormatter
import app.util.clickWithTrigger
import com.drakeet.multitype.ItemViewBinder
import app.listener.ItemClickListener

class CTARecordAdapter (private val listener: ItemClickListener) : ItemViewBinder<CTARecordBean, CTARecordAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: CTARecordBean) {
        // bind only flushes pending data-binding work. Every visible field below is set by hand on
        // each bind, and every settleState branch sets an icon, so a recycled row never keeps
        // values from its previous item.
        holder.bind(item)

        holder.binding.root.findViewById<TextView>(ViewIds.tv_type).text = item.settleStateDesc
        holder.binding.root.findViewById<TextView>(ViewIds.tv_pc).text = "批次号：${item.settleBatchId}"
        holder.binding.root.findViewById<TextView>(ViewIds.tv_time).text = "申请时间：${item.createTime}"
        // The amount is divided by 100 before formatting, so a settleAmount of 5000 reaches
        // MoneyFormatter as 50.
        holder.binding.root.findViewById<TextView>(ViewIds.tv_money).text = "¥${MoneyFormatter.formatPrice(item.settleAmount / 100)}"
        holder.binding.root.findViewById<TextView>(ViewIds.tv_count).text = "共${item.transCount}笔"

        // Unknown states fall back to the in-progress icon
        when (item.settleState) {
            "I" -> holder.binding.root.findViewById<ImageView>(ViewIds.iv_status).setImageResource(R.mipmap.icon_js_ing)
            "S" -> holder.binding.root.findViewById<ImageView>(ViewIds.iv_status).setImageResource(R.mipmap.icon_atc_selected)
            "F" -> holder.binding.root.findViewById<ImageView>(ViewIds.iv_status).setImageResource(R.mipmap.icon_js_failed)
            else -> holder.binding.root.findViewById<ImageView>(ViewIds.iv_status).setImageResource(R.mipmap.icon_js_ing)
        }

        holder.binding.root.findViewById<View>(ViewIds.bg_view).clickWithTrigger {
            // bindingAdapterPosition is read when the tap happens, not at bind time, so it follows
            // later moves. It is RecyclerView.NO_POSITION if the row has been removed in the
            // meantime.
            listener.onItemClick(it, holder.bindingAdapterPosition)
        }
    }


    class ViewHolder(val binding: ItemCtaRecordBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: CTARecordBean) {
            binding.executePendingBindings()
        }

    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_cta_record,
                parent,
                false
            )
        )
}
