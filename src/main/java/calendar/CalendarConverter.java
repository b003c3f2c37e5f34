package calendar;

import java.util.Locale;

import saman.zamani.persiandate.PersianDate;

/**
 * The solar (Persian) date of a moment: convert turns a DateInput into it (through the PersianDate library's
 * conversion) and toDateString shows it as year/month/day. Written from its caller, the seismograph's event log.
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
        PersianDate date = new PersianDate(input.calendar.getTime());
        return new CalendarConverter(date.getShYear(), date.getShMonth(), date.getShDay());
    }

    public String toDateString() {
        return String.format(Locale.US, "%04d/%02d/%02d", year, month, day);
    }
}
