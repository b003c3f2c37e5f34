/*
 * Checks CalendarConverter, whose value is a Julian day number, against fixed days in the Shamsi,
 * Gregorian and Islamic calendars. It also checks CalendarHelper's month lengths and names, which
 * follow the calendar type set globally through CalendarSettings. That setting outlives a single
 * test, so reset restores SHAMSI afterwards, and the month test switches type before each block.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils

import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter.CalendarDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** The date picker's day conversions between the three calendars and its month lengths. */
class CalendarConverterTest {

    /**
     * Runs after every test, so a type switched to GREGORIAN or ISLAMIC cannot leak into a test
     * that expects SHAMSI.
     */
    @After
    fun reset() = CalendarSettings.setCalendarType(CalendarType.SHAMSI)

    @Test
    fun oneDayReadsInEveryCalendar() {
        // Nowruz 1403 is 20 March 2024, JDN 2460390; 1 Ramadan 1445 (tabular) is 11 March 2024.
        val nowruz = CalendarConverter(CalendarType.SHAMSI, 1403, 1, 1)
        assertEquals(2460390L, nowruz.value)
        assertEquals(CalendarDate(2024, 3, 20), nowruz.toCalendarDate(CalendarType.GREGORIAN))
        assertEquals(CalendarDate(1445, 9, 10), nowruz.toCalendarDate(CalendarType.ISLAMIC))
        // Converters built from different calendars must compare equal when they name the same
        // day.
        assertEquals(nowruz, CalendarConverter(CalendarType.ISLAMIC, 1445, 9, 10))
        // JDN 1948440 must read as day 1 of month 1 of year 1 in the Islamic calendar.
        assertEquals(CalendarDate(1, 1, 1), CalendarConverter(1948440L).toCalendarDate(CalendarType.ISLAMIC))
    }

    @Test
    fun monthLengthsFollowTheChosenCalendar() {
        assertEquals(31, CalendarHelper.getMonthLength(1403, 1))
        assertEquals(30, CalendarHelper.getMonthLength(1403, 12)) // 1403 is a Jalali leap year
        assertEquals(29, CalendarHelper.getMonthLength(1404, 12))
        CalendarSettings.setCalendarType(CalendarType.GREGORIAN)
        assertEquals(29, CalendarHelper.getMonthLength(2024, 2))
        assertEquals(31, CalendarHelper.getMonthLength(2024, 12))
        CalendarSettings.setCalendarType(CalendarType.ISLAMIC)
        assertEquals(30, CalendarHelper.getMonthLength(1445, 1))
        assertEquals(29, CalendarHelper.getMonthLength(1445, 2))
        assertEquals(30, CalendarHelper.getMonthLength(1445, 12)) // leap year of the 30-year cycle
        // Index 8 is the ninth Islamic month, the same month 9 used for the Ramadan date above.
        assertEquals("رمضان", CalendarHelper.getMonthNames()[8])
    }
}
