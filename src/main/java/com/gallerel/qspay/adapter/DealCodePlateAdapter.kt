/*
 * Renders selectable payment terminals, each row showing the terminal name, its snCode and a
 * checked or unchecked icon chosen from isSelect. A tap on rootLayout reports the row's position
 * to the ItemClickListener. The binder never changes isSelect itself, so the icon only updates
 * when the caller flips the flag and that row is bound again.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.PaymentConnectDetailData
import com.gallerel.qspay.databinding.ItemDealCodePlateBinding
import com.drakeet.multitype.ItemViewBinder
import app.listener.ItemClickListener

class DealCodePlateAdapter(private val listener: ItemClickListener) : ItemViewBinder<PaymentConnectDetailData, DealCodePlateAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, item: PaymentConnectDetailData) {
        holder.bind(item)

        // setOnClickListener replaces the listener from the row's previous bind, so a recycled
        // view reports only its current position, read at tap time.
        holder.binding.rootLayout.setOnClickListener {
            listener.onItemClick(it, holder.bindingAdapterPosition)
        }

        holder.binding.tvName.text = item.terminalName
        holder.binding.tvCode.text = "收款工具编号：${item.snCode}"
        if (item.isSelect) {
            holder.binding.ivStatus.setImageResource(R.mipmap.icon_select_black)
        } else {
            holder.binding.ivStatus.setImageResource(R.mipmap.icon_un_select_gray)
        }
    }


    class ViewHolder(val binding: ItemDealCodePlateBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: PaymentConnectDetailData) {
            binding.executePendingBindings()
        }

    }


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_deal_code_plate,
                parent,
                false
            )
        )
}
