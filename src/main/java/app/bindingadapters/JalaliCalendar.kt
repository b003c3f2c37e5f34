/*
 * Converts the Gregorian date once, in the constructor, into a running day count and then into
 * Jalali year, month and day; the getters only read those results back.
 */
package app.bindingadapters

/**
 * The Jalali (Persian) date of a Gregorian date; month is 1-based in both calendars.
 */
class JalaliCalendar(year: Int, month: Int, day: Int) {
    private val jYear: Int
    private val jMonth: Int
    private val jDay: Int

    init {
        val daysBeforeMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        val leapYear = if (month > 2) year + 1 else year
        var days = 355666 + 365 * year + (leapYear + 3) / 4 - (leapYear + 99) / 100 +
            (leapYear + 399) / 400 + day + daysBeforeMonth[month - 1]
        var y = -1595 + 33 * (days / 12053)
        days %= 12053
        y += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            y += (days - 1) / 365
            days = (days - 1) % 365
        }
        jYear = y
        // The first 186 days make six 31-day months and the rest are 30-day months: a count of 185
        // gives month 6, day 31, and 186 gives month 7, day 1.
        jMonth = if (days < 186) 1 + days / 31 else 7 + (days - 186) / 30
        jDay = 1 + if (days < 186) days % 31 else (days - 186) % 30
    }

    fun getYear(): Int = jYear
    fun getMonth(): Int = jMonth
    fun getDay(): Int = jDay
}
