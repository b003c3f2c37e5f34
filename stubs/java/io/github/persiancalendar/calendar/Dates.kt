// Stand-in for io.github.persiancalendar:calendar (not served by the registry): AbstractDate, CivilDate
// (Gregorian) and PersianDate (Jalali), converted through the Julian day number. Gregorian days use the
// standard Fliegel–Van Flandern formulas, Jalali days the standard 33-year-cycle arithmetic.
package io.github.persiancalendar.calendar

abstract class AbstractDate(val year: Int, val month: Int, val dayOfMonth: Int) {
    abstract fun toJdn(): Long

    override fun equals(other: Any?): Boolean =
        other is AbstractDate && other.javaClass == javaClass && other.toJdn() == toJdn()

    override fun hashCode(): Int = toJdn().hashCode()

    override fun toString(): String = "$year/$month/$dayOfMonth"
}

class CivilDate private constructor(parts: IntArray) : AbstractDate(parts[0], parts[1], parts[2]) {
    constructor(year: Int, month: Int, dayOfMonth: Int) : this(intArrayOf(year, month, dayOfMonth))
    constructor(jdn: Long) : this(jdnToCivil(jdn))
    constructor(date: AbstractDate) : this(date.toJdn())

    override fun toJdn(): Long = civilToJdn(year, month, dayOfMonth)

    internal companion object {
        fun civilToJdn(year: Int, month: Int, day: Int): Long {
            val a = (14 - month) / 12
            val y = year.toLong() + 4800 - a
            val m = month + 12 * a - 3
            return day + (153L * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045
        }

        fun jdnToCivil(jdn: Long): IntArray {
            val a = jdn + 32044
            val b = (4 * a + 3) / 146097
            val c = a - 146097 * b / 4
            val d = (4 * c + 3) / 1461
            val e = c - 1461 * d / 4
            val m = (5 * e + 2) / 153
            val day = e - (153 * m + 2) / 5 + 1
            val month = m + 3 - 12 * (m / 10)
            val year = 100 * b + d - 4800 + m / 10
            return intArrayOf(year.toInt(), month.toInt(), day.toInt())
        }
    }
}

class PersianDate private constructor(parts: IntArray) : AbstractDate(parts[0], parts[1], parts[2]) {
    constructor(year: Int, month: Int, dayOfMonth: Int) : this(intArrayOf(year, month, dayOfMonth))
    constructor(jdn: Long) : this(jdnToPersian(jdn))
    constructor(date: AbstractDate) : this(date.toJdn())

    override fun toJdn(): Long {
        val y = year + 1595L
        val days = -355668 + 365 * y + (y / 33) * 8 + ((y % 33) + 3) / 4 + dayOfMonth +
            (if (month < 7) (month - 1) * 31 else (month - 7) * 30 + 186)
        // The arithmetic's day count is 1721060 behind the Julian day number (1403/1/1 is JDN 2460390).
        return days + 1721060
    }

    private companion object {
        fun jdnToPersian(jdn: Long): IntArray {
            val (gy, gm, gd) = CivilDate.jdnToCivil(jdn).let { Triple(it[0], it[1], it[2]) }
            val gDaysBeforeMonth = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
            val gy2 = if (gm > 2) gy + 1L else gy.toLong()
            var days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
                gd + gDaysBeforeMonth[gm - 1]
            var jy = -1595 + 33 * (days / 12053)
            days %= 12053
            jy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                jy += (days - 1) / 365
                days = (days - 1) % 365
            }
            val jm: Long
            val jd: Long
            if (days < 186) {
                jm = 1 + days / 31; jd = 1 + days % 31
            } else {
                jm = 7 + (days - 186) / 30; jd = 1 + (days - 186) % 30
            }
            return intArrayOf(jy.toInt(), jm.toInt(), jd.toInt())
        }
    }
}
