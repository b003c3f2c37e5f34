package com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils

import java.util.Locale

/**
 * The calendar the date pickers show, and how their numbers are written. Written from what
 * DayPickerView and CalendarDialogFragment call.
 */
object CalendarSettings {
    private var calendarType = CalendarType.SHAMSI

    fun currentCalendarType(): CalendarType = calendarType

    fun setCalendarType(type: CalendarType) {
        calendarType = type
    }

    /** The number in the digits of the default locale (Persian digits under a Persian locale). */
    fun formatNumber(number: Int): String = String.format(Locale.getDefault(), "%d", number)
}
