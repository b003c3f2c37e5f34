/*
 * Shows a transaction's detail rows through the result row layout, turning each item into a label
 * and value pair for the shared row view model. Labels and resource values are resolved against
 * the row's context at bind time. The adapter owns its item list and replaces it whole.
 */
package com.app.tlbx.ui.tools.payment.transactionhistorydetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemResultBinding
import com.app.tlbx.domain.model.resource.ResourceModel
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.ui.main.generalresult.adapter.ResultViewModel
import ir.lansatia.SHZToolBox_demo.R

/**
 * The transaction detail sheet's rows: each as a label and value in the result sheets' row layout; the
 * price as the amount in rials, with the original amount beside it when discounted.
 */
class TransactionDetailAdapter : RecyclerView.Adapter<TransactionDetailAdapter.RowHolder>() {
    private val items = mutableListOf<TransactionDetailItem>()

    override fun getItemCount(): Int = items.size

    /**
     * Replaces and redraws every row. The caller's elements are copied into the adapter's own
     * list, so later changes to that list do not show.
     */
    fun update(newItems: List<TransactionDetailItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(ItemResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) = holder.onBind(position)

    inner class RowHolder(private val binding: ItemResultBinding) : BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val context = binding.root.context
            // Puts the formatted amount into the rial template string.
            fun rials(amount: Long) = context.getString(R.string.general_amount_rial_formatted, CurrencyFormatter.format(amount))
            // A key-value item's label is a string resource, and its value is either raw text or a
            // resource resolved here. For a price with isDiscount set, an amount of 900 and an
            // original of 1000 give the rial text for 900 followed by the rial text for 1000 in
            // parentheses. Without the discount, only the first part shows.
            binding.vm = ResultViewModel(when (val item = items[position]) {
                is TransactionDetailItem.KeyValue -> Pair(context.getString(item.key), when (val value = item.value) {
                    is ResourceModel.RawValue -> value.value
                    is ResourceModel.Id -> context.getString(value.value)
                })
                is TransactionDetailItem.Price -> Pair(context.getString(R.string.general_amount),
                    rials(item.amount) + if (item.isDiscount) " (" + rials(item.originalAmount) + ")" else "")
            })
            binding.executePendingBindings()
        }
    }
}
