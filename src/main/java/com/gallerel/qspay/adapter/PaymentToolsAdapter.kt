/*
 * Fills one row of a MultiType list with a merchant terminal record, and forwards taps on the
 * row's action buttons and detail area to a shared PaymentToolClickListener. onCreateViewHolder
 * inflates the row through data binding. onBindViewHolder sets texts, colours, the type icon and
 * which of the three action buttons are visible, then decides whether the whole action bar shows.
 * Each tap reports the tapped view, the row's adapter position and an action code: 0, 2, 3 or 4.
 */
package com.gallerel.qspay.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import app.listener.PaymentToolClickListener
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.MerchantMachinesListData
import com.gallerel.qspay.databinding.ItemPaymentToolsBinding
import app.text.StringUtils
import app.util.clickWithTrigger

class PaymentToolsAdapter(private val listener: PaymentToolClickListener) :
    ItemViewBinder<MerchantMachinesListData, PaymentToolsAdapter.ViewHolder>() {
    /**
     * Click handlers are set again on every bind. The position is read when the tap happens, not
     * when the row is bound, so a row that has moved still reports where it is now; a removed row
     * can report RecyclerView.NO_POSITION.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: MerchantMachinesListData) {
        holder.bind(item)
        //关联银联码
        holder.binding.btnAssociateCode.clickWithTrigger {
            listener.onToolClick(it,holder.bindingAdapterPosition,0)
        }
        //查看详情图标点击
        holder.binding.clDetail.clickWithTrigger {
            listener.onToolClick(it,holder.bindingAdapterPosition,2)
        }
        //查看付款码图标点击
        holder.binding.btnPayCode.clickWithTrigger {
            listener.onToolClick(it,holder.bindingAdapterPosition,3)
        }
        //押金活动图标点击
        holder.binding.btnDeposit.clickWithTrigger {
            listener.onToolClick(it,holder.bindingAdapterPosition,4)
        }
        //标识设备能不能关联银联码
        if (StringUtils.isNotEmpty(item.associatedCodeCards) && item.associatedCodeCards == "Y"){
            holder.binding.btnAssociateCode.visibility = View.VISIBLE
        }else{
            holder.binding.btnAssociateCode.visibility = View.GONE
        }

        // A null terminal name shows as blank and a null address shows as "无".
        holder.binding.tvTerminalName.text = item.terminalName ?: ""
        holder.binding.tvSnCode.text = item.snCode
        holder.binding.tvTerAddress.text = item.terAddress ?: "无"
        // The charge text is cleared on this branch because recycled rows would otherwise keep the
        // previous record's charge.
        if (StringUtils.isEmpty(item.chargeDesc)){
            holder.binding.tvModType.text = "${item.modTypeDesc}"
            holder.binding.tvChargeDesc.text = ""
        }else{
            // The colour is set on both branches for the same recycling reason: dark for deposit
            // flag "S", red otherwise.
            if (StringUtils.isNotEmpty(item.depositActivityFlag) && item.depositActivityFlag == "S"){
                holder.binding.tvChargeDesc.setTextColor(Color.parseColor("#0A0C1B"))
            }else{
                holder.binding.tvChargeDesc.setTextColor(Color.parseColor("#FA5034"))
            }
            holder.binding.tvModType.text ="${item.modTypeDesc}"
            // The charge is wrapped in full-width brackets, for example "0.6" becomes "（0.6）".
            holder.binding.tvChargeDesc.text ="（${item.chargeDesc}）"
        }

        // Both conditions must hold. For example, flag "S" with modType "4" still hides the
        // deposit button.
        if (StringUtils.isNotEmpty(item.depositActivityFlag) && item.depositActivityFlag == "S" && (item.modType == "5" || item.modType == "6")){
            holder.binding.btnDeposit.visibility = View.VISIBLE
        }else{
            holder.binding.btnDeposit.visibility = View.GONE
        }

        if (StringUtils.isNotEmpty(item.viewPayCodeFlag) && item.viewPayCodeFlag == "Y"){
            holder.binding.btnPayCode.visibility = View.VISIBLE
        }else{
            holder.binding.btnPayCode.visibility = View.GONE
        }

        // This must run after the three visibility assignments above. If all three buttons are
        // GONE, the divider and the bar are hidden too, so no empty bar is left.
        if (holder.binding.btnAssociateCode.visibility == View.GONE && holder.binding.btnDeposit.visibility == View.GONE && holder.binding.btnPayCode.visibility == View.GONE){
            holder.binding.actionDivider.visibility = View.GONE
            holder.binding.actionLayout.visibility = View.GONE
        }else{
            holder.binding.actionDivider.visibility = View.VISIBLE
            holder.binding.actionLayout.visibility = View.VISIBLE
        }
        //设置类型图标
        when(item.modType){
            "4" -> {holder.binding.ivModType.setImageResource(R.mipmap.icon_pay_mp)}
            "5" -> {holder.binding.ivModType.setImageResource(R.mipmap.icon_pay_smw)}
            "6" -> {holder.binding.ivModType.setImageResource(R.mipmap.icon_pay_pos)}
            else ->{holder.binding.ivModType.setImageResource(R.mipmap.icon_pay_pos)}
        }

    }

    /**
     * The supplied inflater is not used. The layout is inflated from the parent's context with
     * attachToRoot false, because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_payment_tools,
            parent,
            false
        ) as ItemPaymentToolsBinding
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemPaymentToolsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Runs pending data-binding work at once. The record is not read here, since
         * onBindViewHolder writes the views directly.
         */
        fun bind(data: MerchantMachinesListData) {
            binding.executePendingBindings()
        }

    }
}
