/*
 * Computes dates and intervals in one calendar by converting dates to and from day numbers with
 * CalendarConverter. Interval and adjust work on a month index of year*12 + month-1, then fit the
 * day to month lengths. A month's length is the gap between the day numbers of two month starts.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval

import com.app.tlbx.R
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import java.text.DateFormatSymbols

/**
 * The time interval calculator for the Gregorian (Miladi) and Islamic (Ghamari) calendars (the interface is
 * "per-calendar date arithmetic"): the same rules as the Shamsi one, over
 * the calendar dialog's day numbers (CalendarConverter).
 */
class CalendarTimeIntervalCalculator(override val calendarType: CalendarType) : TimeIntervalCalculator {

    override val titleResId: Int =
        if (calendarType == CalendarType.ISLAMIC) R.string.time_interval_ghamari else R.string.time_interval_miladi

    override fun getToday(): TimeIntervalDateModel = fromJulianDay(CalendarConverter.today.value)

    /** The weekday of the day number (day number 0 was a Monday). */
    override fun getDayName(date: TimeIntervalDateModel): String {
        // floorMod keeps negative day numbers in 0..6; 0 (Monday) maps to weekdays index 2 and 6
        // (Sunday) to 1, matching the Calendar constants that index that array.
        val mondayBased = Math.floorMod(toJulianDay(date), 7L).toInt()
        return DateFormatSymbols.getInstance().weekdays[(mondayBased + 1) % 7 + 1]
    }

    override fun toJulianDay(date: TimeIntervalDateModel): Long =
        CalendarConverter.jdnOf(calendarType, date.year, date.month, date.day)

    override fun fromJulianDay(jdn: Long): TimeIntervalDateModel =
        CalendarConverter(jdn).toCalendarDate(calendarType).let { TimeIntervalDateModel(it.day, it.month, it.year) }

    override fun calculateInterval(start: TimeIntervalDateModel, end: TimeIntervalDateModel): TimeIntervalResultModel {
        // Example, Gregorian 2020/01/31 to 2020/03/01: 2 months and -30 days; the borrow makes it
        // 1 month and 31-30 = 1 day, while totalDays is 30.
        var totalMonths = (end.year * 12L + end.month - 1L) - (start.year * 12L + start.month - 1L)
        var adjustedDays = end.day - start.day
        // a month is borrowed when the day difference points the other way than the month difference
        if (totalMonths > 0 && adjustedDays < 0) {
            totalMonths--
            adjustedDays += monthLength(start.year, start.month)
        } else if (totalMonths < 0 && adjustedDays > 0) {
            totalMonths++
            adjustedDays -= monthLength(end.year, end.month)
        }
        val totalDays = toJulianDay(end) - toJulianDay(start)
        // For negative intervals Kotlin's % and / keep the sign, so -14 months gives -1 year and
        // -2 months; toIntExact throws if the years overflow an Int.
        return TimeIntervalResultModel(adjustedDays, (totalMonths % 12).toInt(), Math.toIntExact(totalMonths / 12), totalDays.toInt())
    }

    /**
     * Days past the month's end roll forward: day 32 of January becomes February 1.
     */
    override fun createDate(baseDate: TimeIntervalDateModel, day: Int, month: Int, year: Int): TimeIntervalDateModel =
        fromJulianDay(CalendarConverter.jdnOf(calendarType, year, month, 1) + day - 1)

    override fun adjustDate(baseDate: TimeIntervalDateModel, day: Int, month: Int, year: Int): TimeIntervalDateModel {
        val index = (baseDate.year + year) * 12 + (baseDate.month - 1) + month
        val newYear = Math.floorDiv(index, 12)
        val newMonth = Math.floorMod(index, 12) + 1
        // Clamps to the target month's length: 2020/01/31 plus one month gives 2020/02/29, and
        // then the day offset is added.
        val newDay = minOf(baseDate.day, monthLength(newYear, newMonth))
        return fromJulianDay(CalendarConverter.jdnOf(calendarType, newYear, newMonth, newDay) + day)
    }

    private fun monthLength(year: Int, month: Int): Int {
        // December's next month start is month 1 of the following year.
        val next = if (month == 12) CalendarConverter.jdnOf(calendarType, year + 1, 1, 1)
        else CalendarConverter.jdnOf(calendarType, year, month + 1, 1)
        return (next - CalendarConverter.jdnOf(calendarType, year, month, 1)).toInt()
    }
}
