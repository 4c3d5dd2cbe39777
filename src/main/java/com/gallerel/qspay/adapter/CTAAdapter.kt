/*
 * Binds CTATestBean transaction rows: a selected or unselected check icon, the type text, the
 * creation time, an amount prefixed with ￥, and an icon picked from transType. Views are found by
 * ViewIds through findViewById on the binding's root rather than through binding fields. Taps on
 * the root layout go through onItemClick to the ItemClickListener.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.CTATestBean
import com.gallerel.qspay.databinding.ItemCtaBinding
import com.drakeet.multitype.ItemViewBinder
import app.listener.ItemClickListener
import res.ViewIds
import app.util.MoneyFormatter

class CTAAdapter(
    private val listener: ItemClickListener,
) : ItemViewBinder<CTATestBean, CTAAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemCtaBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_cta,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Reads the position at tap time, so the listener sees the row's current index.
     */
    fun onItemClick(holder: ViewHolder, view: View){
        listener.onItemClick(view, holder.bindingAdapterPosition)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: CTATestBean) {
        holder.bindData(item)
        // Both branches set the icon, so a recycled row never keeps the previous item's selection
        // state.
        if (item.isSelect) holder.binding.root.findViewById<ImageView>(ViewIds.iv_select).setImageResource(R.mipmap.icon_atc_selected)
        else holder.binding.root.findViewById<ImageView>(ViewIds.iv_select).setImageResource(R.mipmap.icon_atc_unselect)
        holder.binding.root.findViewById<RelativeLayout>(ViewIds.rl_root).setOnClickListener {
            onItemClick(holder,it)
        }
        holder.binding.root.findViewById<TextView>(ViewIds.tv_type).setText(item.transTypeDesc)
        holder.binding.root.findViewById<TextView>(ViewIds.tv_time).setText(item.createTime)
        // The stored amount is scaled down by 100 before formatting, so the displayed figure is a
        // hundredth of tradeAmount.
        holder.binding.root.findViewById<TextView>(ViewIds.tv_money).setText("￥"+ MoneyFormatter.formatPrice(item.tradeAmount / 100))
        // Each channel's Bsc and Csb variants share one icon. "pay" and any unrecognised type get
        // the same default icon, so a new type still shows an icon.
        when(item.transType){
            "pay"-> holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_shou)
            "wechatBsc","wechatCsb"-> holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_wchat)
            "unionpayBsc","unionpayCsb"-> holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_yl)
            "alipayBsc","alipayCsb"-> holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_alpay)
            else -> holder.binding.root.findViewById<ImageView>(ViewIds.iv_type).setImageResource(R.mipmap.icon_transaction_shou)
        }
    }

    class ViewHolder(val binding: ItemCtaBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: CTATestBean) {
            binding.executePendingBindings()
        }
    }

}
