/*
 * Defines one calendar's date operations for the time interval tool: today, weekday names, Julian
 * day conversion, interval splitting, and setting or shifting dates. The date model holds plain
 * numbers read in the implementing calendar.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval

import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType

interface TimeIntervalCalculator {
    val calendarType: CalendarType
    val titleResId: Int
    fun getToday(): TimeIntervalDateModel
    fun getDayName(date: TimeIntervalDateModel): String
    fun toJulianDay(date: TimeIntervalDateModel): Long
    fun fromJulianDay(jdn: Long): TimeIntervalDateModel
    fun calculateInterval(start: TimeIntervalDateModel, end: TimeIntervalDateModel): TimeIntervalResultModel
    fun createDate(baseDate: TimeIntervalDateModel, day: Int, month: Int, year: Int): TimeIntervalDateModel
    fun adjustDate(baseDate: TimeIntervalDateModel, day: Int, month: Int, year: Int): TimeIntervalDateModel
}
