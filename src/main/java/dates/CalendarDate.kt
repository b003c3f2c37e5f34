package dates

import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType

/**
 * A day (its Julian day number) in one calendar: its year, month and day of month, through the built
 * CalendarConverter.
 */
open class CalendarDate(private val dayNumber: Long, val type: CalendarType) {
    private val date = CalendarConverter(dayNumber).toCalendarDate(type)

    val year: Int get() = date.year

    val month: Int get() = date.month

    val dayOfMonth: Int get() = date.day

    fun toDayNumber(): Long = dayNumber
}

class GregorianDate(dayNumber: Long) : CalendarDate(dayNumber, CalendarType.GREGORIAN)

class PersianDate(dayNumber: Long) : CalendarDate(dayNumber, CalendarType.SHAMSI)

class HijriDate(dayNumber: Long) : CalendarDate(dayNumber, CalendarType.ISLAMIC)
