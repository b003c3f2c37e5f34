/*
 * Schedules prayer-time alarms and localizes calendar text through top-level functions that share
 * module-level state. refreshPrayTimes calls scheduleAzans at most once per day unless forced, and
 * scheduleAzans calls scheduleAlarm for each enabled azan or pre-azan. loadCalendarMonths fills
 * the month and weekday name lists from a raw JSON resource, and the getters return whatever those
 * lists hold at the time of the call. localizeDigits rewrites digits through the table that
 * setDigits replaces.
 */
package com.app.tlbx.mvvm.fragmentoghatsharee.utils

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.app.tlbx.mvvm.fragmentoghatsharee.service.OghatBroadcastReceivers
import com.app.tlbx.mvvm.util.CalendarDigits
import io.github.persiancalendar.praytimes.CalculationMethod
import io.github.persiancalendar.praytimes.Clock
import io.github.persiancalendar.praytimes.PrayTimes
import io.github.persiancalendar.praytimes.PrayTimesCalculator
import ir.lansatia.SHZToolBox_demo.R
import java.util.Calendar
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber
import calendar.CalendarDate
import calendar.GregorianDate2
import location.Coordinates

/**
 * Holds twelve blank names and is the fallback for all three month lists, so callers always get
 * twelve entries even if loading fails.
 */
private val emptyMonthNames = Collections.nCopies(12, "")
private var persianMonths = emptyMonthNames
private var islamicMonths = emptyMonthNames
private var gregorianMonths = emptyMonthNames

private val emptyWeekDays = Collections.nCopies(7, "")
private var weekDays = emptyWeekDays
private var shortWeekDays = emptyWeekDays

/**
 * Must index at least ten entries, because localizeDigits looks up positions 0 to 9.
 */
private var digits = CalendarDigits.settings.defaultDigits()
private var calendarType = CalendarType.SHAMSI

private var emptyStrings = listOf<String>()

/**
 * Passed to onFailure so every failure is logged under the same tag.
 */
private val exceptionLogger: (Throwable) -> Unit = {
    Timber.tag("Oghat Sharee").e(it)
}

fun localizeNumber(number: Int) = localizeDigits(number.toString())

/**
 * When digits differs from currentDigits(), each digit character d is replaced by digits[d], so
 * '7' becomes digits[7]. Every other character is kept as it is.
 */
fun localizeDigits(number: String): String {
    var newString = number
    if (digits != CalendarDigits.settings.currentDigits()) {
        newString = number.toCharArray().map {
            if (Character.isDigit(it)) {
                digits[Character.getNumericValue(it)]
            } else
                it
        }.joinToString("")
    }
    return newString
}

/**
 * Today's date key from the last refreshPrayTimes call that scheduled alarms; it stays null until
 * the first call.
 */
private var lastSyncKey: CalendarDate? = null
private var initialized = false
private var prayTimes: PrayTimes? = null
/**
 * Maps a prayer string resource id to its clock and caches prayTime in prayTimes. An unknown id,
 * or a null clock, yields Clock.fromInt(0).
 */
fun clockFor(prayName: Int, prayTime: PrayTimes): Clock {
    prayTimes = prayTime
    return when (prayName) {
        R.string.fajr -> prayTime.fajrClock
        R.string.sunrise -> prayTime.sunriseClock
        R.string.dhuhr -> prayTime.dhuhrClock
        R.string.asr -> prayTime.asrClock
        R.string.sunset -> prayTime.sunsetClock
        R.string.maghrib -> prayTime.maghribClock
        R.string.isha -> prayTime.ishaClock
        R.string.midnight -> prayTime.midnightClock
        R.string.imsak -> prayTime.imsakClock
        else -> Clock.fromInt(0)
    } ?: Clock.fromInt(0)
}

