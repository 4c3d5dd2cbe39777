/*
 * Lists SubBranchData rows for MultiType, showing each branch's lbnkNm as the name and passing
 * taps on that name to the ItemClickListener.
 */
package com.gallerel.qspay.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.SubBranchData
import com.gallerel.qspay.databinding.ItemBankBranckBinding
import com.drakeet.multitype.ItemViewBinder
import app.listener.ItemClickListener
import app.util.clickWithTrigger

class BankBranchAdapter(
    private val listener: ItemClickListener,
) : ItemViewBinder<SubBranchData, BankBranchAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        // Inflates with attachToParent false because the RecyclerView adds the row itself.
        val binding: ItemBankBranckBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_bank_branck,
            parent,
            false
        )
        return ViewHolder(binding)
    }


    /**
     * The click handler is attached to tvName only. The listener gets the tapped view and the
     * position at tap time, which may be RecyclerView.NO_POSITION if the row has been unbound.
     */
    override fun onBindViewHolder(holder: ViewHolder, item: SubBranchData) {
        holder.bindData(item)
        holder.binding.tvName.setText(item.lbnkNm)
        holder.binding.tvName.clickWithTrigger {
            listener.onItemClick(
                it, holder.bindingAdapterPosition
            )
        }
    }

    class ViewHolder(val binding: ItemBankBranckBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: SubBranchData) {
            binding.executePendingBindings()
        }
    }

}
