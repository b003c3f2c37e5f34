/*
 * A key and value text pair that forms one row of a section's detail list.
 */
package app.systemmonitor

data class SystemMonitorDetailModel(
    val key: String,
    val value: String
)
