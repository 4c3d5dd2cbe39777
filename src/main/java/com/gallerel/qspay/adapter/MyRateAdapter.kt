/*
 * Binds RateData rows for a MultiType list. The layout's rateData variable fills the row through
 * data binding. onBindViewHolder then shows or hides a discount label based on couponStatus and
 * wires a row click to the listener.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import res.ViewIds

import com.gallerel.qspay.R
import com.gallerel.qspay.beans.RateData
import com.gallerel.qspay.databinding.ItemRateBinding

import app.util.clickWithTrigger
import com.drakeet.multitype.ItemViewBinder
import app.listener.ItemClickListener
import app.text.StringUtils

class MyRateAdapter(private val listener: ItemClickListener) :
    ItemViewBinder<RateData, MyRateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemRateBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_rate, parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemRateBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * executePendingBindings applies the new rateData immediately rather than on the next
         * frame, so the row is current before the adapter adjusts it.
         */
        fun bindData(itemData: RateData) {
            binding.rateData = itemData
            binding.executePendingBindings()
        }

        val binding1: ItemRateBinding
            get() = binding
    }

    override fun onBindViewHolder(holder: ViewHolder, item: RateData) {
        holder.bindData(item)
        // A status of "1", "0" or "3" shows couponStatusDesc in tv_discount. Any other status, or
        // an empty one, hides the label with GONE so it takes no space. Both outcomes set
        // visibility explicitly because recycled rows keep the last value.
        if (StringUtils.isNotEmpty(item.couponStatus)) {
            when (item.couponStatus) {
                "1", "0", "3" -> {
                    holder.binding1.getRoot().findViewById<TextView>(ViewIds.tv_discount)
                        .visibility = View.VISIBLE
                    holder.binding1.getRoot().findViewById<TextView>(ViewIds.tv_discount).text =
                        item.couponStatusDesc
                }
                else -> {
                    holder.binding1.getRoot().findViewById<TextView>(ViewIds.tv_discount)
                        .visibility = View.GONE
                }
            }
        } else {
            holder.binding1.getRoot().findViewById<TextView>(ViewIds.tv_discount).visibility =
                View.GONE
        }

        // The position is read at click time through bindingAdapterPosition.
        holder.binding1.getRoot().findViewById<ConstraintLayout>(ViewIds.cl_root).clickWithTrigger {
            listener.onItemClick(
                it,
                holder.bindingAdapterPosition
            )
        }
    }
}
