/*
 * Lists AdditionalModifyData entries, each showing its type name and a status badge for whether it
 * has been supplemented. Both branches set the badge's text, text color and background together,
 * so a recycled row never mixes the look of two states.
 */
package com.gallerel.qspay.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import res.ViewIds
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.AdditionalModifyData
import com.gallerel.qspay.databinding.ItemCompleteListBinding
import com.drakeet.multitype.ItemViewBinder

class CompleteListAdapter : ItemViewBinder<AdditionalModifyData, CompleteListAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: AdditionalModifyData) {
        holder.bind(item)

        holder.binding.root.findViewById<TextView>(ViewIds.tv_type).text = item.setpOpTypeName
        // Only the exact string "Y" selects the supplemented state. A null, a lowercase "y", an
        // "N" or any other value shows the not-supplemented badge.
        if (item.isChanged == "Y") {
            holder.binding.root.findViewById<TextView>(ViewIds.tv_status).text = "已补充"
            holder.binding.root.findViewById<TextView>(ViewIds.tv_status).setTextColor(Color.parseColor("#5870FF"))
            holder.binding.root.findViewById<TextView>(ViewIds.tv_status).setBackgroundResource(R.drawable.bg_blue_12)
        } else {
            holder.binding.root.findViewById<TextView>(ViewIds.tv_status).text = "未补充"
            holder.binding.root.findViewById<TextView>(ViewIds.tv_status).setTextColor(Color.parseColor("#FF7C03"))
            holder.binding.root.findViewById<TextView>(ViewIds.tv_status).setBackgroundResource(R.drawable.bg_red_12)
        }
    }


    class ViewHolder(val binding: ItemCompleteListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: AdditionalModifyData) {
            // executePendingBindings runs any queued layout binding expressions immediately rather
            // than waiting for the next frame.
            binding.executePendingBindings()
        }

    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_complete_list,
                parent,
                false
            )
        )
}
