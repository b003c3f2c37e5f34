/*
 * Shows a list of string pairs in a RecyclerView, one item_result row per pair. Each bind wraps
 * the pair at that position in a new ResultViewModel and sets it on the row's binding.
 */
package com.app.tlbx.ui.main.generalresult.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemResultBinding

class ResultAdapter(
    private val resultItems: ArrayList<Pair<String, String>>
) : RecyclerView.Adapter<ResultAdapter.ResultViewHolder>() {
    override fun getItemCount(): Int = resultItems.size

    /**
     * Changes the constructor's list in place, so whoever passed that list sees the new contents
     * too. Then every row is redrawn.
     */
    fun update(newItems: List<Pair<String, String>>) {
        resultItems.clear()
        resultItems.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val binding =
            ItemResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ResultViewHolder(binding)

    }

    inner class ResultViewHolder(private val mBinding: ItemResultBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            val item = resultItems[position]
            mBinding.vm = ResultViewModel(item)
            // Applies the new vm at once rather than on the next frame, so a recycled row does not
            // briefly show the previous item's text.
            mBinding.executePendingBindings()

        }
    }
}
