/*
 * Shows equipment rows in a RecyclerView: each row inflates ItemSystemMonitorEquipmentBinding and,
 * on bind, gets a fresh SystemMonitorEquipmentViewModel built from the item at its position. The
 * adapter keeps and changes the very list it was given, so the caller's list changes with each
 * update.
 */
package com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitorequipmentadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.systemmonitor.SystemMonitorEquipmentModel
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemSystemMonitorEquipmentBinding

/**
 * The hardware rows of the equipment section: update replaces the rows.
 */
class SystemMonitorEquipmentAdapter(private val items: ArrayList<SystemMonitorEquipmentModel>) :
    androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Clears and refills the same list in place, then redraws every row, since no per-item changes
     * are worked out.
     */
    fun update(equipment: List<SystemMonitorEquipmentModel>) {
        items.clear()
        items.addAll(equipment)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        EquipmentViewHolder(ItemSystemMonitorEquipmentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.onBind(position)

    inner class EquipmentViewHolder(private val item: ItemSystemMonitorEquipmentBinding) : BaseViewHolder(item.root) {
        override fun onBind(position: Int) {
            item.vm = SystemMonitorEquipmentViewModel(items[position])
            // Applies the new view model at once so a recycled row does not briefly show the
            // previous item's values.
            item.executePendingBindings()
        }
    }
}
