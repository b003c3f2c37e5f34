/*
 * Shows paged point history rows. Each bound row gets a new PointHistoryItemViewModel built from
 * the item at its position. The id-based diff callback lets paging updates rebind only the rows
 * that changed.
 */
package com.app.tlbx.ui.main.club.pointhistory.pointhistoryadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemPointHistoryBinding
import com.app.tlbx.domain.model.pointhistory.PointHistoryModel

class PointHistoryAdapter : PagingDataAdapter<PointHistoryModel,PointHistoryAdapter.PointHistoryViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: PointHistoryViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointHistoryViewHolder {
        val mBinding = ItemPointHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PointHistoryViewHolder(mBinding)
    }

    inner class PointHistoryViewHolder(private val mBinding: ItemPointHistoryBinding) : BaseViewHolder(mBinding.root) {

        override fun onBind(position: Int) {
            // getItem can return null for a position that is not loaded yet, and the item view
            // model accepts null.
            mBinding.vm = PointHistoryItemViewModel(getItem(position))
            // Applies the bindings now so a recycled row does not briefly show the previous item's
            // values.
            mBinding.executePendingBindings()
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PointHistoryModel>() {
            override fun areItemsTheSame(oldItem: PointHistoryModel, newItem: PointHistoryModel): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: PointHistoryModel,
                newItem: PointHistoryModel,
            ): Boolean =
                oldItem == newItem
        }
    }
}
