/*
 * Binds PaymentActiveListData rows for a MultiType list, writing the activity's start and end
 * times, stage number, trade count, trade amount and a status badge straight into the data-binding
 * views. The count and amount blocks appear only when their reach thresholds are above zero. The
 * badge's image and visibility come from activityStatus.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.gallerel.qspay.R
import com.gallerel.qspay.beans.PaymentActiveListData
import com.gallerel.qspay.databinding.ItemPaymentActRecordBinding

import app.util.MoneyFormatter
import com.drakeet.multitype.ItemViewBinder

class PaymentActRercordAdapter : ItemViewBinder<PaymentActiveListData, PaymentActRercordAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding: ItemPaymentActRecordBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_payment_act_record, parent, false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemPaymentActRecordBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bindData(itemData: PaymentActiveListData) {
            binding.executePendingBindings()
        }
    }


    override fun onBindViewHolder(holder: ViewHolder, item: PaymentActiveListData) {
        holder.bindData(item)
        holder.binding.tvStartAt.text = item.activityStartAt
        holder.binding.tvEndAt.text = item.activityEndAt
        // The stage label wraps the number, so reachStage 3 shows "第3期" (stage 3).
        holder.binding.tvStage.text = "第${item.reachStage}期"
        // reachNum decides visibility, but the text shown is tradeNum. A reachNum of 0 or less
        // hides the whole block. For example, reachNum 5 with tradeNum 2 shows "2笔".
        if (item.reachNum <= 0){
            holder.binding.layoutReachNum.visibility = View.GONE
        }else{
            holder.binding.layoutReachNum.visibility = View.VISIBLE
            holder.binding.tvTradeNum.text = "${item.tradeNum}笔"
        }
        // The same rule applies to the amount block. reachAmount gates it, and tradeAmount goes
        // through MoneyFormatter.centsToYuan with a "元" suffix.
        if (item.reachAmount <= 0){
            holder.binding.layoutReachAmount.visibility = View.GONE
        }else{
            holder.binding.layoutReachAmount.visibility = View.VISIBLE
            holder.binding.tvTradeAmount.text = MoneyFormatter.centsToYuan(item.tradeAmount)+"元"
        }
        // Each status sets both visibility and image, so a recycled badge never keeps another
        // row's state. "1" and unrecognized values hide the badge, while "0", "2" and "3" show
        // their image.
        when(item.activityStatus){
            "0"->{
                holder.binding.ivStatus.visibility = View.VISIBLE
                holder.binding.ivStatus.setImageResource(R.mipmap.bg_payment_type_ok)
            }
            "1"->{
                holder.binding.ivStatus.visibility = View.GONE
                holder.binding.ivStatus.setImageResource(R.mipmap.bg_payment_type_ing)
            }
            "2"->{
                holder.binding.ivStatus.visibility = View.VISIBLE
                holder.binding.ivStatus.setImageResource(R.mipmap.bg_payment_type_ing)
            }
            "3"->{
                holder.binding.ivStatus.visibility = View.VISIBLE
                holder.binding.ivStatus.setImageResource(R.mipmap.bg_payment_type_un)
            }
            else->{
                holder.binding.ivStatus.visibility = View.GONE
                holder.binding.ivStatus.setImageResource(R.mipmap.bg_payment_type_ing)
            }
        }
    }
}
