/*
 * Binds unsettled transaction rows of UnsettlementInfoList into item_un_settlement_info, the
 * layout SettlementDetailAdapter also uses. onCreateViewHolder inflates it. onBindViewHolder
 * flushes pending bindings, then sets a logo from transType, the merchant name, a "￥" amount,
 * transDate and a refund-or-receipt label. Taps on clRoot go to the ItemClickListener with the
 * current adapter position.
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
import com.gallerel.qspay.beans.UnsettlementInfoList
import com.gallerel.qspay.databinding.ItemUnSettlementInfoBinding
import com.drakeet.multitype.ItemViewBinder
import app.text.StringUtils
import app.util.MoneyFormatter
import app.util.clickWithTrigger

/**
 * The listener is shared by every row this binder creates.
 */
class UnSettlementInfpAdapter(
    val listener: ItemClickListener
) : ItemViewBinder<UnsettlementInfoList, UnSettlementInfpAdapter.ViewHolder>() {
    //自定义ViewHolder，继承RecyclerView.ViewHolder，持有dataBinding中的控件引用
    class ViewHolder(
        val binding: ItemUnSettlementInfoBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        //bindData方法，提供数据给UI进行绑定
        fun bindData(
            data: UnsettlementInfoList
        ) {
            // Runs pending data-binding work at once, so it is applied before the manual view
            // updates in onBindViewHolder.
            binding.executePendingBindings()
        }
    }

    //重写bind方法，将item数据显示到ViewHolder
    override fun onBindViewHolder(
        holder: ViewHolder, item: UnsettlementInfoList
    ) {
        //将数据绑定到ViewHolder
        holder.bindData(item)
        holder.binding.root.findViewById<ConstraintLayout>(R.id.clRoot)
            .clickWithTrigger {
                // The position is taken when the tap happens, so it tracks reordering and may be
                // NO_POSITION after removal.
                listener.onItemClick(it, holder.bindingAdapterPosition)
            }

        // A null transType fails every safe-call check and, like "payReturn" or any unknown type,
        // gets the wechat logo.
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
        holder.binding.root.findViewById<TextView>(R.id.tvStoreName).text = item.payMerchantName
        // The amount always gets a "￥" prefix, so a refund row differs from a receipt row only in
        // its label.
        holder.binding.root.findViewById<TextView>(R.id.tvMoney).text =
            "￥" + MoneyFormatter.centsToYuan(item.tradeAmount)
        // This binder shows transDate, where SettlementDetailAdapter shows createTime.
        holder.binding.root.findViewById<TextView>(R.id.tvTime).text = item.transDate

        // Only "payReturn" gives 退款 (refund); null, empty or any other type gives 收款 (receipt).
        // tvType is reached through the generated binding field instead of findViewById.
        if (StringUtils.isNotEmpty(item.transType) && item.transType == "payReturn") {
            holder.binding.tvType.text = "退款"
        } else {
            holder.binding.tvType.text = "收款"
        }
    }

    //重写inflate方法，返回通过LayoutId创建的ViewHolder实例，注意这里的layoutId是xml文件的名
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        // attachToParent is false because RecyclerView inserts the view itself, and passing parent
        // still supplies its layout params.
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
