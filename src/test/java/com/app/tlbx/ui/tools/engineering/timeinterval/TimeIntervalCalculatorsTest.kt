package com.app.tlbx.ui.tools.engineering.timeinterval

import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The interval rules the time interval tabs rest on: a month is borrowed when the days run the other way (across a
 * year's end too), an interval backwards comes out negative, and moving by months keeps the day within the month.
 */
class TimeIntervalCalculatorsTest {
    private val shamsi = ShamsiTimeIntervalCalculator
    private val miladi = CalendarTimeIntervalCalculator(CalendarType.GREGORIAN)
    private val ghamari = CalendarTimeIntervalCalculator(CalendarType.ISLAMIC)
    private fun date(year: Int, month: Int, day: Int) = TimeIntervalDateModel(day, month, year)

    @Test
    fun aMonthIsBorrowedAcrossTheYearAndBackwardsIsNegative() {
        // Esfand 1402 has 29 days: 1402/12/25 to 1403/01/05 is 9 days, not a month
        assertEquals(TimeIntervalResultModel(9, 0, 0, 9), shamsi.calculateInterval(date(1402, 12, 25), date(1403, 1, 5)))
        assertEquals(TimeIntervalResultModel(-23, -8, 0, -269), shamsi.calculateInterval(date(1403, 9, 24), date(1403, 1, 1)))
        // 2024 is a leap year: 28 February to 1 March is 2 days
        assertEquals(TimeIntervalResultModel(2, 0, 0, 2), miladi.calculateInterval(date(2024, 2, 28), date(2024, 3, 1)))
        // 1445 is one of the Hijri leap years: 355 days
        assertEquals(TimeIntervalResultModel(0, 0, 1, 355), ghamari.calculateInterval(date(1445, 1, 1), date(1446, 1, 1)))
    }

    @Test
    fun movingByMonthsKeepsTheDayInTheMonthAndDaysCrossMonths() {
        // Shahrivar has 31 days, Mehr 30
        assertEquals(date(1403, 7, 30), shamsi.adjustDate(date(1403, 6, 31), 0, 1, 0))
        assertEquals(date(1404, 1, 1), shamsi.adjustDate(date(1403, 12, 30), 1, 0, 0))
        assertEquals(date(2025, 2, 28), miladi.adjustDate(date(2024, 2, 29), 0, 0, 1))
        assertEquals(date(2024, 3, 1), miladi.adjustDate(date(2024, 1, 31), 1, 1, 0))
        assertEquals(date(1403, 1, 1), shamsi.fromJulianDay(miladi.toJulianDay(date(2024, 3, 20))))
    }
}
