/*
 * Holds the shared calendar settings and localized name lists, fills them from a JSON raw resource
 * in load, and formats numbers and dates. Every name list is blank until load succeeds. load picks
 * the week-day key and weekend flags from calendarType, so calendarType must be set before load is
 * called.
 */
package calendar.util

import android.content.Context
import androidx.annotation.RawRes
import bindingadapters.CalendarBindings
import com.app.tlbx.R
import com.app.tlbx.core.util.DateUtils
import com.app.tlbx.ui.tools.general.calendar.calendar.utils.CalendarType
import dates.IslamicDate
import dates.JulianDate
import dates.ShamsiDate
import org.json.JSONArray
import org.json.JSONObject

/**
 * All three month lists start as this one list of twelve empty strings and go back to it after a
 * failed load.
 */
private val blankMonthNames: List<String> = (1..12).map { "" }.toMutableList()
var persianMonthNames = blankMonthNames
var islamicMonthNames = blankMonthNames
var gregorianMonthNames = blankMonthNames

private val blankWeekDays: List<String> = (1..7).map { "" }.toMutableList()
var weekDayNames = blankWeekDays
var shortWeekDays = blankWeekDays

private var digits = CalendarBindings.source.localDigits()
var calendarType = CalendarType.SHAMSI
private var weekStart = 0
var isTehranTime = false

private var weekendFlags = BooleanArray(7)
private var noStrings = emptyList<String>()

val todayJdn
    get() = fromCalendar(toCalendar(DateUtils.currentDate())).toJdn()

fun formatNumber(number: Int) = localizeDigits(number.toString())

/**
 * Returns the text unchanged when the local digits equal the Latin ones. Otherwise each digit is
 * replaced by the entry of digits at its numeric value, so "12" becomes digits[1] followed by
 * digits[2], and other characters pass through.
 */
fun localizeDigits(number: String) =
    if (digits == CalendarBindings.source.latinDigits()) number
    else number.map { ch ->
        when {
            ch.isDigit() -> digits[Character.getNumericValue(ch)]
            else -> ch
        }
    }.joinToString("")

/**
 * Writes year/month/day joined by slashes, with digits that are not localized.
 */
fun formatDate(calendar: CalendarType, jdn: Long) = when (calendar) {
    CalendarType.ISLAMIC -> "${IslamicDate(jdn).year()}/${IslamicDate(jdn).month()}/${IslamicDate(jdn).dayOfMonth()}"
    CalendarType.GREGORIAN -> "${JulianDate(jdn).year()}/${JulianDate(jdn).month()}/${JulianDate(jdn).dayOfMonth()}"
    CalendarType.SHAMSI -> "${ShamsiDate(jdn).year()}/${ShamsiDate(jdn).month()}/${ShamsiDate(jdn).dayOfMonth()}"
}

fun load(context: Context) {
    try {
        val json = JSONObject(readRawResource(context, R.raw.calendar_utils))

        persianMonthNames = json.getJSONArray("PersianCalendarMonths").toList()
        islamicMonthNames = json.getJSONArray("IslamicCalendarMonths").toList()
        gregorianMonthNames = json.getJSONArray("GregorianCalendarMonthsNative").toList()

        weekDayNames = json.getJSONArray(if (calendarType == CalendarType.GREGORIAN) "GregorianWeekDays" else "WeekDays").toList()
        // An empty name makes substring throw, which sends control to the catch.
        shortWeekDays = weekDayNames.map { it.substring(0, 1) }

        weekendFlags = BooleanArray(7)
        if (calendarType == CalendarType.GREGORIAN) {
            // Entries that are not numbers are dropped. An index outside 0..6 throws and ends the
            // load in the catch.
            CalendarBindings.source.gregorianWeekendDays().mapNotNull { it.toIntOrNull() }.forEach { weekendFlags[it] = true }
            weekStart = 1
        } else {
            CalendarBindings.source.weekendDays().mapNotNull { it.toIntOrNull() }.forEach { weekendFlags[it] = true }
            weekStart = 0
        }
    } catch (any: Throwable) {
        // Fall back to blank names when the resource can't be read or parsed
        persianMonthNames = blankMonthNames
        // Only the name lists are reset here; weekendFlags and weekStart keep whatever values they
        // had when the failure happened.
        islamicMonthNames = blankMonthNames
        gregorianMonthNames = blankMonthNames
        shortWeekDays = blankWeekDays
        weekDayNames = blankWeekDays
    }
}

private fun JSONArray.toList() = (0 until length()).map(::getString)

fun readRawResource(context: Context, @RawRes resId: Int) =
    context.resources.openRawResource(resId).use { it.readBytes().decodeToString() }
