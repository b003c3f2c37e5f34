/*
 * Converts between Julian day numbers and a lunar calendar whose months start at computed new
 * moons, with lunation 1048 as month 1 of year 1405. moonPhase evaluates a series in the lunation
 * count for the time of a phase. newMoonDay takes phase 0 and may move it on a day depending on
 * its time of day. toLunarDate steps down from an estimated lunation to the last new moon before
 * the given day, while toJulianDay computes the lunation directly from year and month.
 */
package lunar;

import io.github.persiancalendar.calendar.AbstractDate;
import io.github.persiancalendar.calendar.CivilDate;

public class LunarCalendar {

    /**
     * Floors before the cast so negative values round toward minus infinity; a plain cast would
     * truncate toward zero.
     */
    private static long floorToLong(double v) {
        return (long)Math.floor(v);
    }

    /*
     * ljd is a Julian day number.
     */
    public static int[] toLunarDate(long ljd) {
        // estimate the lunation from the calendar date, then step back to the last new moon
        AbstractDate jDate = new CivilDate(ljd);
        int y, m, d;
        long k;
        double jdm;
        int[] ld = new int[3];

        y = jDate.getYear();
        m = jDate.getMonth();
        d = jDate.getDayOfMonth();

        // Estimates the lunation count from years since 1900 at 12.3685 lunations a year, with odd
        // months lowered to the even month before them.
        k = floorToLong((y + ((m % 2 != 0) ? m - 1 : m) / 12.0 + d / 365.0F - 1900.0) * 12.3685 + 0.6);
        // Steps k down until the new moon is no later than ljd - 0.5; an estimate that is already
        // early stops after one pass.
        do {
            jdm = newMoonDay(k--);
        }while(jdm > ljd-0.5);
        // Undoes the post-decrement of the final pass, so k is the accepted lunation.
        k = k+1;

        // Twelve lunations make a year, e.g. k = 1060 gives month 1 of 1406.
        m = (int)((k - 1048)%12 + 1);
        y = (int)((k - 1048)/12 + 1405);
        // Since the loop left jdm <= ljd - 0.5, the day count is at least 1.
        d = (int)floorToLong(ljd - jdm + 0.5);

        // Java's remainder keeps the dividend's sign: k = 1047 gives m = 0 and y = 1405, corrected
        // to month 12 of 1404.
        if ((k - 1048) != 0 && m <= 0) {
            m += 12;
            y -= 1;
        }

        // Skips year 0 by moving years at or below zero down by one.
        ld[0] = y <= 0 ? y-1 : y;
        ld[1] = m;
        ld[2] = d;
        return ld;
    }

