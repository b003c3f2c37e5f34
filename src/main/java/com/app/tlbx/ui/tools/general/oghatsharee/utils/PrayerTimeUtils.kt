package com.app.tlbx.ui.tools.general.oghatsharee.utils

import com.app.tlbx.R
import io.github.persiancalendar.praytimes.CalculationMethod
import io.github.persiancalendar.praytimes.Coordinates
import io.github.persiancalendar.praytimes.PrayTimes
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import kotlin.math.roundToInt

// The prayer-time helpers the widgets call: the day's times with the tool's method (Tehran),
// a clock time, and the prayer now awaited.

/** The times of the calendar's day at a place, by the method the screen uses. */
fun computePrayTimes(coordinates: Coordinates, calendar: GregorianCalendar): PrayTimes =
    PrayTimes(CalculationMethod.Tehran, calendar, coordinates)

/** A clock time of day. */
class DateTimeHolder(val hour: Int, val minute: Int) {
    constructor(calendar: Calendar) : this(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))

    /** Minutes since midnight. */
    fun toMinutes() = hour * 60 + minute

    companion object {
        /** From hours of the day (5.5 is 05:30), rounded to the minute. */
        fun fromTime(hours: Double): DateTimeHolder {
            val minutes = (hours * 60).roundToInt()
            return DateTimeHolder((minutes / 60) % 24, minutes % 60)
        }
    }
}

/** This moment on the device's clock (local) or in UTC. */
fun Date.toDateTime(local: Boolean): GregorianCalendar =
    GregorianCalendar(if (local) TimeZone.getDefault() else TimeZone.getTimeZone("UTC")).also { it.time = this }

/**
 * The first prayer still ahead of now, as its name's string id; after midnight's the next is fajr. A time equal
 * to now counts as passed.
 */
fun activePrayerId(prayTimes: PrayTimes, now: DateTimeHolder): Int {
    val minutes = now.toMinutes()
    return listOf(
        R.string.fajr to prayTimes.fajr, R.string.sunrise to prayTimes.sunrise, R.string.dhuhr to prayTimes.dhuhr,
        R.string.asr to prayTimes.asr, R.string.sunset to prayTimes.sunset, R.string.maghrib to prayTimes.maghrib,
        R.string.isha to prayTimes.isha, R.string.midnight to prayTimes.midnight,
    ).firstOrNull { !it.second.isNaN() && DateTimeHolder.fromTime(it.second).toMinutes() > minutes }?.first
        ?: R.string.fajr
}