// Returns the first prayer time that is still ahead of currentTime, wrapping to fajr.
fun currentPrayerString(currentTime: Clock, prayTime: PrayTimes): Int = currentTime.e().let {
    prayTimes = prayTime
    prayTimes?.let { times ->
        return when {
            times.fajrClock.e() > it -> R.string.fajr
            times.sunriseClock.e() > it -> R.string.sunrise
            times.dhuhrClock.e() > it -> R.string.dhuhr
            times.asrClock.e() > it -> R.string.asr
            times.sunsetClock.e() > it -> R.string.sunset
            times.maghribClock.e() > it -> R.string.maghrib
            times.ishaClock.e() > it -> R.string.isha
            times.midnightClock.e() > it -> R.string.midnight
            else -> R.string.fajr
        }
    }
    return 0
}

fun todayMillis(): Long {
    return DateConverter.toGregorian(DateConverter.fromDate(Date())).toMillis()
}

/**
 * Drops times that are already past. Azans get request code 2000 + index and pre-azans 3000 +
 * index; ASR at index 3 gets 2003 and 3003. With FLAG_UPDATE_CURRENT, rescheduling the same pair
 * replaces the earlier alarm instead of adding one.
 */
private fun scheduleAlarm(context: Context, prayerName: String, timeMillis: Long, requestCode: Int, isPreAzan: Boolean) {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timeMillis
    val am = ContextCompat.getSystemService(context, AlarmManager::class.java)
    if (am != null) {
        if (calendar.before(Calendar.getInstance())) return
        val intent =
            Intent(context, OghatBroadcastReceivers::class.java).putExtra("prayer_name", prayerName)
                .putExtra("is_pre_azan", isPreAzan).setAction("BROADCAST_ALARM")
        val pendingIntent = PendingIntent.getBroadcast(context,
            if (isPreAzan) 3000 + requestCode else 2000 + requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT)
        // From API 23 on, setExactAndAllowWhileIdle lets the alarm fire even in Doze.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1)
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        else
            am.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
    }
}

/**
 * Sets a non-waking RTC alarm for about 00:00:01 tomorrow with request code 1000, so the one
 * restart alarm is replaced rather than duplicated. Any failure is only logged.
 */
fun scheduleDailyRestart(context: Context) {
    runCatching {
        val am = ContextCompat.getSystemService(context, AlarmManager::class.java)
        if (am != null) {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 1)
            calendar.add(Calendar.DATE, 1)
            val intent = Intent(context, OghatBroadcastReceivers::class.java).setAction("BROADCAST_RESTART_APP")
            val pendingIntent = PendingIntent.getBroadcast(context,
                1000,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT)
            am.set(AlarmManager.RTC, calendar.timeInMillis, pendingIntent)
        }
    }.onFailure(exceptionLogger)
}

fun scheduleAzans(context: Context) {
    // Falls back to default coordinates when no location has been saved.
    val preferences = context.getSharedPreferences("GENERAL_TOOLBOX_PREF", Context.MODE_PRIVATE)
    val (latitude, longitude, altitude) = preferences.run {
        Triple(
            getFloat("Latitude", 35.698875f),
            getFloat("Longitude", 51.34937f),
            getFloat("Altitude", 0f)
        )
    }
    val prayTime = PrayTimesCalculator.calculate(CalculationMethod.Tehran, Date(), Coordinates(latitude, longitude, altitude))

    // The enum index becomes the request code, so reordering OghatType changes which alarm each
    // PendingIntent replaces.
    OghatType.values().forEachIndexed { index, oghatType ->
        val set = preferences.getStringSet(oghatType.name, HashSet()) as HashSet<String>
        // Any OghatType not listed falls back to fajrClock.
        val clock = when (oghatType.name) {
            OghatType.FAJR.name -> prayTime.fajrClock
            OghatType.SUNRISE.name -> prayTime.sunriseClock
            OghatType.DHUHR.name -> prayTime.dhuhrClock
            OghatType.ASR.name -> prayTime.asrClock
            OghatType.SUNSET.name -> prayTime.sunsetClock
            OghatType.MAGHREB.name -> prayTime.maghribClock
            OghatType.ISHA.name -> prayTime.ishaClock
            OghatType.MIDNIGHT.name -> prayTime.midnightClock
            else -> prayTime.fajrClock
        }
        if (set.contains("azanEnable")) {
            // Sets the hour from clock.c() and the minute from clock.d() on today's date. The
            // seconds stay as they are now, and a time already passed today is skipped by
            // scheduleAlarm.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, clock.c())
            calendar.set(Calendar.MINUTE, clock.d())
            scheduleAlarm(context, oghatType.name, calendar.timeInMillis, index, false)
        }
        if (set.contains("preAzanEnable")) {
            for (s in set) {
                // the part after "_" holds the minutes before the azan
                if (s.contains("preAzanState") && s.split("_").size > 1) {
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.HOUR_OF_DAY, clock.c())
                    calendar.set(Calendar.MINUTE, clock.d())
                    scheduleAlarm(
                        context,
                        oghatType.name,
                        (calendar.timeInMillis - (s.split("_")[1].toLong() * TimeUnit.MINUTES.toMillis(1))),
                        index,
                        true
                    )
                    // Only the first matching entry is scheduled for each prayer.
                    break
                }
            }
        }
    }
}

