/*
 * The fragment submits paged rates to this adapter. Each bind wraps the rate at that position,
 * exactly as getItem returns it, in a new ExchangeRateItemViewModel and hands it to the row's
 * binding.
 */
package com.app.tlbx.ui.tools.financial.exchangerate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemExchangeRateListBinding
import com.app.tlbx.domain.model.exchangerate.ExchangeRateModel

/**
 * The paged rows of the exchange rates screen, each bound through ItemExchangeRateListBinding to an
 * ExchangeRateItemViewModel of its rate.
 */
class ExchangeRateAdapter : PagingDataAdapter<ExchangeRateModel, ExchangeRateAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: ItemExchangeRateListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemExchangeRateListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.vm = ExchangeRateItemViewModel(getItem(position))
        /**
         * Applies the new vm at once instead of on the next frame, so a recycled row never shows
         * the previous rate for a frame.
         */
        holder.binding.executePendingBindings()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ExchangeRateModel>() {
            // Rows are matched by code, so a refresh that changes a code's rate updates that row
            // in place. Whether the row redraws is then decided by ExchangeRateModel's equals.
            override fun areItemsTheSame(oldItem: ExchangeRateModel, newItem: ExchangeRateModel) = oldItem.code == newItem.code
            override fun areContentsTheSame(oldItem: ExchangeRateModel, newItem: ExchangeRateModel) = oldItem == newItem
        }
    }
}
