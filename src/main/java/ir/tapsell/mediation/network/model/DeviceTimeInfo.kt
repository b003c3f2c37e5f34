/*
 * Describes device time settings: an optional ntpTime value, the timezone, and two flags named
 * autoTime and autoTimezone.
 */
package ir.tapsell.mediation.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceTimeInfo(
    @Json(name = "ntpTime") val ntpTime: Long?,
    @Json(name = "timezone") val timezone: String,
    @Json(name = "autoTime") val autoTime: Boolean,
    @Json(name = "autoTimeZone") val autoTimezone: Boolean
)
