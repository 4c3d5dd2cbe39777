/*
 * Shows one trade-summary record per list row: a formatted date, a total amount and two counts.
 * Tapping the row's root layout reports the row position to an ItemClickListener. The date is
 * formatted by TimeUtil and the amount by MoneyFormatter.centsToYuan; views are found through
 * ViewIds on the binding root.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.listener.ItemClickListener
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.HomeTradeData
import com.gallerel.qspay.databinding.ItemRealTimeLedgerBinding
import app.media.TimeUtil
import res.ViewIds
import app.util.MoneyFormatter
import app.util.clickWithTrigger

class RealTimeLedgerAdapter(
    val listener: ItemClickListener
) : ItemViewBinder<HomeTradeData, RealTimeLedgerAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: HomeTradeData) {
        holder.bind(item)
        // Set again on each bind. bindingAdapterPosition is read at tap time, so the position
        // matches the row's current place in the list.
        holder.binding.root.findViewById<ConstraintLayout>(ViewIds.clRoot).clickWithTrigger{
            listener.onItemClick(it, holder.bindingAdapterPosition)
        }
        holder.binding.root.findViewById<TextView>(ViewIds.tvTime).text = TimeUtil.formatDate(item.transDate)
        // totalTransAmount is passed to MoneyFormatter.centsToYuan, and its result is shown as-is.
        holder.binding.root.findViewById<TextView>(ViewIds.tvMoney).text = MoneyFormatter.centsToYuan(item.totalTransAmount)
        // The counts are turned into Strings with a template. A numeric value passed straight to
        // TextView.setText(Int) would be looked up as a string resource id instead.
        holder.binding.root.findViewById<TextView>(ViewIds.tvCounts).text = "${item.totalTransNum}"
        holder.binding.root.findViewById<TextView>(ViewIds.tvGKCounts).text = "${item.totalCustomerNum}"
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_real_time_ledger,
            parent,
            false
        ) as ItemRealTimeLedgerBinding
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemRealTimeLedgerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HomeTradeData) {
            binding.executePendingBindings()
        }
    }
}
