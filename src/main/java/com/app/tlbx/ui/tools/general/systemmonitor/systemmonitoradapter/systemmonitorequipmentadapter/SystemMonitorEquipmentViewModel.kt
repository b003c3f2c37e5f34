/*
 * Exposes one SystemMonitorEquipmentModel's key and availability flag as observable fields for a
 * data-bound equipment row; the values are taken once, when the view model is built.
 */
package com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter.systemmonitorequipmentadapter

import androidx.databinding.ObservableField
import app.systemmonitor.SystemMonitorEquipmentModel

/**
 * One piece of hardware and whether the device has it.
 */
class SystemMonitorEquipmentViewModel(item: SystemMonitorEquipmentModel) {
    private val key = ObservableField(item.key)
    private val itemAvailable = ObservableField(item.isAvailable)

    fun getKey(): ObservableField<String> = key

    fun isItemAvailable(): ObservableField<Boolean> = itemAvailable
}
