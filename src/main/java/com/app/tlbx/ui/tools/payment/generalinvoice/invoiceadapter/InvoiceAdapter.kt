/*
 * Shows title and amount string pairs as rows in a RecyclerView. Calling update replaces the whole
 * backing list and redraws it, and binding a row wraps that row's pair in a new
 * InvoiceItemViewModel.
 */
package com.app.tlbx.ui.tools.payment.generalinvoice.invoiceadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemInvoiceBinding

class InvoiceAdapter(
    private val invoiceItems: MutableList<Pair<String, String>>
) : RecyclerView.Adapter<InvoiceAdapter.InvoiceViewHolder>() {
    override fun getItemCount(): Int {
        return invoiceItems.size
    }

    /**
     * Clears the list before adding, so the list passed to the constructor is changed in place.
     * With no diff computed, notifyDataSetChanged redraws every row.
     */
    fun update(newItems: List<Pair<String, String>>) {
        invoiceItems.clear()
        invoiceItems.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: InvoiceViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): InvoiceViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding: ItemInvoiceBinding =
            ItemInvoiceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        return InvoiceViewHolder(binding)
    }

    /**
     * The class is inner so it can read the adapter's invoiceItems by position.
     */
    inner class InvoiceViewHolder(private val mBinding: ItemInvoiceBinding) :
        BaseViewHolder(mBinding.getRoot()) {
        override fun onBind(position: Int) {
            mBinding.vm = InvoiceItemViewModel(invoiceItems[position])
            // Applies vm at once so the row shows the new pair before the next layout pass.
            mBinding.executePendingBindings()
        }


    }
}
