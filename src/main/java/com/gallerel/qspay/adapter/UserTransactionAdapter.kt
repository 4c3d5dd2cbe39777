/*
 * Renders one transaction row in a MultiType list. onCreateViewHolder inflates the data-bound item
 * layout, and onBindViewHolder fills that row's views from a TransData by looking each view up by
 * id. The transaction's state picks the status text and its color, and its type picks the channel
 * icon. Taps on the contact area go to the ItemClickListener together with the row's adapter
 * position.
 */
package com.gallerel.qspay.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.TransData
import com.gallerel.qspay.databinding.ItemTransactionBinding
import app.listener.ItemClickListener
import com.drakeet.multitype.ItemViewBinder
import res.ViewIds
import app.util.clickWithTrigger
import app.util.MoneyFormatter

class UserTransactionAdapter(private val listener: ItemClickListener) :
    ItemViewBinder<TransData, UserTransactionAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemTransactionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_transaction, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: TransData) {
        // Forces the binding's pending updates to run at once; the visible fields are then written
        // directly through findViewById below.
        holder.bindData(item)
        // The listener is set again on every bind, and bindingAdapterPosition is read inside the
        // block at tap time, so a row that moved after binding still reports its current position.
        holder.binding.root.findViewById<RelativeLayout>(ViewIds.tv_to_contact).clickWithTrigger(
            block = { listener.onItemClick(it, holder.bindingAdapterPosition) })
        holder.binding.root.findViewById<TextView>(ViewIds.tv_content).setText(item.transTypeDesc)
        holder.binding.root.findViewById<TextView>(ViewIds.tv_time).setText(item.createTime)
        // The shown amount is tradeAmount divided by 100, formatted by MoneyFormatter and prefixed
        // with ￥.
        holder.binding.root.findViewById<TextView>(ViewIds.tv_money)
            .setText("￥" + MoneyFormatter.formatPrice(item.tradeAmount / 100))
        // Status is chosen by exact match: "S" shows success in dark text, "I" shows in progress
        // in grey, and any other value, null included, shows as failed in grey. Each branch sets
        // both text and color because a recycled row keeps whatever the previous item set.
        if (item.transState == "S") {
            holder.binding.root.findViewById<TextView>(ViewIds.tv_type).setText("交易成功")
            holder.binding.root.findViewById<TextView>(ViewIds.tv_type)
                .setTextColor(Color.parseColor("#0A0C1B"))
        } else if (item.transState == "I") {
            holder.binding.root.findViewById<TextView>(ViewIds.tv_type).setText("交易处理中")
            holder.binding.root.findViewById<TextView>(ViewIds.tv_type)
                .setTextColor(Color.parseColor("#9092A5"))
        } else {
            holder.binding.root.findViewById<TextView>(ViewIds.tv_type).setText("交易失败")
            holder.binding.root.findViewById<TextView>(ViewIds.tv_type)
                .setTextColor(Color.parseColor("#9092A5"))
        }
        // The Bsc and Csb variants of one channel share an icon, and "pay" and any unlisted or
        // null type share the same fallback icon. Every branch sets the image, so a recycled row
        // never keeps the previous item's icon.
        when (item.transType) {
            "wechatBsc" -> {
                holder.binding.root.findViewById<ImageView>(ViewIds.iv_goods)
                    .setImageResource(R.mipmap.icon_transaction_wchat)
            }
            "wechatCsb" -> {
                holder.binding.root.findViewById<ImageView>(ViewIds.iv_goods)
                    .setImageResource(R.mipmap.icon_transaction_wchat)
            }
            "alipayBsc" -> {
                holder.binding.root.findViewById<ImageView>(ViewIds.iv_goods)
                    .setImageResource(R.mipmap.icon_transaction_alpay)
            }
            "alipayCsb" -> {
                holder.binding.root.findViewById<ImageView>(ViewIds.iv_goods)
                    .setImageResource(R.mipmap.icon_transaction_alpay)
            }
            "unionpayBsc" -> {
                holder.binding.root.findViewById<ImageView>(ViewIds.iv_goods)
                    .setImageResource(R.mipmap.icon_transaction_yl)
            }
            "unionpayCsb" -> {
                holder.binding.root.findViewById<ImageView>(ViewIds.iv_goods)
                    .setImageResource(R.mipmap.icon_transaction_yl)
            }
            "pay" -> {
                holder.binding.root.findViewById<ImageView>(ViewIds.iv_goods)
                    .setImageResource(R.mipmap.icon_transaction_shou)
            }
            else -> {
                holder.binding.root.findViewById<ImageView>(ViewIds.iv_goods)
                    .setImageResource(R.mipmap.icon_transaction_shou)
            }
        }
    }

    class ViewHolder(val binding: ItemTransactionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: TransData) {
            binding.executePendingBindings()
        }
    }

}
