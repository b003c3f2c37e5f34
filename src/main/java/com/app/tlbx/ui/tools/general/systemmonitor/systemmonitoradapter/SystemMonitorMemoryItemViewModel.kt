package com.app.tlbx.ui.tools.general.systemmonitor.systemmonitoradapter

import androidx.databinding.ObservableField
import app.systemmonitor.SystemMonitorMemorySectionModel

/**
 * The memory section for binding:
 * RAM and internal storage, each as "used / total MB" and the used share in percent; fixed when built.
 */
class SystemMonitorMemoryItemViewModel(item: SystemMonitorMemorySectionModel, isExpanded: Boolean) {

    private val expanded = ObservableField(isExpanded)
    private val ramText = ObservableField("${item.usedRAMSpace} / ${item.totalRAMSpace} MB")
    private val ramPercent = ObservableField(percent(item.usedRAMSpace, item.totalRAMSpace))
    private val storageText = ObservableField("${item.usedInternalStorageSpace} / ${item.totalInternalStorageSpace} MB")
    private val storagePercent = ObservableField(percent(item.usedInternalStorageSpace, item.totalInternalStorageSpace))

    /** 0 when the total is unknown (0), so an empty reading shows an empty bar. */
    private fun percent(used: Long, total: Long): Int = if (total <= 0L) 0 else (used * 100 / total).toInt()

    fun getExpanded(): ObservableField<Boolean> = expanded

    fun getRamText(): ObservableField<String> = ramText

    fun getRamPercent(): ObservableField<Int> = ramPercent

    fun getStorageText(): ObservableField<String> = storageText

    fun getStoragePercent(): ObservableField<Int> = storagePercent
}
