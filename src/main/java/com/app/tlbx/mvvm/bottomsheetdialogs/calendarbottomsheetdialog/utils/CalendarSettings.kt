package com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils

import android.app.Activity
import java.util.Locale

/**
 * The calendar the date pickers show, and how their numbers are written, for
 * DayPickerView and CalendarDialogFragment.
 */
object CalendarSettings {
    private var calendarType = CalendarType.SHAMSI

    fun currentCalendarType(): CalendarType = calendarType

    fun setCalendarType(type: CalendarType) {
        calendarType = type
    }

    private var locale: Locale? = null

    /** The pickers' numbers follow the activity's locale (its configuration's first one) from here on. */
    fun applyLocale(activity: Activity) {
        locale = activity.resources.configuration.locales[0]
    }

    /** The number in the digits of the applied locale, else the default one (Persian digits under a Persian locale). */
    fun formatNumber(number: Int): String = String.format(locale ?: Locale.getDefault(), "%d", number)
}
