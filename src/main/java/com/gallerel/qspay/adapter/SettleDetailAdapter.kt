/*
 * Shows one settlement-detail record per row: a transaction type label, a creation time, an amount
 * with the yuan sign and a channel icon chosen from transType. Tapping the row's root layout
 * reports its position to an ItemClickListener. Views are found by id through ViewIds on the
 * binding root.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.listener.ItemClickListener
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.SettleDetailBean
import com.gallerel.qspay.databinding.ItemSettleDetailBinding
import res.ViewIds
import app.util.MoneyFormatter
import app.util.clickWithTrigger

class SettleDetailAdapter(private val listener: ItemClickListener) :
    ItemViewBinder<SettleDetailBean, SettleDetailAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: SettleDetailBean) {
        holder.bind(item)
        holder.binding.root.findViewById<TextView>(ViewIds.tv_type).text = item.transTypeDesc
        holder.binding.root.findViewById<TextView>(ViewIds.tv_time).text = item.createTime
        // tradeAmount is divided by 100 before being passed to MoneyFormatter.formatPrice, and "￥"
        // is put in front. How the division rounds depends on tradeAmount's type.
        holder.binding.root.findViewById<TextView>(ViewIds.tv_money).text = "￥"+ MoneyFormatter.formatPrice(item.tradeAmount/100)
        // The Bsc and Csb variants of each channel share one icon. "pay" and any unknown or null
        // type share the default icon, so every row gets an icon set and a recycled row never
        // keeps the previous record's icon.
        when(item.transType){
            "pay"-> { holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_shou) }
            "wechatBsc"-> { holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_wchat) }
            "wechatCsb"-> { holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_wchat) }
            "unionpayBsc"-> { holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_yl) }
            "unionpayCsb"-> { holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_yl) }
            "alipayBsc"-> { holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_alpay) }
            "alipayCsb"-> { holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_alpay) }
            else-> { holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_shou) }
        }
        // The listener is re-registered on every bind and takes the row's position at tap time.
        holder.binding.root.findViewById<RelativeLayout>(ViewIds.rl_root).clickWithTrigger{
            listener.onItemClick(it, holder.bindingAdapterPosition)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_settle_detail,
            parent,
            false
        ) as ItemSettleDetailBinding
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemSettleDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SettleDetailBean) {
            binding.executePendingBindings()
        }
    }
}
