/*
 * Holds its rows in a list it owns, replaced wholesale through update, and binds each row by
 * turning it into a label/value pair wrapped in a ResultViewModel for the row layout.
 */
package com.app.tlbx.ui.tools.payment.generalpaymentresult

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemResultBinding
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.app.tlbx.ui.main.generalresult.adapter.ResultViewModel
import ir.lansatia.SHZToolBox_demo.R

/**
 * The payment result sheet's rows: each row as a label and value in the result sheets' row layout; the
 * summary as the amount in rials and the outcome.
 */
class GeneralPaymentResultAdapter(private val items: MutableList<ResultItem> = mutableListOf()) :
    RecyclerView.Adapter<GeneralPaymentResultAdapter.RowHolder>() {

    override fun getItemCount(): Int = items.size

    fun update(newItems: List<ResultItem>) {
        items.clear()
        items.addAll(newItems)
        // The whole list changes at once, so every row is redrawn.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(ItemResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) = holder.onBind(position)

    /**
     * Inner so the holder reads the adapter's current list by position.
     */
    inner class RowHolder(private val binding: ItemResultBinding) : BaseViewHolder(binding.root) {
        override fun onBind(position: Int) {
            val context = binding.root.context
            // A Summary whose successful flag is false or null is labelled as a failed
            // transaction; a null amount shows as 0 rials.
            binding.vm = ResultViewModel(when (val item = items[position]) {
                is ResultItem.Row -> Pair(item.label, item.value)
                is ResultItem.Summary -> Pair(
                    context.getString(if (item.successful == true) R.string.general_success_transaction else R.string.general_fail_transaction),
                    context.getString(R.string.general_amount_rial_formatted, CurrencyFormatter.format(item.amount ?: 0)),
                )
            })
            // Applies the new vm now, so a recycled row never shows the previous item's values
            // while scrolling.
            binding.executePendingBindings()
        }
    }
}
