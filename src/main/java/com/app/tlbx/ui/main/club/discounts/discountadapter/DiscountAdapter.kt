/*
 * Binds each loaded coupon to an ItemDiscountBinding row and passes a press of the row's button on
 * through onPurchaseClick. The paging library feeds pages into the adapter, and DIFF matches old
 * and new rows by id, then by equality, so only changed rows are rebound.
 */
package com.app.tlbx.ui.main.club.discounts.discountadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemDiscountBinding
import com.app.tlbx.domain.model.club.discounts.DiscountModel

/**
 * The coupons on sale, paged: title, cost in points and how many are left; "view" reports the coupon
 * to buy.
 */
class DiscountAdapter : PagingDataAdapter<DiscountModel, DiscountAdapter.Holder>(DIFF) {

    /**
     * Read on every click rather than at bind time, so it can be set or replaced after rows are
     * bound; while it is null a press does nothing.
     */
    var onPurchaseClick: ((DiscountModel) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // A slot whose page is not loaded yet gives null here, so the row is not bound and keeps
        // whatever it showed before.
        val item = getItem(position) ?: return
        with(holder.binding) {
            titleTextView.text = item.title
            // A missing cost shows an empty text rather than the word null.
            pointTextView.text = item.cost?.toString().orEmpty()
            // Missing counts show as 0: available null and total 20 fill the string with 0 and 20.
            availableTextView.text = root.context.getString(com.app.tlbx.R.string.discount_available, item.available ?: 0, item.total ?: 0)
            viewButton.setOnClickListener { onPurchaseClick?.invoke(item) }
        }
    }

    class Holder(val binding: ItemDiscountBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DiscountModel>() {
            // Rows with the same id are one coupon, so a changed count rebinds that row instead of
            // replacing it.
            override fun areItemsTheSame(oldItem: DiscountModel, newItem: DiscountModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: DiscountModel, newItem: DiscountModel) = oldItem == newItem
        }
    }
}
