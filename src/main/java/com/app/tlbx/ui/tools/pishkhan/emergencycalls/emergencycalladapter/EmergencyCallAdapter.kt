/*
 * Shows emergency numbers through data binding, one EmergencyCallViewModel per row. The click
 * listener set by the screen is stored here and is called with the bound item when its card is
 * tapped.
 */
package com.app.tlbx.ui.tools.pishkhan.emergencycalls.emergencycalladapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.app.tlbx.databinding.ItemEmergencyCallBinding
import com.app.tlbx.domain.model.governmentservices.emergencycalls.EmergencyCallItemModel

/**
 * Rows of the emergency numbers: name and number; a tap on a row hands its call to the listener.
 */
class EmergencyCallAdapter : ListAdapter<EmergencyCallItemModel, EmergencyCallAdapter.ViewHolder>(DIFF) {

    /**
     * Null until setOnItemClickListener is called; until then taps do nothing.
     */
    private var onItemClick: ((EmergencyCallItemModel) -> Unit)? = null

    fun setOnItemClickListener(listener: (EmergencyCallItemModel) -> Unit) {
        onItemClick = listener
    }

    class ViewHolder(val binding: ItemEmergencyCallBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemEmergencyCallBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * A new row model is made on every bind, and executePendingBindings applies it at once, so
         * a recycled row never shows the previous item.
         */
        holder.binding.vm = EmergencyCallViewModel(item)
        holder.binding.executePendingBindings()
        /**
         * Set again on each bind, so the lambda captures the item now in this row.
         */
        holder.binding.itemCardView.setOnClickListener { onItemClick?.invoke(item) }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<EmergencyCallItemModel>() {
            // Rows are matched by their number code.
            override fun areItemsTheSame(oldItem: EmergencyCallItemModel, newItem: EmergencyCallItemModel) =
                oldItem.code == newItem.code
            override fun areContentsTheSame(oldItem: EmergencyCallItemModel, newItem: EmergencyCallItemModel) =
                oldItem == newItem
        }
    }
}
