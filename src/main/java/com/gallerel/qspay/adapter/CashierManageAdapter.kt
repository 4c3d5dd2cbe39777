/*
 * Shows one merchant per row with its name and its associatedTerNum count. It writes through the
 * generated binding's typed fields rather than id lookups, and rows have no click handling.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.MerchantMachinesData
import com.gallerel.qspay.databinding.ItemCashierManageBinding
import com.drakeet.multitype.ItemViewBinder

class CashierManageAdapter: ItemViewBinder<MerchantMachinesData, CashierManageAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: MerchantMachinesData) {
        holder.bind(item)

        holder.binding.tvName.text = item.merchantName
        holder.binding.tvCount.text = "关联收款工具：${item.associatedTerNum}个"

    }


    class ViewHolder(val binding: ItemCashierManageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MerchantMachinesData) {
            binding.executePendingBindings()
        }

    }


    /**
     * The inflater argument is ignored and a new one is taken from parent.context. attachToRoot is
     * false because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_cashier_manage,
                parent,
                false
            )
        )
}
