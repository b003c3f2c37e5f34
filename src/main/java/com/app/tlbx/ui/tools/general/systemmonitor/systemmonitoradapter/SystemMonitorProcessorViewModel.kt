package com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter

import androidx.databinding.ObservableField
import app.systemmonitor.SystemMonitorDetailModel
import app.systemmonitor.SystemMonitorProcessorSectionModel

/**
 * The processor section for binding:
 * its detail rows, the first of which (the processor's instruction set) is the collapsed card's summary.
 */
class SystemMonitorProcessorViewModel(item: SystemMonitorProcessorSectionModel, isExpanded: Boolean) {

    private val expanded = ObservableField(isExpanded)
    private val summary = ObservableField(item.processorDetailList.firstOrNull()?.value.orEmpty())
    private val details = ObservableField<List<SystemMonitorDetailModel>>(item.processorDetailList)

    fun getExpanded(): ObservableField<Boolean> = expanded

    fun getSummary(): ObservableField<String> = summary

    fun getDetails(): ObservableField<List<SystemMonitorDetailModel>> = details
}
