/*
 * Shows a signed bank card's limits in a list row: a bank icon, the bank name, a per-transaction
 * amount and a daily amount. The icon URL comes from BankIconUtil using the card name, and Glide
 * loads it. Views are found by id through ViewIds on the binding root, not through generated
 * binding fields.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.bumptech.glide.Glide
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.SignCardQuotaData
import com.gallerel.qspay.databinding.ItemQyBankQuotaBinding
import app.media.BankIconUtil
import res.ViewIds

class QYBankAdapter : ItemViewBinder<SignCardQuotaData, QYBankAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: SignCardQuotaData) {
        holder.bind(item)
        // The icon URL depends only on signCardName, so rows with the same bank name get the same
        // icon.
        val s = BankIconUtil.getIconUrl(item.signCardName)
        // Glide ties the request to this ImageView. Loading into the same view of a recycled row
        // cancels any earlier load still running, so an old icon cannot arrive late.
        Glide.with(holder.binding.root.findViewById<ImageView>(ViewIds.iv_bank))
            .load(s).into(holder.binding.root.findViewById<ImageView>(ViewIds.iv_bank))
        holder.binding.root.findViewById<TextView>(ViewIds.tv_bank_name).text = item.signCardName
        // The single-transaction and daily values are shown exactly as the record holds them.
        holder.binding.root.findViewById<TextView>(ViewIds.tv_db).text = item.signCardSingle
        holder.binding.root.findViewById<TextView>(ViewIds.tv_dr).text = item.signCardDaily
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_qy_bank_quota,
            parent,
            false
        ) as ItemQyBankQuotaBinding
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemQyBankQuotaBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SignCardQuotaData) {
            binding.executePendingBindings()
        }
    }
}
