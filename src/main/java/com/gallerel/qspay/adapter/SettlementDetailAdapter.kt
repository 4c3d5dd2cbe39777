/*
 * Binds settlement-detail rows of SettlementRecordDetailData into the item_un_settlement_info
 * layout. onCreateViewHolder inflates the data-binding layout for each new row. On every bind,
 * onBindViewHolder sets that row's views by hand: a logo chosen from transType, a signed amount
 * with a type label, the merchant name and the creation time. Taps on the row go to the shared
 * ItemClickListener with the row's current adapter position.
 */
package com.gallerel.qspay.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.listener.ItemClickListener
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.SettlementRecordDetailData
import com.gallerel.qspay.databinding.ItemUnSettlementInfoBinding
import com.drakeet.multitype.ItemViewBinder
import app.text.StringUtils
import app.util.MoneyFormatter
import app.util.clickWithTrigger

/**
 * One listener instance receives taps from the clRoot container of every row this binder creates.
 */
class SettlementDetailAdapter(
    val listener: ItemClickListener
) : ItemViewBinder<SettlementRecordDetailData, SettlementDetailAdapter.ViewHolder>() {
    //自定义ViewHolder，继承RecyclerView.ViewHolder，持有dataBinding中的控件引用
    class ViewHolder(
        val binding: ItemUnSettlementInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        //bindData方法，提供数据给UI进行绑定
        fun bindData(
            data: SettlementRecordDetailData
        ) {
            // Runs pending data-binding work right away, so it is applied before onBindViewHolder
            // writes views directly.
            binding.executePendingBindings()
        }
    }

    //重写bind方法，将item数据显示到ViewHolder
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(
        holder: ViewHolder, item: SettlementRecordDetailData
    ) {
        //将数据绑定到ViewHolder
        holder.bindData(item)
        holder.binding.root.findViewById<ConstraintLayout>(R.id.clRoot)
            .clickWithTrigger {
                // The position is read when the tap happens, not captured at bind time. It
                // therefore reflects moves since binding, and it is RecyclerView.NO_POSITION if
                // the item was removed.
                listener.onItemClick(it, holder.bindingAdapterPosition)
            }

        // A null transType makes each safe-call check yield null, which is not true, so it falls
        // to the final else. Null, "payReturn" or any other unlisted type therefore shows the
        // wechat logo.
        if (item.transType?.equals("pay") == true) {
            holder.binding.root.findViewById<ImageView>(R.id.ivLogo)
                .setImageResource(R.mipmap.icon_pay_ledger)
        } else if (item.transType?.equals("alipay") == true) {
            holder.binding.root.findViewById<ImageView>(R.id.ivLogo)
                .setImageResource(R.mipmap.icon_alipay_ledger)
        } else if (item.transType?.equals("wechat") == true) {
            holder.binding.root.findViewById<ImageView>(R.id.ivLogo)
                .setImageResource(R.mipmap.icon_wechat_ledger)
        } else if (item.transType?.equals("unionpay") == true) {
            holder.binding.root.findViewById<ImageView>(R.id.ivLogo)
                .setImageResource(R.mipmap.icon_unipay_ledger)
        } else {
            holder.binding.root.findViewById<ImageView>(R.id.ivLogo)
                .setImageResource(R.mipmap.icon_wechat_ledger)
        }
        // Only "payReturn" takes the refund branch, which adds a "-" prefix and the 退款 (refund)
        // label. "pay", "wechat", null and all other values get "+" and 收款 (receipt).
        if (StringUtils.isNotEmpty(item.transType) && item.transType == "payReturn") {
            holder.binding.root.findViewById<TextView>(R.id.tvMoney).text =
                "-" + MoneyFormatter.centsToYuan(item.tradeAmount)
            holder.binding.root.findViewById<TextView>(R.id.tvType).text = "退款"
        } else {
            holder.binding.root.findViewById<TextView>(R.id.tvMoney).text =
                "+" + MoneyFormatter.centsToYuan(item.tradeAmount)
            holder.binding.root.findViewById<TextView>(R.id.tvType).text = "收款"

        }
        holder.binding.root.findViewById<TextView>(R.id.tvStoreName).text = item.payMerchantName
        holder.binding.root.findViewById<TextView>(R.id.tvTime).text = item.createTime
    }

    //重写inflate方法，返回通过LayoutId创建的ViewHolder实例，注意这里的layoutId是xml文件的名
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        // Uses the parent's context rather than the supplied inflater. attachToParent is false
        // because RecyclerView adds item views itself, while passing parent still gives the root
        // matching layout params.
        return ViewHolder(
            binding = DataBindingUtil.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* layoutId = */ R.layout.item_un_settlement_info,
                /* parent = */ parent,
                /* attachToParent = */ false
            )
        )
    }

}
