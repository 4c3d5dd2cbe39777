/*
 * Renders Expired coupons with the same title, validity, usage and amount fields as the Effect
 * binder, but inflates item_coupon_un, so any difference in look comes from that layout alone.
 * Each bind overwrites all four TextViews, so recycled rows carry nothing over.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import res.ViewIds
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.Expired
import com.gallerel.qspay.databinding.ItemCouponUnBinding
import app.util.MoneyFormatter
import com.drakeet.multitype.ItemViewBinder

class CoupobUnAbledapter : ItemViewBinder<Expired, CoupobUnAbledapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: Expired) {
        holder.bind(item)

        holder.binding.root.findViewById<TextView>(ViewIds.tv_title).text = item.couponName
        holder.binding.root.findViewById<TextView>(ViewIds.tv_time).text = "有效期：${item.effectDesc}"
        holder.binding.root.findViewById<TextView>(ViewIds.tv_hint2).text = item.useNumberDesc
        holder.binding.root.findViewById<TextView>(ViewIds.tv_count).text = MoneyFormatter.trimZeros(item.couponAmount.toString())
    }


    class ViewHolder(val binding: ItemCouponUnBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Expired) {
            binding.executePendingBindings()
        }

    }


    /**
     * A separate layout per binder keeps Expired and Effect rows as different view types in
     * MultiType. attachToRoot is false since RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_coupon_un,
                parent,
                false
            )
        )
}
