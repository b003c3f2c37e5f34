/*
 * Shows the system monitor sections in a RecyclerView, choosing one of five row layouts from each
 * item's viewType and binding each row to a small view model that is built again on every bind. At
 * most one section is open at a time. expandedPosition holds the section the user opened, and the
 * click listener set by the private onBind helper flips it and asks the list to rebind the old row
 * and the new one. previousExpandedPosition is written while binding, so the click handler relies
 * on the open row having been bound since the last toggle. Network rows run a speed collection,
 * which the adapter stops when such a row is bound again or recycled.
 */
package com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.systemmonitor.SystemMonitorBatterySectionModel
import app.systemmonitor.SystemMonitorEquipmentSectionModel
import app.systemmonitor.SystemMonitorItem
import app.systemmonitor.SystemMonitorMemorySectionModel
import app.systemmonitor.SystemMonitorNetworkSectionModel
import app.systemmonitor.SystemMonitorProcessorSectionModel
import com.app.tlbx.core.base.BaseViewHolder
import com.app.tlbx.databinding.ItemSectionSystemMonitorBatteryBinding
import com.app.tlbx.databinding.ItemSectionSystemMonitorEquipmentBinding
import com.app.tlbx.databinding.ItemSectionSystemMonitorMemoryBinding
import com.app.tlbx.databinding.ItemSectionSystemMonitorNetworkBinding
import com.app.tlbx.databinding.ItemSectionSystemMonitorProcessorBinding
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitordetailadapter.SystemMonitorDetailAdapter
import com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitorequipmentadapter.SystemMonitorEquipmentAdapter

