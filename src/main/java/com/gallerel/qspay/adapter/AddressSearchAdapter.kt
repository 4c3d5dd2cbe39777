/*
 * Shows POI search results with name and address. Each occurrence of searchKeyword in the name is
 * marked with a clickable WebLinkSpan, and row taps are reported to the ItemClickListener with the
 * row's current adapter position.
 */
package com.gallerel.qspay.adapter

import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.gallerel.qspay.R
import com.gallerel.qspay.beans.POIData
import com.gallerel.qspay.databinding.ItemAddressSearchBinding
import com.drakeet.multitype.ItemViewBinder
import app.listener.ItemClickListener
import app.util.clickWithTrigger

class AddressSearchAdapter(
    private val listener: ItemClickListener,
) : ItemViewBinder<POIData, AddressSearchAdapter.ViewHolder>() {
    /**
     * An empty keyword leaves names without spans.
     */
    var searchKeyword: String = ""

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val binding: ItemAddressSearchBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_address_search,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Finds matches case-sensitively and without overlap, starting each search just past the last
     * match. For example, text "abcab" with "ab" gets spans at 0..2 and 3..5, then the search from
     * 5 returns -1 and the loop ends.
     */
    fun highlightText(tv: TextView, text: String, hightlight: String): SpannableString {
        // 开始查找的下标
        var beginStrLen = 0
        // 获得关键字的字数
        val len: Int = hightlight.length
        val ss = SpannableString(text)

        // 关键字不为空时查找
        while (hightlight.isNotEmpty() && text.indexOf(hightlight, beginStrLen, false).also {
                beginStrLen = it
            } > -1) {
            ss.setSpan(
                WebLinkSpan(tv),
                beginStrLen,
                beginStrLen + len,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Skipping past the whole keyword keeps the loop from finding the same match again.
            beginStrLen += len
        }
        return ss
    }


    override fun onBindViewHolder(holder: ViewHolder, item: POIData) {
        holder.bindData(item)
        holder.binding.rootLayout.clickWithTrigger {
            // The position is read when the row is tapped, not when it is bound; it can be
            // RecyclerView.NO_POSITION if the row is no longer bound.
            listener.onItemClick(it, holder.bindingAdapterPosition)
        }
        holder.binding.tvName.setText(item.content)
        holder.binding.tvAddress.setText(item.address)
        // Replaces the plain name set above with the highlighted copy.
        holder.binding.tvName.setText(
            highlightText(
                holder.binding.tvName,
                item.content,
               searchKeyword
            )
        )
    }

    class ViewHolder(val binding: ItemAddressSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: POIData) {
            binding.executePendingBindings()
        }
    }

}
