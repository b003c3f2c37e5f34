/*
 * Pages the user's bought coupons into a RecyclerView through PagingDataAdapter, diffing rows by
 * id and then by equality. Each bind puts the title, code and used status straight onto the views
 * and wires the copy button to hand the bound coupon to onCopyClick.
 */
package com.app.tlbx.ui.main.club.discounthistory.discounthistoryadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.R
import com.app.tlbx.databinding.ItemDiscountHistoryBinding
import com.app.tlbx.domain.model.discounthistory.DiscountHistoryModel

/**
 * The user's bought coupons, paged: title, code and whether it was used; "copy" reports the coupon.
 */
class DiscountHistoryAdapter : PagingDataAdapter<DiscountHistoryModel, DiscountHistoryAdapter.Holder>(DIFF) {

    /**
     * Read on each click, so it can be set or swapped after rows are bound. While it is null, copy
     * does nothing.
     */
    var onCopyClick: ((DiscountHistoryModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemDiscountHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // getItem gives null for a placeholder that has not loaded yet, and the row is then left
        // as it was.
        val item = getItem(position) ?: return
        with(holder.binding) {
            titleTextView.text = item.title
            codeTextView.text = item.coupon
            // Only an explicit true shows as used. Both false and null show the not-used text.
            statusTextView.setText(if (item.isUsed == true) R.string.discount_used else R.string.discount_not_used)
            // The listener captures this item, so a click passes on the coupon the row showed when
            // it was last bound.
            copyButton.setOnClickListener { onCopyClick?.invoke(item) }
        }
    }

    class Holder(val binding: ItemDiscountHistoryBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DiscountHistoryModel>() {
            override fun areItemsTheSame(oldItem: DiscountHistoryModel, newItem: DiscountHistoryModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DiscountHistoryModel, newItem: DiscountHistoryModel) = oldItem == newItem
        }
    }
}
