// Stand-in for saman.zamani.persiandate.PersianDate (the PersianDate library, not served by the registry):
// a Jalali (Solar Hijri) date-time over a millisecond instant in the device's time zone, with the members
// the app calls. Conversion is the standard 33-year-cycle Jalali arithmetic.
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds one instant together with its Jalali fields, Gregorian fields and time of day, and each
 * mutating method ends in setFromTime so all fields stay consistent with the instant. The setters,
 * init methods and addYear/addMonth write one set of fields, convert Jalali values to Gregorian
 * where needed, and rebuild the instant through Calendar with milliseconds cleared. addDay instead
 * steps the existing instant by calendar days and so keeps its milliseconds. The static converters
 * count days from a fixed epoch and use no instance state.
 */
public class PersianDate {

    private static final String[] DAY_NAMES =
            {"شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};
    private static final String[] MONTH_NAMES = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    private int shYear, shMonth, shDay;
    private int grgYear, grgMonth, grgDay;
    private int hour, minute, second;
    private long timeInMillis;

    public PersianDate() {
        this(System.currentTimeMillis());
    }

    public PersianDate(Long timeInMilliSecond) {
        setFromTime(timeInMilliSecond);
    }

    public PersianDate(Date date) {
        this(date.getTime());
    }

    public static PersianDate today() {
        return new PersianDate().setHour(0).setMinute(0).setSecond(0);
    }

    private void setFromTime(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        timeInMillis = millis;
        grgYear = cal.get(Calendar.YEAR);
        grgMonth = cal.get(Calendar.MONTH) + 1;
        grgDay = cal.get(Calendar.DAY_OF_MONTH);
        hour = cal.get(Calendar.HOUR_OF_DAY);
        minute = cal.get(Calendar.MINUTE);
        second = cal.get(Calendar.SECOND);
        int[] j = gregorianToJalali(grgYear, grgMonth, grgDay);
        shYear = j[0];
        shMonth = j[1];
        shDay = j[2];
    }

    /** Recomputes the instant from the Gregorian fields and the time of day (milliseconds dropped). */
    private PersianDate fromGregorianFields() {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(grgYear, grgMonth - 1, grgDay, hour, minute, second);
        setFromTime(cal.getTimeInMillis());
        return this;
    }

    private PersianDate fromJalaliFields() {
        int[] g = jalaliToGregorian(shYear, shMonth, shDay);
        grgYear = g[0];
        grgMonth = g[1];
        grgDay = g[2];
        return fromGregorianFields();
    }

    public PersianDate initJalaliDate(int year, int month, int day, int hour, int minute, int second) {
        this.shYear = year;
        this.shMonth = month;
        this.shDay = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        return fromJalaliFields();
    }

    public PersianDate initJalaliDate(int year, int month, int day) {
        return initJalaliDate(year, month, day, hour, minute, second);
    }

    public PersianDate initGrgDate(int year, int month, int day, int hour, int minute, int second) {
        this.grgYear = year;
        this.grgMonth = month;
        this.grgDay = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
        return fromGregorianFields();
    }

    public int getShYear() { return shYear; }
    public int getShMonth() { return shMonth; }
    public int getShDay() { return shDay; }
    public int getGrgYear() { return grgYear; }
    public int getGrgMonth() { return grgMonth; }
    public int getGrgDay() { return grgDay; }
    public int getHour() { return hour; }
    public int getMinute() { return minute; }
    public int getSecond() { return second; }

    public PersianDate setShYear(int year) { shYear = year; return fromJalaliFields(); }
    public PersianDate setShMonth(int month) { shMonth = month; return fromJalaliFields(); }
    public PersianDate setShDay(int day) { shDay = day; return fromJalaliFields(); }
    public PersianDate setHour(int h) { hour = h; return fromGregorianFields(); }
    public PersianDate setMinute(int m) { minute = m; return fromGregorianFields(); }
    public PersianDate setSecond(int s) { second = s; return fromGregorianFields(); }

    public Long getTime() { return timeInMillis; }

    public Date toDate() { return new Date(timeInMillis); }

    /** Time from this date to now as {days, hours, minutes, seconds}. */
    public long[] untilToday() {
        long secs = Math.abs(System.currentTimeMillis() - timeInMillis) / 1000;
        return new long[]{secs / 86400, (secs % 86400) / 3600, (secs % 3600) / 60, secs % 60};
    }

    /** 0 = Saturday ... 6 = Friday, the Persian week. */
    public int dayOfWeek() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);
        return cal.get(Calendar.DAY_OF_WEEK) % 7; // SATURDAY=7 -> 0, SUNDAY=1 -> 1, ... FRIDAY=6 -> 6
    }

    public String dayName() { return DAY_NAMES[dayOfWeek()]; }

    public String monthName() { return MONTH_NAMES[shMonth - 1]; }

    public String[] monthList() { return MONTH_NAMES.clone(); }

    public boolean isLeap() { return isLeap(shYear); }

    public static boolean isLeap(int year) {
        return daysBeforeYear(year + 1) - daysBeforeYear(year) == 366;
    }

    /** Days in the current Jalali month: 31 for months 1-6, 30 for 7-11, 29 or 30 for Esfand. */
    public int getMonthLength() {
        if (shMonth <= 6) return 31;
        if (shMonth <= 11) return 30;
        return isLeap() ? 30 : 29;
    }

    private static long daysBeforeYear(int jy) {
        long y = jy + 1595L;
        return 365 * y + (y / 33) * 8 + ((y % 33) + 3) / 4;
    }

    public static int[] gregorianToJalali(int gy, int gm, int gd) {
        int[] gDaysBeforeMonth = {0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334};
        long gy2 = gm > 2 ? gy + 1 : gy;
        long days = 355666 + 365L * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400
                + gd + gDaysBeforeMonth[gm - 1];
        long jy = -1595 + 33 * (days / 12053);
        days %= 12053;
        jy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            jy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long jm, jd;
        if (days < 186) {
            jm = 1 + days / 31;
            jd = 1 + days % 31;
        } else {
            jm = 7 + (days - 186) / 30;
            jd = 1 + (days - 186) % 30;
        }
        return new int[]{(int) jy, (int) jm, (int) jd};
    }

    public static int[] jalaliToGregorian(int jy, int jm, int jd) {
        long y = jy + 1595L;
        long days = -355668 + 365 * y + (y / 33) * 8 + ((y % 33) + 3) / 4 + jd
                + (jm < 7 ? (jm - 1) * 31 : (jm - 7) * 30 + 186);
        long gy = 400 * (days / 146097);
        days %= 146097;
        if (days > 36524) {
            days--;
            gy += 100 * (days / 36524);
            days %= 36524;
            if (days >= 365) days++;
        }
        gy += 4 * (days / 1461);
        days %= 1461;
        if (days > 365) {
            gy += (days - 1) / 365;
            days = (days - 1) % 365;
        }
        long gd = days + 1;
        boolean leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0;
        int[] monthDays = {0, 31, leap ? 29 : 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int gm = 0;
        while (gm < 13 && gd > monthDays[gm]) {
            gd -= monthDays[gm];
            gm++;
        }
        return new int[]{(int) gy, gm, (int) gd};
    }

    /** Moves the date by whole Jalali years; a day past the new month's end (Esfand 30) becomes its last day. */
    public PersianDate addYear(int years) {
        shYear += years;
        return clampedDay();
    }

    /** Moves the date by whole Jalali months, carrying into the year; the day is kept within the new month. */
    public PersianDate addMonth(int months) {
        int index = shYear * 12 + (shMonth - 1) + months;
        shYear = Math.floorDiv(index, 12);
        shMonth = Math.floorMod(index, 12) + 1;
        return clampedDay();
    }

    /** Moves the date by whole days. */
    public PersianDate addDay(int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timeInMillis);
        cal.add(Calendar.DAY_OF_MONTH, days);
        setFromTime(cal.getTimeInMillis());
        return this;
    }

    private PersianDate clampedDay() {
        int day = shDay;
        shDay = 1;
        shDay = Math.min(day, getMonthLength());
        return fromJalaliFields();
    }

    @Override
    public String toString() {
        return shYear + "/" + shMonth + "/" + shDay + " " + hour + ":" + minute + ":" + second;
    }
}
