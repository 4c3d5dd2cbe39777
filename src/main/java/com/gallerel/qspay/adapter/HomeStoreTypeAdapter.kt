/*
 * Shows one MerchantApplyInfoData entry per row in a MultiType list by writing its applyTypeName
 * into a QMUIRoundButton found by id. onCreateViewHolder inflates the data-binding layout, and
 * onBindViewHolder fills the view.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import res.ViewIds

import com.gallerel.qspay.R
import com.gallerel.qspay.beans.MerchantApplyInfoData
import com.gallerel.qspay.databinding.ItemHomeStoreTypeBinding
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

import com.drakeet.multitype.ItemViewBinder

class HomeStoreTypeAdapter : ItemViewBinder<MerchantApplyInfoData, HomeStoreTypeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemHomeStoreTypeBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_store_type, parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemHomeStoreTypeBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Runs pending bindings immediately without setting any layout variable.
         */
        fun bindData(itemData: MerchantApplyInfoData) {
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, item: MerchantApplyInfoData) {
        holder.bindData(item)
        // The button is looked up by id and overwritten on every bind, so a recycled row never
        // keeps an earlier name.
        holder.binding.getRoot().findViewById<QMUIRoundButton>(ViewIds.tvName).setText(item.applyTypeName)

    }
}
