/*
 * Pairs a key with whether that item is available, as one entry of the equipment section.
 */
package app.systemmonitor

data class SystemMonitorEquipmentModel(
    val key: String,
    val isAvailable: Boolean
)
