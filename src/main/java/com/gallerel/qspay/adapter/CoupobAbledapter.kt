/*
 * Binds an Effect coupon into an item_coupon row by writing the title, validity text, usage
 * description and amount into TextViews found by id on the row root. It has no click handling.
 * CoupobUnAbledapter shows the same four fields for Expired coupons with its own layout.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import res.ViewIds
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.Effect
import com.gallerel.qspay.databinding.ItemCouponBinding
import app.util.MoneyFormatter
import com.drakeet.multitype.ItemViewBinder

class CoupobAbledapter : ItemViewBinder<Effect, CoupobAbledapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: Effect) {
        holder.bind(item)

        holder.binding.root.findViewById<TextView>(ViewIds.tv_title).text = item.couponName
        holder.binding.root.findViewById<TextView>(ViewIds.tv_time).text = "有效期：${item.effectDesc}"
        holder.binding.root.findViewById<TextView>(ViewIds.tv_hint2).text = item.useNumberDesc
        // couponAmount is converted to its string form before MoneyFormatter.trimZeros receives
        // it, so the input text depends on how that type prints itself.
        holder.binding.root.findViewById<TextView>(ViewIds.tv_count).text = MoneyFormatter.trimZeros(item.couponAmount.toString())
    }


    class ViewHolder(val binding: ItemCouponBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: Effect) {
            binding.executePendingBindings()
        }

    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_coupon,
                parent,
                false
            )
        )
}
