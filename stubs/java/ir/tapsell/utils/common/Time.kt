// Stand-in for the Tapsell SDK's duration type ir.tapsell.utils.common.Time and its helpers
// (the SDK itself is not rebuilt): a length of time with its unit, and the Moshi adapter that
// writes it as milliseconds.
package ir.tapsell.utils.common

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.util.concurrent.TimeUnit

data class Time(val time: Long, val unit: TimeUnit) {
    fun toMillis(): Long = unit.toMillis(time)
}

fun millis(value: Long): Time = Time(value, TimeUnit.MILLISECONDS)
fun seconds(value: Long): Time = Time(value, TimeUnit.SECONDS)
fun days(value: Long): Time = Time(value, TimeUnit.DAYS)
val Long.seconds: Time get() = seconds(this)

/** The current time since the epoch. */
fun now(): Time = millis(System.currentTimeMillis())

object TimeAdapter {
    @ToJson fun toJson(time: Time): Long = time.toMillis()
    @FromJson fun fromJson(value: Long): Time = millis(value)
}
