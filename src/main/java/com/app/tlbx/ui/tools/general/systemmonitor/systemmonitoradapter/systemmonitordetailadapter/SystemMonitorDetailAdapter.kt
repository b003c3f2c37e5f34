/*
 * Shows a section's detail rows; the adapter keeps the list it was given, and update rewrites that
 * list in place.
 */
package com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitordetailadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.systemmonitor.SystemMonitorDetailModel
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemSystemMonitorDetailBinding

/**
 * The detail rows of a system monitor section: update replaces the rows.
 */
class SystemMonitorDetailAdapter(private val items: ArrayList<SystemMonitorDetailModel>) :
    androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The list passed to the constructor is the one cleared and refilled, so whoever holds it sees
     * the change.
     */
    fun update(details: List<SystemMonitorDetailModel>) {
        items.clear()
        items.addAll(details)
        // The rows are replaced wholesale, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        DetailViewHolder(ItemSystemMonitorDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = holder.onBind(position)

    inner class DetailViewHolder(private val item: ItemSystemMonitorDetailBinding) : BaseViewHolder(item.root) {
        override fun onBind(position: Int) {
            // Each bind gets a new binding view model; executePendingBindings applies it at once,
            // so a recycled row does not show its previous values for a frame.
            item.vm = SystemMonitorDetailViewModel(items[position])
            item.executePendingBindings()
        }
    }
}
