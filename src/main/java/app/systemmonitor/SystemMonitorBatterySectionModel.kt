/*
 * Battery section passing 2 to SystemMonitorItem; every field has a default, with charge at 0 out
 * of 100.
 */
package app.systemmonitor

data class SystemMonitorBatterySectionModel(
    val batteryLife: Long = 0L,
    val batteryCharge: Int = 0,
    val batteryChargeMax: Int = 100,
    val batteryTemperature: Float = 0f,
    val batteryDetailList: MutableList<SystemMonitorDetailModel> = mutableListOf()
) : SystemMonitorItem(2)
