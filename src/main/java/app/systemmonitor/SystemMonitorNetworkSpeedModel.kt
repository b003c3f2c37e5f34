/*
 * Holds download and upload speeds as strings rather than as numbers.
 */
package app.systemmonitor

data class SystemMonitorNetworkSpeedModel(
    val downloadSpeed: String,
    val uploadSpeed: String
)
