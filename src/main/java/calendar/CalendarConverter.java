/*
 * Each static method builds a new date object from the three integers of the other calendar, and
 * an instance, made only by convert, holds just a Persian year, month and day.
 */
package calendar;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;
import java.time.temporal.ChronoField;
import java.util.Locale;

import saman.zamani.persiandate.PersianDate;

/**
 * Conversions between the civil, Persian (solar, through the PersianDate library's arithmetic) and Islamic (the
 * Umm al-Qura calendar of java.time) days, and the solar date of a moment as year/month/day (convert and
 * toDateString).
 */
public class CalendarConverter {
    private final int year;
    private final int month;
    private final int day;

    private CalendarConverter(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarConverter convert(DateInput input) {
        PersianDate2 date = toPersian(input);
        return new CalendarConverter(date.getYear(), date.getMonth(), date.getDay());
    }

    public String toDateString() {
        // Zero-pads to four and two digits with Latin numerals, so Persian 1403, 5, 9 prints as
        // 1403/05/09.
        return String.format(Locale.US, "%04d/%02d/%02d", year, month, day);
    }

    public static PersianDate2 toPersian(DateInput civil) {
        // The library hands back year, month and day at indexes 0, 1 and 2.
        int[] jalali = PersianDate.gregorianToJalali(civil.getYear(), civil.getMonth(), civil.getDay());
        return new PersianDate2(jalali[0], jalali[1], jalali[2]);
    }

    public static PersianDate2 toPersianDate(DateInput civil) {
        return toPersian(civil);
    }

    public static DateInput toGregorian(PersianDate2 persian) {
        int[] civil = PersianDate.jalaliToGregorian(persian.getYear(), persian.getMonth(), persian.getDay());
        // The no-argument DateInput starts at now, so the result keeps the present time of day
        // with the converted date.
        DateInput date = new DateInput();
        date.setDate(civil[0], civil[1], civil[2]);
        return date;
    }

    public static DateInput toIslamic(DateInput civil) {
        // LocalDate.of throws DateTimeException for an impossible day, and HijrahDate.from does
        // the same for a day outside java.time's Hijrah range.
        HijrahDate hijri = HijrahDate.from(LocalDate.of(civil.getYear(), civil.getMonth(), civil.getDay()));
        DateInput date = new DateInput(civil.getCalendar());
        date.setDate(hijri.get(ChronoField.YEAR), hijri.get(ChronoField.MONTH_OF_YEAR), hijri.get(ChronoField.DAY_OF_MONTH));
        return date;
    }
}
