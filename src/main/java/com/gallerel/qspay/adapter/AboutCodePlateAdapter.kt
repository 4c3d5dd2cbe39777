/*
 * Binds PaymentConnectDetailData items for a MultiType list; each row shows the tool's serial code
 * behind a fixed label, plus its terminal name.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.PaymentConnectDetailData
import com.gallerel.qspay.databinding.ItemAboutCodePlateBinding
import com.drakeet.multitype.ItemViewBinder

class AboutCodePlateAdapter :
    ItemViewBinder<PaymentConnectDetailData, AboutCodePlateAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        // Inflates through DataBindingUtil with the parent's context and attachToParent false,
        // since RecyclerView attaches the row itself.
        val binding: ItemAboutCodePlateBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_about_code_plate,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, item: PaymentConnectDetailData) {
        holder.bindData(item)
        holder.binding.tvCode.text = "收款工具编号："+item.snCode
        holder.binding.tvName.text = item.terminalName
    }

    class ViewHolder(val binding: ItemAboutCodePlateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: PaymentConnectDetailData) {
            // Flushes pending data-binding updates right away instead of waiting for the next
            // frame.
            binding.executePendingBindings()
        }
    }

}
