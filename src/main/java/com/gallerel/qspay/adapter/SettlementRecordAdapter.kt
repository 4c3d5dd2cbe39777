/*
 * Binds settlement batch rows of SettlementRecordData into item_settlement_record.
 * onCreateViewHolder inflates the data-binding layout. Each bind flushes pending bindings, then
 * writes into the views a status icon and label chosen from settleState, the batch id, the
 * application time, the amount and the transaction count. Taps on clRoot go to the
 * ItemClickListener with the row's current position.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listener.ItemClickListener
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.SettlementRecordData
import com.gallerel.qspay.databinding.ItemSettlementRecordBinding
import com.drakeet.multitype.ItemViewBinder
import app.util.MoneyFormatter
import app.util.clickWithTrigger

/**
 * A single listener instance receives taps from all rows this binder produces.
 */
class SettlementRecordAdapter(
    val listener: ItemClickListener,
) : ItemViewBinder<SettlementRecordData, SettlementRecordAdapter.ViewHolder>() {
    //自定义ViewHolder，继承RecyclerView.ViewHolder，持有dataBinding中的控件引用
    class ViewHolder(
        val binding: ItemSettlementRecordBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        //bindData方法，提供数据给UI进行绑定
        fun bindData(
            data: SettlementRecordData
        ) {
            // Applies pending data-binding changes immediately, so they land before the direct
            // view writes in onBindViewHolder.
            binding.executePendingBindings()
        }
    }

    //重写bind方法，将item数据显示到ViewHolder
    override fun onBindViewHolder(
        holder: ViewHolder, item: SettlementRecordData
    ) {
        //将数据绑定到ViewHolder
        holder.bindData(item)
        holder.binding.root.findViewById<ConstraintLayout>(R.id.clRoot).clickWithTrigger {
            // bindingAdapterPosition is read at click time, so it follows moves since binding and
            // is NO_POSITION for a removed item.
            listener.onItemClick(it, holder.bindingAdapterPosition)
        }
        // Every branch sets both the icon and the label, so a recycled row never keeps a stale
        // status. Any state other than "S", "I" or "F", null included, shows the same in-progress
        // icon and 结算中 label as "I".
        when (item.settleState) {
            "S" -> {
                holder.binding.root.findViewById<ImageView>(R.id.ivType)
                    .setImageResource(R.mipmap.icon_submit_success)
                holder.binding.root.findViewById<TextView>(R.id.tvType).text = "结算成功"
            }

            "I" -> {
                holder.binding.root.findViewById<ImageView>(R.id.ivType)
                    .setImageResource(R.mipmap.icon_js_ing)
                holder.binding.root.findViewById<TextView>(R.id.tvType).text = "结算中"
            }

            "F" -> {
                holder.binding.root.findViewById<ImageView>(R.id.ivType)
                    .setImageResource(R.mipmap.icon_record_fail)
                holder.binding.root.findViewById<TextView>(R.id.tvType).text = "结算失败"
            }

            else -> {
                holder.binding.root.findViewById<ImageView>(R.id.ivType)
                    .setImageResource(R.mipmap.icon_js_ing)
                holder.binding.root.findViewById<TextView>(R.id.tvType).text = "结算中"
            }
        }
        // The label prefixes are added in code: 批次号 means batch number and 申请时间 means application
        // time.
        holder.binding.root.findViewById<TextView>(R.id.tvPC).text =
            "批次号：" + item.settleBatchId
        holder.binding.root.findViewById<TextView>(R.id.tvTime).text =
            "申请时间：" + item.createTime

        holder.binding.root.findViewById<TextView>(R.id.tvMoney).text =
            "￥" + MoneyFormatter.centsToYuan(item.settleAmount)
        // For example, a transCount of 3 renders as 共3笔, meaning 3 transactions in total.
        holder.binding.root.findViewById<TextView>(R.id.tvCount).text = "共${item.transCount}笔"
    }

    //重写inflate方法，返回通过LayoutId创建的ViewHolder实例，注意这里的layoutId是xml文件的名
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        // attachToParent is false because RecyclerView attaches the returned root itself, and
        // parent is passed for its layout params.
        return ViewHolder(
            binding = DataBindingUtil.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* layoutId = */ R.layout.item_settlement_record,
                /* parent = */ parent,
                /* attachToParent = */ false
            )
        )
    }

}