@StabilityInferred(parameters = 0)
class SystemMonitorAdapter :
    ListAdapter<SystemMonitorItem, BaseViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Items count as the same row when their viewType matches, so DiffUtil treats any two
         * items with one viewType as a single row. Contents are compared with equals, and a row is
         * rebound only when its model is no longer equal.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SystemMonitorItem>() {
            override fun areItemsTheSame(oldItem: SystemMonitorItem, newItem: SystemMonitorItem) =
                oldItem.viewType == newItem.viewType

            override fun areContentsTheSame(
                oldItem: SystemMonitorItem,
                newItem: SystemMonitorItem
            ) =
                oldItem == newItem
        }
    }

    /**
     * Position of the row last bound as open, or -1 before any. The click listener uses it to
     * refresh the row that has to close.
     */
    private var previousExpandedPosition = -1

    /**
     * Position the user opened, or -1 when every section is closed. Each holder compares its own
     * position with this value while binding.
     */
    private var expandedPosition = -1

    /**
     * The viewType also picks the layout: 0 memory, 1 processor, 2 battery, 3 equipment and 4
     * network, matching the two when blocks below.
     */
    override fun getItemViewType(position: Int) = currentList[position].viewType

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each cast relies on onCreateViewHolder having built the matching holder for the same
        // viewType. A type outside 0–4 matches no branch here, so nothing is bound.
        when (getItemViewType(position)) {
            1 -> (holder as SystemMonitorProcessorViewHolder).onBind(
                position
            )

            0 -> (holder as SystemMonitorMemoryViewHolder).onBind(
                position
            )

            4 -> (holder as SystemMonitorNetworkViewHolder).onBind(
                position
            )

            2 -> (holder as SystemMonitorBatteryViewHolder).onBind(
                position
            )

            3 -> (holder as SystemMonitorEquipmentViewHolder).onBind(
                position
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Each layout is inflated with attachToRoot false, because RecyclerView attaches the row
        // itself. An unknown type falls back to the memory layout.
        return when (viewType) {
            1 -> SystemMonitorProcessorViewHolder(
                ItemSectionSystemMonitorProcessorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            0 -> SystemMonitorMemoryViewHolder(
                ItemSectionSystemMonitorMemoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            4 -> SystemMonitorNetworkViewHolder(
                ItemSectionSystemMonitorNetworkBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            2 -> SystemMonitorBatteryViewHolder(
                ItemSectionSystemMonitorBatteryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            3 -> SystemMonitorEquipmentViewHolder(
                ItemSectionSystemMonitorEquipmentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> SystemMonitorMemoryViewHolder(
                ItemSectionSystemMonitorMemoryBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    // A recycled network row stops following the speed flow; binding it again starts a new one.
    override fun onViewRecycled(holder: BaseViewHolder) {
        (holder as? SystemMonitorNetworkViewHolder)?.stop()
    }

    // Clicking a section toggles its expansion and refreshes the previously expanded one.
    private fun onBind(view: View, position: Int, isExpanded: Boolean) {
        // A bind that leaves the row closed does not touch previousExpandedPosition, so it keeps
        // the last position that was bound as open.
        if (isExpanded) previousExpandedPosition = position
        view.isActivated = isExpanded
        // Example: row 2 is open, so both fields are 2. Clicking row 4 sets expandedPosition to 4
        // and notifies rows 2 and 4. Row 2 rebinds closed, and row 4 rebinds open and sets
        // previousExpandedPosition to 4. Clicking row 4 again sets expandedPosition to -1 and
        // rebinds row 4 closed. The listener keeps the position and isExpanded it had at bind
        // time, so it is valid only until the row is bound again.
        view.setOnClickListener {
            expandedPosition = if (isExpanded) -1 else position
            notifyItemChanged(previousExpandedPosition)
            notifyItemChanged(position)
        }
    }

    internal inner class SystemMonitorProcessorViewHolder(private val item: ItemSectionSystemMonitorProcessorBinding) :
        BaseViewHolder(item.root) {

        override fun onBind(position: Int) {
            val isExpanded = position == expandedPosition
            // Each bind attaches a new, empty detail adapter, which replaces whatever adapter the
            // holder had for the item it showed before.
            item.processorDetailRecyclerView.adapter = SystemMonitorDetailAdapter(arrayListOf())
            onBind(item.root, position, isExpanded)
            // This cast assumes that viewType 1 always comes with a
            // SystemMonitorProcessorSectionModel.
            val model = currentList[position] as SystemMonitorProcessorSectionModel

            var vm = SystemMonitorProcessorViewModel(
                item = model,
                isExpanded = isExpanded
            )

            item.vm = vm
            // Runs the bindings now instead of on the next frame, so the row is measured with its
            // new open or closed state.
            item.executePendingBindings()
        }
    }

    internal inner class SystemMonitorMemoryViewHolder(private val item: ItemSectionSystemMonitorMemoryBinding) :
        BaseViewHolder(item.root) {
        override fun onBind(position: Int) {
            val isExpanded = position == expandedPosition
            onBind(item.root, position, isExpanded)

            val model = currentList[position] as SystemMonitorMemorySectionModel

            var vm =
                SystemMonitorMemoryItemViewModel(
                    item = model,
                    isExpanded = isExpanded
                )

            item.vm = vm
            item.executePendingBindings()
        }
    }

    internal inner class SystemMonitorNetworkViewHolder(private val item: ItemSectionSystemMonitorNetworkBinding) :
        BaseViewHolder(item.root) {
        /** Stops the speed collection of the view model this row holds, if any. */
        fun stop() {
            // item.vm is null before the first bind, so the safe call makes this do nothing in
            // that case.
            item.vm?.stop()
        }

        override fun onBind(position: Int) {
            // Cancels the collection started for the item this holder showed before. Without this,
            // two flows could write into the same recycled row.
            stop()
            val isExpanded = position == expandedPosition

            item.networkDetailsRecyclerView.adapter = SystemMonitorDetailAdapter(arrayListOf())
            onBind(item.root, position, isExpanded)
            val model = currentList[position] as SystemMonitorNetworkSectionModel

            var vm =
                SystemMonitorNetworkSectionItemViewModel(
                    item = model,
                    isExpanded = isExpanded
                )

            item.vm = vm
            item.executePendingBindings()
        }
    }

    internal inner class SystemMonitorBatteryViewHolder(private val item: ItemSectionSystemMonitorBatteryBinding) :
        BaseViewHolder(item.root) {
        override fun onBind(position: Int) {

            val isExpanded = position == expandedPosition

            item.batteryDetailsRecyclerView.adapter = SystemMonitorDetailAdapter(arrayListOf())
            onBind(item.root, position, isExpanded)
            val model = currentList[position] as SystemMonitorBatterySectionModel

            var vm =
                SystemMonitorBatteryViewModel(
                    item = model,
                    isExpanded = isExpanded
                )

            item.vm = vm
            item.executePendingBindings()
        }
    }

    internal inner class SystemMonitorEquipmentViewHolder(private val item: ItemSectionSystemMonitorEquipmentBinding) :
        BaseViewHolder(item.root) {
        override fun onBind(position: Int) {

            val isExpanded = position == expandedPosition

            item.equipmentRecyclerView.adapter = SystemMonitorEquipmentAdapter(arrayListOf())
            onBind(item.root, position, isExpanded)

            val model = currentList[position] as SystemMonitorEquipmentSectionModel

            var vm =
                SystemMonitorEquipmentItemViewModel(
                    item = model,
                    isExpanded = isExpanded
                )

            item.vm = vm
            item.executePendingBindings()
        }
    }
}
