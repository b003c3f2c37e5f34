/*
 * Converts java.util Calendar and Date values into DateParts, picking IslamicDate, JulianDate or
 * ShamsiDate by CalendarType. Month and year lengths are the difference in day numbers (JDN)
 * between two first days. monthStartAt, daysInMonth, monthNames, daysInYear and the time-zone
 * helpers read calendarType and isTehranTime from CalendarData.kt, so their results change when
 * those values are set.
 */
package calendar.util

import android.content.Context
import android.view.LayoutInflater
import com.app.tlbx.ui.tools.general.calendar.calendar.utils.CalendarConverter
import com.app.tlbx.ui.tools.general.calendar.calendar.utils.CalendarType
import dates.DateParts
import dates.IslamicDate
import dates.JulianDate
import dates.ShamsiDate
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * Calendar.MONTH counts from 0, so 1 is added; a Calendar set to March 5 gives JulianDate(year, 3,
 * 5).
 */
fun fromCalendar(calendar: Calendar): JulianDate =
    JulianDate(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1,
        calendar.get(Calendar.DAY_OF_MONTH)
    )

fun createDate(calendar: CalendarType, year: Int, month: Int, day: Int): DateParts =
    when (calendar) {
        CalendarType.ISLAMIC -> IslamicDate(year, month, day)
        CalendarType.GREGORIAN -> JulianDate(year, month, day)
        CalendarType.SHAMSI -> ShamsiDate(year, month, day)
    }

fun Context.layoutInflater(): LayoutInflater = LayoutInflater.from(this)

/**
 * Passes two day numbers in the global calendarType to daysBetween: the month start one month from
 * year/month, as monthStartAt finds it, and the first of year/month.
 */
fun daysInMonth(year: Int, month: Int) =
    CalendarConverter.daysBetween(
        CalendarConverter.jdnFromDate(monthStartAt(year, month, 1)),
        CalendarConverter.jdnOf(calendarType, year, month, 1)
    )

/**
 * Subtracts the JDN of this month's first day from that of the next month's first day; for month
 * 12 the next month is month 1 of year + 1, so (2023, 12) compares 2023/12/1 with 2024/1/1.
 */
fun monthLength(calendar: CalendarType, year: Int, month: Int) =
    (createDate(
        calendar,
        if (month == 12) year + 1 else year,
        if (month == 12) 1 else month + 1,
        1
    ).toJdn() - createDate(calendar, year, month, 1).toJdn()).toInt()

private fun monthStartAt(baseYear: Int, baseMonth: Int, monthsDistance: Int): DateParts =
    when (calendarType) {
        CalendarType.ISLAMIC -> IslamicDate(baseYear, baseMonth, 1).monthStartOfMonthsDistance(monthsDistance)
        CalendarType.GREGORIAN -> JulianDate(baseYear, baseMonth, 1).monthStartOfMonthsDistance(monthsDistance)
        CalendarType.SHAMSI -> ShamsiDate(baseYear, baseMonth, 1).monthStartOfMonthsDistance(monthsDistance)
    }

fun monthNames() =
    when (calendarType) {
        CalendarType.ISLAMIC -> islamicMonthNames
        CalendarType.GREGORIAN -> gregorianMonthNames
        CalendarType.SHAMSI -> persianMonthNames
    }

/**
 * Subtracts the JDN of the first day of the year from the JDN of the first day of year + 1.
 */
fun daysInYear(year: Int) =
    (createDate(calendarType, year + 1, 1, 1).toJdn() - createDate(calendarType, year, 1, 1).toJdn()).toInt()

/**
 * Each call gets a new Calendar. It switches to the Asia/Tehran zone only when isTehranTime is set
 * and forceLocalTime is false, and it does so before setTime.
 */
fun toCalendar(date: Date, forceLocalTime: Boolean = false) = with(Calendar.getInstance()) {
    if (forceLocalTime || !isTehranTime)
        this
    else
        setTimeZone(TimeZone.getTimeZone("Asia/Tehran"))

    setTime(date)

    this
}

fun Calendar.calendarToDate() =
    JulianDate(
        get(Calendar.YEAR),
        get(Calendar.MONTH) + 1,
        get(Calendar.DAY_OF_MONTH)
    )

fun Date.dateToCalendar(forceLocalTime: Boolean = false) =
    with(Calendar.getInstance()) {
        if (forceLocalTime || !isTehranTime)
            this
        else
            setTimeZone(TimeZone.getTimeZone("Asia/Tehran"))

        // Inside with, plain this is the Calendar, so the labelled this is the receiving Date.
        setTime(this@dateToCalendar)

        this
    }
