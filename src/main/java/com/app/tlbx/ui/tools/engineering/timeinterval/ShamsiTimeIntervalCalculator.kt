package com.app.tlbx.ui.tools.engineering.timeinterval

import com.app.tlbx.R
import com.app.tlbx.ui.tools.general.calendar.calendar.utils.CalendarConverter
import com.app.tlbx.ui.tools.general.calendar.calendar.utils.CalendarType
import saman.zamani.persiandate.PersianDate

/**
 * Shamsi implementation of the calculator; every date in and out is a Shamsi day, month and year.
 */
object ShamsiTimeIntervalCalculator : TimeIntervalCalculator {
    override val calendarType: CalendarType = CalendarType.SHAMSI
    override val titleResId: Int = R.string.time_interval_shamsi

    override fun getToday(): TimeIntervalDateModel {
        val today = PersianDate.u0()
        return TimeIntervalDateModel(today.O(), today.P(), today.Q())
    }

    override fun getDayName(date: TimeIntervalDateModel): String {
        val d = PersianDate().apply {
            l0(date.day); m0(date.month); n0(date.year)
        }
        return d.dayName()
    }

    override fun toJulianDay(date: TimeIntervalDateModel): Long =
        CalendarConverter.toJdn(CalendarType.SHAMSI, date.year, date.month, date.day)

    override fun fromJulianDay(jdn: Long): TimeIntervalDateModel {
        val parts = CalendarConverter.toDateParts(CalendarConverter.jdnToGregorian(jdn))
        return TimeIntervalDateModel(parts.day, parts.month, parts.year)
    }

    override fun calculateInterval(start: TimeIntervalDateModel, end: TimeIntervalDateModel): TimeIntervalResultModel {
        val sPDate = PersianDate().apply { l0(start.day); m0(start.month); n0(start.year) }
        val ePDate = PersianDate().apply { l0(end.day); m0(end.month); n0(end.year) }

        // Counts each date as months since year zero, so the difference crosses year boundaries;
        // e.g. 1402/11 to 1403/2 gives 3.
        var totalMonths = (ePDate.Q() * 12L + ePDate.P() - 1L) - (sPDate.Q() * 12L + sPDate.P() - 1L)
        // Raw day difference; it may have the opposite sign to the month count and is corrected
        // below.
        var adjustedDays = ePDate.O() - sPDate.O()

        // Borrow a month when the day difference points the other way than the month difference
        if (totalMonths > 0 && adjustedDays < 0) {
            totalMonths--
            adjustedDays += sPDate.getMonthLength().toInt()
        } else if (totalMonths < 0 && adjustedDays > 0) {
            totalMonths++
            adjustedDays -= ePDate.getMonthLength().toInt()
        }

        // Integer division and remainder truncate toward zero, so a negative interval gives
        // negative years and months together.
        val years = totalMonths / 12
        val months = (totalMonths % 12).toInt()
        val days = adjustedDays
        // Total days come from day numbers, not from the years, months and days above, so they
        // stay exact across month lengths.
        val totalDays = toJulianDay(end) - toJulianDay(start)
        // toIntExact throws if the year count exceeds the Int range.
        return TimeIntervalResultModel(days, months, Math.toIntExact(years), totalDays.toInt())
    }

    override fun createDate(baseDate: TimeIntervalDateModel, day: Int, month: Int, year: Int): TimeIntervalDateModel {
        // Base date is set at 06:00 before applying the year, month and day values.
        val adjusted = PersianDate().X(baseDate.year, baseDate.month, baseDate.day, 6, 0, 0)
            .s0(year)
            .r0(month)
            .q0(day)
        return TimeIntervalDateModel(adjusted.O(), adjusted.P(), adjusted.Q())
    }

    override fun adjustDate(baseDate: TimeIntervalDateModel, day: Int, month: Int, year: Int): TimeIntervalDateModel {
        val adjusted = PersianDate().X(baseDate.year, baseDate.month, baseDate.day, 6, 0, 0)
            .o(year)
            .n(month)
            .m(day)
        return TimeIntervalDateModel(adjusted.O(), adjusted.P(), adjusted.Q())
    }
}
