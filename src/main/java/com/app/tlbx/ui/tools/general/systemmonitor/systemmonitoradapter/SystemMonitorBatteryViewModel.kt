/*
 * Turns one battery section model into data-binding observable fields for the battery row layout.
 * It adds an expanded flag and a charge percentage worked out from the model. All values are
 * copied in once, when the object is built, and the adapter builds a new instance on every bind
 * instead of updating these fields.
 */
package com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableField
import app.systemmonitor.SystemMonitorBatterySectionModel
import app.systemmonitor.SystemMonitorDetailModel

@StabilityInferred(parameters = 0)
class SystemMonitorBatteryViewModel constructor(item: SystemMonitorBatterySectionModel, isExpanded: Boolean) {

    private val expanded = ObservableField<Boolean>(isExpanded)
    /**
     * The field named level is filled from batteryTemperature.
     */
    private val level = ObservableField<Float>(item.batteryTemperature)
    private val current = ObservableField<Int>(item.batteryCharge)
    private val capacity = ObservableField<Int>(item.batteryChargeMax)
    /**
     * The division is done on integers, so the result is cut down to a whole number: a charge of
     * 2950 out of 4000 gives 295000 / 4000 = 73. A batteryChargeMax of 0 throws
     * ArithmeticException.
     */
    private val percent = ObservableField<Int>((item.batteryCharge * 100 / item.batteryChargeMax))
    private val details = ObservableField<List<SystemMonitorDetailModel>>(item.batteryDetailList)

    fun getCurrent(): ObservableField<Int> {
        return current
    }

    fun getCapacity(): ObservableField<Int> {
        return capacity
    }

    fun getDetails(): ObservableField<List<SystemMonitorDetailModel>> {
        return details
    }

    fun getLevel(): ObservableField<Float> {
        return level
    }

    fun getPercent(): ObservableField<Int> {
        return percent
    }

    fun getExpanded(): ObservableField<Boolean> {
        return expanded
    }
}
