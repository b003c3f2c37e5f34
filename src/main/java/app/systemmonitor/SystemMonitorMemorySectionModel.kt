/*
 * Memory section passing 0 to SystemMonitorItem, with total, free and used figures for RAM and
 * internal storage.
 */
package app.systemmonitor

data class SystemMonitorMemorySectionModel(
    val totalRAMSpace: Long,
    val freeRAMSpace: Long,
    val usedRAMSpace: Long,
    val totalInternalStorageSpace: Long,
    val freeInternalStorageSpace: Long,
    val usedInternalStorageSpace: Long
) : SystemMonitorItem(0)
