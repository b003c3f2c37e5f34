package calendar;

import java.util.Locale;

/**
 * A day of some calendar (year, month 1-12, day), as the age calculator's dates and the date picker's wheels use
 * it.
 */
public abstract class CalendarDateBase {
    protected int year;
    protected int month;
    protected int day;

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public void setYear(int year) { this.year = year; }
    public void setMonth(int month) { this.month = month; }
    public void setDay(int day) { this.day = day; }

    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** year/month/day with Latin digits, the form the dates are stored and parsed in. */
    public String getDateString() {
        return String.format(Locale.US, "%04d/%02d/%02d", year, month, day);
    }

    public String getDateText() {
        return getDateString();
    }

    /** The weekday, day, month name and year. */
    public String getFullDateText() {
        return getDayName() + " " + day + " " + getMonthNames()[month] + " " + year;
    }

    /** The month names indexed by month: entry 0 is empty, so that a wheel's item is the month itself. */
    public abstract String[] getMonthNames();

    public abstract String getDayName();

    protected abstract int monthLength(int year, int month);

    public int getMonthLength() {
        return monthLength(year, month);
    }
}
