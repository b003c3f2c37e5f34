package com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils

import io.github.persiancalendar.calendar.CivilDate
import io.github.persiancalendar.calendar.PersianDate

/**
 * A day as its Julian day number (value), read and written in any CalendarType: Shamsi through the
 * Jalali arithmetic, Gregorian through the civil one, Islamic through the tabular (arithmetic)
 * Hijri calendar. DayPickerView and CalendarDialogFragment call it.
 */
class CalendarConverter(val value: Long) {

    constructor(type: CalendarType, year: Int, month: Int, day: Int) : this(jdnOf(type, year, month, day))

    /** Year, month (1..12) and day of this day in the given calendar. */
    fun toCalendarDate(type: CalendarType): CalendarDate = when (type) {
        CalendarType.SHAMSI -> PersianDate(value).let { CalendarDate(it.year, it.month, it.dayOfMonth) }
        CalendarType.GREGORIAN -> CivilDate(value).let { CalendarDate(it.year, it.month, it.dayOfMonth) }
        CalendarType.ISLAMIC -> islamicOf(value)
    }

    override fun equals(other: Any?) = other is CalendarConverter && other.value == value

    override fun hashCode() = value.hashCode()

    data class CalendarDate(val year: Int, val month: Int, val day: Int)

    companion object {
        // Julian day number of 1 Muharram 1 AH (16 July 622, Julian calendar) in the civil epoch.
        private const val ISLAMIC_EPOCH = 1948440L

        val today: CalendarConverter
            get() = java.util.Calendar.getInstance().let {
                CalendarConverter(CalendarType.GREGORIAN, it.get(java.util.Calendar.YEAR),
                    it.get(java.util.Calendar.MONTH) + 1, it.get(java.util.Calendar.DAY_OF_MONTH))
            }

        fun jdnOf(type: CalendarType, year: Int, month: Int, day: Int): Long = when (type) {
            CalendarType.SHAMSI -> PersianDate(year, month, day).toJdn()
            CalendarType.GREGORIAN -> CivilDate(year, month, day).toJdn()
            // Months alternate 30 and 29 days; 11 leap years in each 30-year cycle add a day to month 12.
            CalendarType.ISLAMIC -> day + Math.ceil(29.5 * (month - 1)).toLong() + (year - 1) * 354L +
                Math.floorDiv(3 + 11L * year, 30L) + ISLAMIC_EPOCH - 1
        }

        private fun islamicOf(jdn: Long): CalendarDate {
            val year = Math.floorDiv(30 * (jdn - ISLAMIC_EPOCH) + 10646, 10631L).toInt()
            val month = minOf(12, Math.ceil((jdn - 29 - jdnOf(CalendarType.ISLAMIC, year, 1, 1)) / 29.5).toInt() + 1)
            val day = (jdn - jdnOf(CalendarType.ISLAMIC, year, month, 1) + 1).toInt()
            return CalendarDate(year, month, day)
        }
    }
}
