package com.app.tlbx.legacy_features.agecalc

import calendar.CalendarConverter
import calendar.DateInput
import calendar.PersianDate2
import org.junit.Assert.assertEquals
import org.junit.Test

/** The calendar rules the age calculator rests on: conversions, the borrowed month of a difference, the signs. */
class AgeDatesTest {
    @Test
    fun conversionsAndDifferences() {
        assertEquals("2024/03/20", CalendarConverter.toGregorian(PersianDate2("1403/01/01")).dateString)
        assertEquals("1403/01/01", CalendarConverter.toPersian(DateInput("2024/03/20")).dateString)
        assertEquals("1445/09/10", CalendarConverter.toIslamic(DateInput("2024/03/20")).dateString)
        // a day short borrows Aban's 30 days; a month short borrows a year
        val born = PersianDate2("1370/12/25")
        assertEquals("34 سال و 8 ماه و 29 روز", born.getIntervalText(born, PersianDate2("1405/09/24")))
        // a 31st before 1 Farvardin borrows Esfand's 29 days and then Bahman's 30, never a negative day count
        assertEquals("0 سال و 5 ماه و 29 روز", born.getIntervalText(PersianDate2("1400/06/31"), PersianDate2("1401/01/01")))
        // Esfand has 30 days in a leap year only
        assertEquals(30, PersianDate2("1403/12/01").monthLength)
        assertEquals(29, PersianDate2("1404/12/01").monthLength)
        assertEquals("حمل", PersianDate2("1403/01/05").zodiacName)
        assertEquals("نهنگ", PersianDate2("1403/01/05").yearSignName)
        assertEquals("گاو", PersianDate2("1400/01/05").yearSignName)
    }
}