    /*
     * Julian date of the given phase (0 to 3, quarters of a lunation) of lunation k.
     */
    private static double moonPhase(long k, int phase) {
        double jdm, dt, m, m_prime, f;
        double t, tc;

        // tc is t in units of 1236.85 lunations, the unit of the polynomial terms.
        t = k + phase/4.0;
        tc = t / 1236.85;

        jdm = 2415020.75933 + 29.53058868*t + 0.0001178*tc*tc - 0.000000155*tc*tc*tc 
            + 0.00033 * Math.sin(Math.toRadians(166.56 + 132.87 * tc - 0.009173*tc*tc));

        m = 359.2242 + 29.10535608*t - 0.0000333*tc*tc - 0.00000347*tc*tc*tc;    

        m_prime = 306.0253 + 385.81691806*t + 0.0107306*tc*tc + 0.00001236*tc*tc*tc;

        f = 21.2964 + 390.67050646*t - 0.0016528*tc*tc - 0.00000239*tc*tc*tc;

        // Phases 1 and 3 differ only in the sign of the last three terms.
        switch (phase) {

            case 0:
            case 2:
                dt = (0.1734 - 0.000393*tc) * Math.sin(Math.toRadians(m))
                        + 0.0021 * Math.sin(Math.toRadians(2*m))
                        - 0.4068 * Math.sin(Math.toRadians(m_prime))
                        + 0.0161 * Math.sin(Math.toRadians(2*m_prime))
                        - 0.0004 * Math.sin(Math.toRadians(3*m_prime))
                        + 0.0104 * Math.sin(Math.toRadians(2*f))
                        - 0.0051 * Math.sin(Math.toRadians(m+m_prime))
                        - 0.0074 * Math.sin(Math.toRadians(m-m_prime))
                        + 0.0004 * Math.sin(Math.toRadians(2*f + m))
                        - 0.0004 * Math.sin(Math.toRadians(2*f - m))
                        - 0.0006 * Math.sin(Math.toRadians(2*f + m_prime))
                        + 0.0010 * Math.sin(Math.toRadians(2*f - m_prime))
                        + 0.0005 * Math.sin(Math.toRadians(m+2*m_prime));
                    // The last term is in minutes, divided by 1440 to give days.
                    return jdm + dt - (0.41 + 1.2053*tc + 0.4992*tc*tc)/1440;


            case 1:
                dt = (0.1721 - 0.0004*tc) * Math.sin(Math.toRadians(m))
                    + 0.0021 * Math.sin(Math.toRadians(2*m))
                    - 0.6280 * Math.sin(Math.toRadians(m_prime))
                    + 0.0089 * Math.sin(Math.toRadians(2*m_prime))
                    - 0.0004 * Math.sin(Math.toRadians(3*m_prime))
                    + 0.0079 * Math.sin(Math.toRadians(2*f))
                    - 0.0119 * Math.sin(Math.toRadians(m+m_prime))
                    - 0.0047 * Math.sin(Math.toRadians(m-m_prime))
                    + 0.0003 * Math.sin(Math.toRadians(2*f + m))
                    - 0.0004 * Math.sin(Math.toRadians(2*f - m))
                    - 0.0006 * Math.sin(Math.toRadians(2*f + m_prime))
                    + 0.0021 * Math.sin(Math.toRadians(2*f - m_prime))
                    + 0.0003 * Math.sin(Math.toRadians(m+2*m_prime))
                    + 0.0004 * Math.sin(Math.toRadians(m-2*m_prime))
                    - 0.0003 * Math.sin(Math.toRadians(2*m+m_prime))
                    + 0.0028 - 0.0004 * Math.cos(Math.toRadians(m)) 
                    + 0.0003 * Math.cos(Math.toRadians(m_prime));

                    return jdm + dt - (0.41 + 1.2053*tc + 0.4992*tc*tc)/1440;

            case 3:
                dt = (0.1721 - 0.0004*tc) * Math.sin(Math.toRadians(m))
                    + 0.0021 * Math.sin(Math.toRadians(2*m))
                    - 0.6280 * Math.sin(Math.toRadians(m_prime))
                    + 0.0089 * Math.sin(Math.toRadians(2*m_prime))
                    - 0.0004 * Math.sin(Math.toRadians(3*m_prime))
                    + 0.0079 * Math.sin(Math.toRadians(2*f))
                    - 0.0119 * Math.sin(Math.toRadians(m+m_prime))
                    - 0.0047 * Math.sin(Math.toRadians(m-m_prime))
                    + 0.0003 * Math.sin(Math.toRadians(2*f + m))
                    - 0.0004 * Math.sin(Math.toRadians(2*f - m))
                    - 0.0006 * Math.sin(Math.toRadians(2*f + m_prime))
                    + 0.0021 * Math.sin(Math.toRadians(2*f - m_prime))
                    + 0.0003 * Math.sin(Math.toRadians(m+2*m_prime))
                    + 0.0004 * Math.sin(Math.toRadians(m-2*m_prime))
                    - 0.0003 * Math.sin(Math.toRadians(2*m+m_prime))
                    - 0.0028 + 0.0004 * Math.cos(Math.toRadians(m)) 
                    - 0.0003 * Math.cos(Math.toRadians(m_prime));

                    return jdm + dt - (0.41 + 1.2053*tc + 0.4992*tc*tc)/1440;
            // Phases outside 0 to 3 yield 0 rather than a date.
            default:
                return 0;
        }
    }

    public static long toJulianDay(int py, int pm, int pd) {
        // Undoes toLunarDate's skip of year 0.
        if (py < 0) {
            py += 1;
        }
        // Mirrors toLunarDate's numbering, e.g. 1405/1 gives 1 + 16860 - 16861 + 1048 = 1048.
        long k = pm + py*12 - 16861 + 1048L;
        return floorToLong(newMoonDay(k) + pd + 0.5);
    }

    /*
     * Julian date of the new moon of lunation k, moved on by a day depending on its time of day.
     */
    private static double newMoonDay(long k) {
        double dn;
        double jdm = moonPhase(k, 0);
        long jd = floorToLong(jdm);

        final double secondInDay = 24;
        final double firstNoon = 3;
        final double zone = 6;
        
        // Julian days begin at noon, so a fraction of 0.5 is midnight.
        dn = jdm - jd;
        // New moons between noon and midnight move to the next day.
        if (dn <= 0.5) {
            return jdm + 1;
        } else {
            // Converts the fraction past midnight to hours plus 3: dn = 0.6 gives 5.4 and keeps
            // jdm, dn = 0.7 gives 7.8 and moves on a day.
            dn = -(0.5-dn)*secondInDay + firstNoon;
            if (dn > zone) {
                return jdm+1;
            }else {
                return jdm;
            }
        }

    }
}
