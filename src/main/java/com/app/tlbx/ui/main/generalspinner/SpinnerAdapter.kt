/*
 * Lists items of any type as spinner rows, each bound to a SpinnerItemViewModel built from the
 * item, its position and selectedPosition. A click reports the item to onClick, but the adapter
 * does not change the selection itself, so the caller must call setSelected.
 */
package com.app.tlbx.ui.main.generalspinner

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemSpinnerBinding

class SpinnerAdapter<T>(
    private val items: ArrayList<T>?,
    private val isCenter: Boolean,
    private val onClick: (T, Int) -> Unit
) : RecyclerView.Adapter<SpinnerAdapter<T>.SpinnerViewHolder>() {

    /**
     * -1 matches no position, so no row is marked until setSelected is called.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = items?.size ?: 0

    fun setSelected(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        // Rebinds every row so the previously selected row also loses its mark.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        holder.onBind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        val binding = ItemSpinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpinnerViewHolder(binding)
    }

    inner class SpinnerViewHolder(private val mBinding: ItemSpinnerBinding) :
        BaseViewHolder(
            mBinding.root
        ) {
        override fun onBind(position: Int) {
            mBinding.vm = SpinnerItemViewModel(items?.get(position), position, selectedPosition)
            // Both branches set gravity because a recycled row keeps whatever an earlier bind gave
            // it.
            if (isCenter)
                mBinding.toolsNameTextView.gravity = Gravity.CENTER
            else
                mBinding.toolsNameTextView.gravity = Gravity.START
            mBinding.root.setOnClickListener {
                // The item is looked up when the click happens. A null list or a null item sends
                // nothing.
                items?.get(adapterPosition)?.let { onClick(it, position) }
            }
            mBinding.executePendingBindings()
        }
    }
}
