/*
 * Equipment section passing 3 to SystemMonitorItem and holding a mutable list of availability
 * entries.
 */
package app.systemmonitor

data class SystemMonitorEquipmentSectionModel(
    val equipmentList: MutableList<SystemMonitorEquipmentModel>
) : SystemMonitorItem(3)
