/*
 * Feeds pages of transactions into a RecyclerView, giving each data-binding row its own small view
 * model. Taps are reported through a single listener that may be set at any time. Page updates are
 * matched by id and then compared by equality, so only changed rows rebind.
 */
package com.app.tlbx.ui.tools.payment.transaction.transactionhistoryadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemTransactionHistoryBinding
import com.app.tlbx.domain.model.transaction.TransactionHistoryModel

/**
 * The user's transactions, page by page (its callers: the history and wallet screens, which hand it
 * the pages and a tap listener).
 */
class TransactionHistoryAdapter : PagingDataAdapter<TransactionHistoryModel, TransactionHistoryAdapter.TransactionViewHolder>(DIFF) {

    /**
     * The listener is read at tap time, so one set after rows are bound still receives their taps.
     * With none set, a tap does nothing.
     */
    private var onItemClick: ((TransactionHistoryModel) -> Unit)? = null

    fun setOnItemClickListener(listener: (TransactionHistoryModel) -> Unit) {
        onItemClick = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TransactionViewHolder(ItemTransactionHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TransactionViewHolder, position: Int) {
        // Paging may return null for an item not loaded yet, and such a row is left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    inner class TransactionViewHolder(private val binding: ItemTransactionHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: TransactionHistoryModel) {
            binding.vm = TransactionHistoryItemViewModel(model)
            // Applies the new view model now rather than on the next frame, so a recycled row does
            // not show the previous transaction.
            binding.executePendingBindings()
            binding.root.setOnClickListener { onItemClick?.invoke(model) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<TransactionHistoryModel>() {
            override fun areItemsTheSame(oldItem: TransactionHistoryModel, newItem: TransactionHistoryModel) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: TransactionHistoryModel, newItem: TransactionHistoryModel) = oldItem == newItem
        }
    }
}
