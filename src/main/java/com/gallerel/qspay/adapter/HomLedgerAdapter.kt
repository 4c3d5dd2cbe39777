/*
 * Binds HomeLedgerListData rows into ledger list items for a MultiType list. onCreateViewHolder
 * inflates the data-binding layout, and onBindViewHolder writes each row's logo, store name, time,
 * signed amount, type label and status straight into the item views, looked up by id. A row counts
 * as a refund when transType equals "payReturn". That one test decides which field drives the
 * logo, the sign and color of the amount, the type label and the wording of the status. Each of
 * these views is set in every branch because recycled holders keep whatever the previous row
 * wrote.
 */
package com.gallerel.qspay.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import res.ViewIds

import com.gallerel.qspay.R
import com.gallerel.qspay.beans.HomeLedgerListData
import com.gallerel.qspay.databinding.ItemHomeLedgerBinding

import app.util.clickWithTrigger
import app.util.MoneyFormatter
import com.drakeet.multitype.ItemViewBinder
import app.listener.ItemClickListener
import app.text.StringUtils

class HomLedgerAdapter(val listener: ItemClickListener) :
    ItemViewBinder<HomeLedgerListData, HomLedgerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Inflates from the parent's context instead of the passed inflater. attachToParent is
        // false because RecyclerView adds the item view itself.
        val binding: ItemHomeLedgerBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_home_ledger,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    class ViewHolder(private val binding: ItemHomeLedgerBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * This only flushes pending data-binding work at once. No layout variable is set, so the
         * row content comes entirely from onBindViewHolder.
         */
        fun bindData(itemData: HomeLedgerListData) {
            binding.executePendingBindings()
        }

        /**
         * Exposes the private binding so onBindViewHolder can reach the item views.
         */
        val binding1: ItemHomeLedgerBinding
            get() = binding
    }

    override fun onBindViewHolder(holder: ViewHolder, item: HomeLedgerListData) {
        holder.bindData(item)
        // Every bind replaces the click handler. The position is read inside the lambda, so it is
        // the holder's position at click time rather than at bind time. It can be
        // RecyclerView.NO_POSITION if the row has been removed.
        holder.binding1.getRoot().findViewById<ConstraintLayout>(ViewIds.clRoot).clickWithTrigger {
            listener.onItemClick(
                it,
                holder.bindingAdapterPosition
            )
        }

        /**
         *
         * relateTransType，payReturn 退款类型获取的数据
         * alipay      支付宝
         * wechat      微信
         * unionpay    银联云闪付
         */
        if (item.transType == "payReturn") {//payReturn 退款
            // For refunds the logo follows relateTransType. The branches are tested in order, the
            // first substring match wins, and the final else supplies the fallback icon.
            if (item.relateTransType.contains("pay")) {
                holder.binding1.getRoot().findViewById<ImageView>(ViewIds.ivLogo)
                    .setImageResource(R.mipmap.icon_pay_ledger)
            } else if (item.relateTransType.contains("alipay")) {
                holder.binding1.getRoot().findViewById<ImageView>(ViewIds.ivLogo)
                    .setImageResource(R.mipmap.icon_alipay_ledger)
            } else if (item.relateTransType.contains("wechat")) {
                holder.binding1.getRoot().findViewById<ImageView>(ViewIds.ivLogo)
                    .setImageResource(R.mipmap.icon_wechat_ledger)
            } else if (item.relateTransType.contains("unionpay")) {
                holder.binding1.getRoot().findViewById<ImageView>(ViewIds.ivLogo)
                    .setImageResource(R.mipmap.icon_unipay_ledger)
            } else {
                holder.binding1.getRoot().findViewById<ImageView>(ViewIds.ivLogo)
                    .setImageResource(R.mipmap.icon_wechat_ledger)
            }
        } else { //非退款
            // For other rows the logo follows transType itself, using the same ordered substring
            // tests.
            if (item.transType.contains("pay")) {
                holder.binding1.getRoot().findViewById<ImageView>(ViewIds.ivLogo)
                    .setImageResource(R.mipmap.icon_pay_ledger)
            } else if (item.transType.contains("alipay")) {
                holder.binding1.getRoot().findViewById<ImageView>(ViewIds.ivLogo)
                    .setImageResource(R.mipmap.icon_alipay_ledger)
            } else if (item.transType.contains("wechat")) {
                holder.binding1.getRoot().findViewById<ImageView>(ViewIds.ivLogo)
                    .setImageResource(R.mipmap.icon_wechat_ledger)
            } else if (item.transType.contains("unionpay")) {
                holder.binding1.getRoot().findViewById<ImageView>(ViewIds.ivLogo)
                    .setImageResource(R.mipmap.icon_unipay_ledger)
            } else {
                holder.binding1.tvTransType.text = "收款"
                holder.binding1.getRoot().findViewById<ImageView>(ViewIds.ivLogo)
                    .setImageResource(R.mipmap.icon_wechat_ledger)
            }
        }

        holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvStoreName).text =
            item.payMerchantName
        holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvTime).text =
            item.createTime


        // Refunds show the formatted tradeAmount with a leading "-" and other rows with "+", each
        // in its own color. tvTransType is set in both arms, so it ends as "退款" (refund) or "收款"
        // (collection), whatever the logo branch above wrote.
        if (StringUtils.isNotEmpty(item.transType) && item.transType == "payReturn") {
            holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvMoney).text =
                "-" + MoneyFormatter.centsToYuan(item.tradeAmount)
            holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvMoney)
                .setTextColor(Color.parseColor("#F77F00"))
            holder.binding1.tvTransType.text = "退款"
        } else {
            holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvMoney).text =
                "+" + MoneyFormatter.centsToYuan(item.tradeAmount)
            holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvMoney)
                .setTextColor(Color.parseColor("#0A0C1B"))
            holder.binding1.tvTransType.text = "收款"
        }

        // The status text pairs the state code with the refund test. "S" means success, "F" means
        // failure, and any other value gives in-progress wording. For example, transType
        // "payReturn" with state "F" shows "退款失败" (refund failed).
        when (item.transState) {
            "S" -> {
                if (item.transType == "payReturn") {
                    holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvTransStatus).text =
                        "退款成功"
                } else {
                    holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvTransStatus).text =
                        "交易成功"
                }
                holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvTransStatus)
                    .setTextColor(Color.parseColor("#0A0C1B"))
            }
            "F" -> {
                if (item.transType == "payReturn") {
                    holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvTransStatus).text =
                        "退款失败"
                } else {
                    holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvTransStatus).text =
                        "交易失败"
                }
                // Failure text uses the same color as refund amounts.
                holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvTransStatus)
                    .setTextColor(Color.parseColor("#F77F00"))
            }
            else -> {
                holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvTransStatus)
                    .setTextColor(Color.parseColor("#4978FC"))
                if (item.transType == "payReturn") {
                    holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvTransStatus).text =
                        "退款中"
                } else {
                    holder.binding1.getRoot().findViewById<TextView>(ViewIds.tvTransStatus).text =
                        "交易处理中"
                }
            }
        }

    }
}