/**
 * Reschedules when no key has been stored yet, when today's key differs from the stored one, or
 * when the caller forces it with isLocationUnAvailable. The key is saved only after scheduleAzans
 * returns.
 */
fun refreshPrayTimes(context: Context, isLocationUnAvailable: Boolean) = GregorianDate2(todayMillis()).let {
    if (lastSyncKey == null || lastSyncKey != it || isLocationUnAvailable) {
        scheduleAzans(context)
        lastSyncKey = it
    }
}

fun getExceptionLogger() = exceptionLogger

fun getCalendarType() = calendarType

fun getEmptyMonthNames() = emptyMonthNames

fun getPersianMonths() = persianMonths

fun getIslamicMonths() = islamicMonths

fun getGregorianMonths() = gregorianMonths

fun getWeekDays() = weekDays

fun getEmptyWeekDays() = emptyWeekDays

fun getDigits() = digits

fun isInitialized() = initialized

/**
 * If any read fails, such as bad JSON or a missing key, every list is reset to the blank defaults.
 * This avoids leaving some lists loaded and others not, and the error is then logged.
 */
fun loadCalendarMonths(context: Context) {
    runCatching {
        val jsonObject = JSONObject(readRawResource(context, R.raw.calendar_utils))
        persianMonths = jsonArrayToList(jsonObject.getJSONArray("PersianCalendarMonths"))
        islamicMonths = jsonArrayToList(jsonObject.getJSONArray("IslamicCalendarMonths"))
        gregorianMonths = jsonArrayToList(jsonObject.getJSONArray("GregorianCalendarMonthsNative"))
        weekDays = jsonArrayToList(jsonObject.getJSONArray("WeekDays"))
        weekDays.map { it.substring(0, 1) }
    }.onFailure {
        persianMonths = emptyMonthNames
        islamicMonths = emptyMonthNames
        gregorianMonths = emptyMonthNames
        weekDays = emptyWeekDays
        shortWeekDays = emptyWeekDays
    }.onFailure(exceptionLogger)
}

/**
 * Builds a list of the same length, reading each element as a string in order.
 */
private fun jsonArrayToList(jsonArray: JSONArray) =
    MutableList(jsonArray.length()) {
        jsonArray.getString(it)
    }

/**
 * Reads the whole resource as UTF-8 and closes the stream through use.
 */
fun readRawResource(context: Context, resId: Int) =
    context.resources.openRawResource(resId).use { String(it.readBytes(), Charsets.UTF_8) }

/**
 * Replaces the lookup table used by localizeDigits from the next call on.
 */
fun setDigits(newDigits: CharArray) {
    digits = newDigits
}

fun setCalendarType(type: CalendarType) {
    calendarType = type
}
