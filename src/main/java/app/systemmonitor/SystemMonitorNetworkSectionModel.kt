/*
 * Network section passing 4 to SystemMonitorItem; speed arrives as a Flow that defaults to an
 * empty one emitting nothing.
 */
package app.systemmonitor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

data class SystemMonitorNetworkSectionModel(
    val networkSpeedModel: Flow<SystemMonitorNetworkSpeedModel> = flowOf(),
    var networkDetailList: MutableList<SystemMonitorDetailModel> = mutableListOf()
) : SystemMonitorItem(4)
