package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemDiscountBinding
import com.app.tlbx.domain.model.club.discounts.DiscountModel

/**
 * The discounts widget's cells: each coupon's title and cost in points; a tap (or "view") reports the
 * coupon. Its cell is the club's coupon row.
 */
class DiscountsAdapter(private val items: List<DiscountModel>, private val onClick: (DiscountModel) -> Unit) :
    RecyclerView.Adapter<DiscountsAdapter.Holder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemDiscountBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.titleTextView.text = item.title
        holder.binding.pointTextView.text = item.cost?.toString().orEmpty()
        holder.binding.root.setOnClickListener { onClick(item) }
        holder.binding.viewButton.setOnClickListener { onClick(item) }
    }

    class Holder(val binding: ItemDiscountBinding) : RecyclerView.ViewHolder(binding.root)
}
