package com.gallerel.qspay.adapter

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import callback.ItemClickListener
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.Merchant
import com.gallerel.qspay.databinding.ItemSmallMerchantsRecordBinding
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.drakeet.multitype.ItemViewBinder

/**
 * Shows one merchant per row. Rows are recycled, so badge visibility and both level colours are
 * reset on every bind.
 */
class SmallMerchantsRecordAdapter(
    private val listener: ItemClickListener
) : ItemViewBinder<Merchant, SmallMerchantsRecordAdapter.ViewHolder>() {
    //自定义ViewHolder，继承ViewHolder，持有dataBinding中的控件引用
    class ViewHolder(
        val binding: ItemSmallMerchantsRecordBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        //bindData方法，提供数据给UI进行绑定
        fun bindData(
            data: Merchant
        ) {
            // Flushes pending data-binding work before the direct view writes below.
            binding.executePendingBindings()
        }
    }

    //重写bind方法，将item数据显示到ViewHolder
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, item: Merchant) {
        //将数据绑定到ViewHolder
        holder.bindData(item)
        // setOnClickListener replaces any earlier listener, so a re-bound recycled row keeps just
        // one. The position is read at click time and is -1 if the row was removed.
        holder.binding.root.findViewById<ConstraintLayout>(R.id.content).setOnClickListener {
            listener.onItemClick(it, holder.bindingAdapterPosition)
        }
        holder.binding.root.findViewById<TextView>(R.id.tv_name).text = item.merchantName
        holder.binding.root.findViewById<TextView>(R.id.tv_type).text = item.mccCodeDesc
        // The label text comes from limitGradeDesc, while its colour below is picked from
        // limitGrade; the two are set independently.
        holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_lever).text = item.limitGradeDesc
        // Only status "1" shows iv_default. GONE, not INVISIBLE, is used so the hidden badge takes
        // no space.
        if (item.status == "1") {
            holder.binding.root.findViewById<QMUIRoundButton>(R.id.iv_default).visibility =
                View.VISIBLE
        } else {
            holder.binding.root.findViewById<QMUIRoundButton>(R.id.iv_default).visibility =
                View.GONE
        }
        //F7A716 5870FF FF6B6B 9A58FF
        when (item.limitGrade) {
            "1" -> {
                // The stroke and text take the same colour so the outline and label always match.
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_lever)
                    .setStrokeColors(ColorStateList.valueOf(Color.parseColor("#F7A716")))
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_lever)
                    .setTextColor(Color.parseColor("#F7A716"))
            }

            "2" -> {
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_lever)
                    .setStrokeColors(ColorStateList.valueOf(Color.parseColor("#5870FF")))
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_lever)
                    .setTextColor(Color.parseColor("#5870FF"))
            }

            "3" -> {
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_lever)
                    .setStrokeColors(ColorStateList.valueOf(Color.parseColor("#FF6B6B")))
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_lever)
                    .setTextColor(Color.parseColor("#FF6B6B"))
            }

            "4" -> {
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_lever)
                    .setStrokeColors(ColorStateList.valueOf(Color.parseColor("#9A58FF")))
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_lever)
                    .setTextColor(Color.parseColor("#9A58FF"))
            }

            else -> {
                // Any other limitGrade, null or empty included, reuses the grade "1" colour.
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_lever)
                    .setStrokeColors(ColorStateList.valueOf(Color.parseColor("#F7A716")))
                holder.binding.root.findViewById<QMUIRoundButton>(R.id.bt_lever)
                    .setTextColor(Color.parseColor("#F7A716"))
            }
        }
    }

    //重写inflate方法，返回通过LayoutId创建的ViewHolder实例，注意这里的layoutId是xml文件的名
    override fun onCreateViewHolder(
        inflater: LayoutInflater, parent: ViewGroup
    ): ViewHolder {
        // attachToParent stays false because RecyclerView attaches the row itself.
        return ViewHolder(
            binding = DataBindingUtil.inflate(
                /* inflater = */ LayoutInflater.from(parent.context),
                /* layoutId = */ R.layout.item_small_merchants_record,
                /* parent = */ parent,
                /* attachToParent = */ false
            )
        )
    }

}
