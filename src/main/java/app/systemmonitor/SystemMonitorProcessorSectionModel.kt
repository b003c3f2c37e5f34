/*
 * Processor section passing 1 to SystemMonitorItem and holding a mutable list of detail rows.
 */
package app.systemmonitor

data class SystemMonitorProcessorSectionModel(
    val processorDetailList: MutableList<SystemMonitorDetailModel>
) : SystemMonitorItem(1)
