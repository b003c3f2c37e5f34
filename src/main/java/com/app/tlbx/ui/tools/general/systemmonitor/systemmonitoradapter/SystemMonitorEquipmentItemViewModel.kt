/*
 * Gives the equipment row layout one section's equipment list and its expanded state as observable
 * fields for data binding. Both are set once, when the object is built. The adapter makes a new
 * instance on each bind, so a change in expansion arrives as a new object rather than through
 * expanded.
 */
package com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import app.systemmonitor.SystemMonitorEquipmentModel
import app.systemmonitor.SystemMonitorEquipmentSectionModel

@StabilityInferred(parameters = 0)
class SystemMonitorEquipmentItemViewModel constructor(
    item: SystemMonitorEquipmentSectionModel,
    isExpanded: Boolean
) {
    private val expanded = ObservableField<Boolean>(isExpanded)
    private val items = ObservableField<List<SystemMonitorEquipmentModel>>(item.equipmentList)

    fun getItems(): ObservableField<List<SystemMonitorEquipmentModel>> {
        return items
    }

    fun getExpanded(): ObservableField<Boolean> {
        return expanded
    }
}
