package com.app.tlbx.ui.tools.engineering.timeinterval

import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType

/**
 * The time interval tabs' calendars, in the order of their calendar lists and of the calendar dialog's type
 * argument: 0 Shamsi, 1 Ghamari (Islamic), 2 Miladi (Gregorian).
 */
object TimeIntervalCalendars {
    val calculators: List<TimeIntervalCalculator> = listOf(
        ShamsiTimeIntervalCalculator,
        CalendarTimeIntervalCalculator(CalendarType.ISLAMIC),
        CalendarTimeIntervalCalculator(CalendarType.GREGORIAN)
    )

    fun format(date: TimeIntervalDateModel): String =
        "%04d/%02d/%02d".format(java.util.Locale.US, date.year, date.month, date.day)
}
