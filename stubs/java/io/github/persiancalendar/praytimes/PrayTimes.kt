// Stand-in for the io.github.persiancalendar.praytimes library (not served by the registry): the members the
// prayer-times screen, widgets and notifications call, computing the times from the sun's position for a date,
// a place, its time zone and a calculation method. Own code, written from the callers.
package io.github.persiancalendar.praytimes

import java.util.GregorianCalendar
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.sqrt
import kotlin.math.tan

/** A place: degrees north and east, metres above sea level. */
data class Coordinates(val latitude: Double, val longitude: Double, val elevation: Double)

/**
 * The sun's depression angles of a method: fajr and isha below the horizon (isha as minutes after maghrib
 * where ishaMinutes is set), maghrib's angle where the method waits for it, and whether midnight is halfway
 * from sunset to fajr (Jafari) rather than to sunrise.
 */
enum class CalculationMethod(
    val fajrAngle: Double,
    val ishaAngle: Double,
    val ishaMinutes: Double? = null,
    val maghribAngle: Double? = null,
    val jafariMidnight: Boolean = false,
) {
    MWL(18.0, 17.0),
    ISNA(15.0, 15.0),
    Egypt(19.5, 17.5),
    Makkah(18.5, 0.0, ishaMinutes = 90.0),
    Karachi(18.0, 18.0),
    Tehran(17.7, 14.0, maghribAngle = 4.5, jafariMidnight = true),
    Jafari(16.0, 14.0, maghribAngle = 4.0, jafariMidnight = true),
}

/** The shadow ratio asr waits for: once (Standard) or twice (Hanafi) an object's length. */
enum class AsrMethod(val shadowFactor: Int) { Standard(1), Hanafi(2) }

/**
 * The times of one day, in hours of the local clock (e.g. 5.5 = 05:30), for the calendar's day and time zone.
 * A time the sun never reaches that day (far north in summer) is NaN.
 */
class PrayTimes(
    method: CalculationMethod,
    calendar: GregorianCalendar,
    coordinates: Coordinates,
    asrMethod: AsrMethod = AsrMethod.Standard,
) {
    val imsak: Double
    val fajr: Double
    val sunrise: Double
    val dhuhr: Double
    val asr: Double
    val sunset: Double
    val maghrib: Double
    val isha: Double
    val midnight: Double

    init {
        val lat = coordinates.latitude
        val zone = calendar.timeZone.getOffset(calendar.timeInMillis) / 3_600_000.0
        // the day's Julian day at noon UTC, moved to the place's own noon
        val jd = julianDay(calendar.get(GregorianCalendar.YEAR), calendar.get(GregorianCalendar.MONTH) + 1,
            calendar.get(GregorianCalendar.DAY_OF_MONTH)) - coordinates.longitude / (15 * 24)
        // the sun's depression at sunrise/sunset: refraction and radius, plus the horizon's dip from a height
        val riseAngle = 0.833 + 0.0347 * sqrt(coordinates.elevation.coerceAtLeast(0.0))

        fun noonAt(t: Double) = fix(12 - sun(jd + t / 24).second, 24.0)
        fun angleTime(angle: Double, t: Double, beforeNoon: Boolean): Double {
            val decl = sun(jd + t / 24).first
            val x = (-sinD(angle) - sinD(decl) * sinD(lat)) / (cosD(decl) * cosD(lat))
            if (x < -1 || x > 1) return Double.NaN
            val h = Math.toDegrees(acos(x)) / 15
            return noonAt(t) + if (beforeNoon) -h else h
        }
        fun asrTime(t: Double): Double {
            val decl = sun(jd + t / 24).first
            val angle = -Math.toDegrees(atan(1 / (asrMethod.shadowFactor + tan(Math.toRadians(abs(lat - decl))))))
            return angleTime(angle, t, false)
        }

        // two passes: the first from rough guesses, the second from the first's times (the sun moves meanwhile)
        var t = doubleArrayOf(5.0, 6.0, 12.0, 13.0, 18.0, 18.0, 18.0)
        repeat(2) {
            t = doubleArrayOf(
                angleTime(method.fajrAngle, t[0], true),
                angleTime(riseAngle, t[1], true),
                noonAt(t[2]),
                asrTime(t[3]),
                angleTime(riseAngle, t[4], false),
                method.maghribAngle?.let { a -> angleTime(a, t[5], false) } ?: t[4],
                if (method.ishaMinutes == null) angleTime(method.ishaAngle, t[6], false) else t[6],
            )
        }
        // from the place's solar hours to the zone's clock
        val shift = zone - coordinates.longitude / 15
        val local = t.map { it + shift }
        fajr = local[0]; sunrise = local[1]; dhuhr = local[2]; asr = local[3]; sunset = local[4]
        maghrib = if (method.maghribAngle == null) sunset else local[5]
        isha = method.ishaMinutes?.let { maghrib + it / 60 } ?: local[6]
        imsak = fajr - 10.0 / 60
        // halfway through the night: to the next fajr (Jafari) or to the next sunrise
        val nightEnd = (if (method.jafariMidnight) fajr else sunrise) + 24
        midnight = fix(sunset + (nightEnd - sunset) / 2, 24.0)
    }

    private companion object {
        fun sinD(d: Double) = sin(Math.toRadians(d))
        fun cosD(d: Double) = cos(Math.toRadians(d))
        fun fix(a: Double, b: Double) = (a - b * floor(a / b)).let { if (it < 0) it + b else it }

        fun julianDay(year: Int, month: Int, day: Int): Double {
            var y = year
            var m = month
            if (m <= 2) { y -= 1; m += 12 }
            val a = floor(y / 100.0)
            val b = 2 - a + floor(a / 4)
            return floor(365.25 * (y + 4716)) + floor(30.6001 * (m + 1)) + day + b - 1524.5
        }

        /** The sun's declination (degrees) and the equation of time (hours) at a Julian day. */
        fun sun(jd: Double): Pair<Double, Double> {
            val d = jd - 2451545.0
            val g = fix(357.529 + 0.98560028 * d, 360.0)
            val q = fix(280.459 + 0.98564736 * d, 360.0)
            val l = fix(q + 1.915 * sinD(g) + 0.020 * sinD(2 * g), 360.0)
            val e = 23.439 - 0.00000036 * d
            val ra = fix(Math.toDegrees(atan2(cosD(e) * sinD(l), cosD(l))) / 15, 24.0)
            val decl = Math.toDegrees(asin(sinD(e) * sinD(l)))
            return decl to (fix(q / 15 - ra + 12, 24.0) - 12)
        }
    }
}
