/*
 * Shows a mixed list of ResultAdapterNewModel items, with one layout for key–value rows and
 * another for price rows. getItemViewType maps each item to 0 or 1, and onCreateViewHolder picks
 * the matching holder by that number. Each holder then casts the item at its position to the type
 * it expects and builds its view model from it. The view type numbers and the casts must stay in
 * step.
 */
package com.app.tlbx.ui.main.generalresult.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemPaymentResultPriceBinding
import com.app.tlbx.databinding.ItemResultNewBinding

class ResultAdapterNew(
    private val resultItems: MutableList<ResultAdapterNewModel>
) : RecyclerView.Adapter<BaseViewHolder>() {
    override fun getItemCount(): Int = resultItems.size
    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so KeyValue and Price are the only cases it has to cover: a
        // KeyValue gives 0 and a Price gives 1.
        return when (resultItems[position]) {
            is ResultAdapterNewModel.KeyValue -> 0
            is ResultAdapterNewModel.Price -> 1
        }
    }

    fun update(newItems: List<ResultAdapterNewModel>) {
        resultItems.clear()
        resultItems.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Any view type other than 0 creates a price holder.
        return if (viewType == 0) {
            val binding =
                ItemResultNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ResultViewHolder(binding)
        } else {
            val binding =
                ItemPaymentResultPriceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            PriceViewHolder(binding)
        }
    }


    inner class PriceViewHolder(private val mBinding: ItemPaymentResultPriceBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            val price = resultItems[position]
            // The cast holds because this holder is only created for view type 1, which
            // getItemViewType gives only to Price items.
            mBinding.vm = PriceViewModel(price as ResultAdapterNewModel.Price)
            mBinding.executePendingBindings()

        }
    }

    inner class ResultViewHolder(private val mBinding: ItemResultNewBinding) :
        BaseViewHolder(mBinding.root) {
        override fun onBind(position: Int) {
            val item = resultItems[position]
            val keyValue =
                Pair((item as ResultAdapterNewModel.KeyValue).key, item.value)
            mBinding.vm = ResultViewModel(keyValue)
            mBinding.executePendingBindings()

        }
    }
}
