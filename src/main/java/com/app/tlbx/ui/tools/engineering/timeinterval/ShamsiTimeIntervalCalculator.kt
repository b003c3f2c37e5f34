/*
 * Computes date intervals and date arithmetic on the Shamsi calendar. Each day/month/year model
 * becomes a PersianDate whose Shamsi fields are read back. Day counts go through Julian day
 * numbers from CalendarConverter, which also maps a number back to a date. calculateInterval
 * splits a span into years, months and days, while createDate overwrites and adjustDate adds to a
 * base date's fields.
 */
package com.app.tlbx.ui.tools.engineering.timeinterval

import com.app.tlbx.R
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import saman.zamani.persiandate.PersianDate

object ShamsiTimeIntervalCalculator : TimeIntervalCalculator {
    override val calendarType: CalendarType = CalendarType.SHAMSI
    override val titleResId: Int = R.string.time_interval_shamsi

    override fun getToday(): TimeIntervalDateModel {
        val today = PersianDate.today()
        return TimeIntervalDateModel(today.shDay, today.shMonth, today.shYear)
    }

    override fun getDayName(date: TimeIntervalDateModel): String {
        val d = PersianDate().initJalaliDate(date.year, date.month, date.day)
        return d.dayName()
    }

    override fun toJulianDay(date: TimeIntervalDateModel): Long =
        CalendarConverter.jdnOf(CalendarType.SHAMSI, date.year, date.month, date.day)

    override fun fromJulianDay(jdn: Long): TimeIntervalDateModel {
        val parts = CalendarConverter(jdn).toCalendarDate(CalendarType.SHAMSI)
        return TimeIntervalDateModel(parts.day, parts.month, parts.year)
    }

    override fun calculateInterval(start: TimeIntervalDateModel, end: TimeIntervalDateModel): TimeIntervalResultModel {
        val sPDate = PersianDate().initJalaliDate(start.year, start.month, start.day)
        val ePDate = PersianDate().initJalaliDate(end.year, end.month, end.day)

        // Each side counts months as year*12+month-1, so 1402/11/20 to 1403/2/5 gives
        // 16837-16834=3 months and a day difference of -15.
        var totalMonths = (ePDate.shYear * 12L + ePDate.shMonth - 1L) - (sPDate.shYear * 12L + sPDate.shMonth - 1L)
        var adjustedDays = ePDate.shDay - sPDate.shDay

        // Borrow a month when the day difference points the other way than the month difference
        if (totalMonths > 0 && adjustedDays < 0) {
            // Borrowing uses the start month's length, so with 30 days in 1402/11 the example
            // becomes 2 months and 15 days.
            totalMonths--
            adjustedDays += sPDate.getMonthLength().toInt()
        } else if (totalMonths < 0 && adjustedDays > 0) {
            totalMonths++
            adjustedDays -= ePDate.getMonthLength().toInt()
        }

        // Division truncates toward zero, so a span of -14 months yields -1 year and -2 months.
        val years = totalMonths / 12
        val months = (totalMonths % 12).toInt()
        val days = adjustedDays
        // The exact day count comes from Julian day numbers and is negative when end precedes
        // start.
        val totalDays = toJulianDay(end) - toJulianDay(start)
        return TimeIntervalResultModel(days, months, Math.toIntExact(years), totalDays.toInt())
    }

    override fun createDate(baseDate: TimeIntervalDateModel, day: Int, month: Int, year: Int): TimeIntervalDateModel {
        val adjusted = PersianDate().initJalaliDate(baseDate.year, baseDate.month, baseDate.day, 6, 0, 0)
            .setShYear(year)
            .setShMonth(month)
            .setShDay(day)
        return TimeIntervalDateModel(adjusted.shDay, adjusted.shMonth, adjusted.shYear)
    }

    override fun adjustDate(baseDate: TimeIntervalDateModel, day: Int, month: Int, year: Int): TimeIntervalDateModel {
        // Offsets apply year, then month, then day, so the day offset counts from the date the
        // month step reached.
        val adjusted = PersianDate().initJalaliDate(baseDate.year, baseDate.month, baseDate.day, 6, 0, 0)
            .addYear(year)
            .addMonth(month)
            .addDay(day)
        return TimeIntervalDateModel(adjusted.shDay, adjusted.shMonth, adjusted.shYear)
    }
}
