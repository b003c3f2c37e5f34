package com.app.tlbx.ui.tools.general.calendar.utils

import com.app.tlbx.domain.model.calendar.CalendarOccasionModel
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarSettings
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import dates.CalendarDate

/** The calendars' ids as the events and occasions keep them, and the calendar dialog takes them: 0, 1, 2. */
fun calendarTypeId(type: CalendarType): Int = when (type) {
    CalendarType.SHAMSI -> 0
    CalendarType.ISLAMIC -> 1
    CalendarType.GREGORIAN -> 2
}

fun calendarTypeOf(id: Int): CalendarType = when (id) {
    1 -> CalendarType.ISLAMIC
    2 -> CalendarType.GREGORIAN
    else -> CalendarType.SHAMSI
}

/** The calendar the month shows (set as it is shown); the day-detail tab counts the year in it. */
fun mainCalendar(): CalendarType = CalendarSettings.currentCalendarType()

fun dateOfCalendar(type: CalendarType, jdn: Long): CalendarDate = CalendarDate(jdn, type)

/** The day's column in a week that starts on Saturday (0) and ends on Friday (6). */
fun weekColumn(jdn: Long): Int = Math.floorMod(jdn + 2, 7L).toInt()

/**
 * The month's cells, a week a row from Saturday: blanks (null) before its first day, then each day's Julian day
 * number up to the day before the next month's first.
 */
fun monthCells(type: CalendarType, firstJdn: Long): List<Long?> {
    val date = CalendarConverter(firstJdn).toCalendarDate(type)
    val next = if (date.month == 12) CalendarConverter.jdnOf(type, date.year + 1, 1, 1)
    else CalendarConverter.jdnOf(type, date.year, date.month + 1, 1)
    return List(weekColumn(firstJdn)) { null } + (firstJdn until next).toList()
}

object OccasionUtils {
    /** The occasions that fall on the day: its month and day in each occasion's own calendar. */
    fun getOccasionsOfDate(jdn: Long, occasions: List<CalendarOccasionModel>): List<CalendarOccasionModel> =
        occasions.filter { occasion ->
            CalendarConverter(jdn).toCalendarDate(calendarTypeOf(occasion.calendarType)).let {
                it.month == occasion.month && it.day == occasion.day
            }
        }

    /** Fridays and the days of a holiday occasion. */
    fun isHoliday(jdn: Long, occasions: List<CalendarOccasionModel>): Boolean =
        weekColumn(jdn) == 6 || getOccasionsOfDate(jdn, occasions).any { it.isHoliday() }
}
