package PCalander;

import calendar.PersianDate2;

/**
 * A day of the Persian (solar) calendar; its names and month lengths are the built calendar.PersianDate2's.
 */
public class PersianDate extends BaseDate {

    /** A day whose fields the caller sets. */
    public PersianDate() {
    }

    PersianDate(int year, int month, int day) {
        setDate(year, month, day);
    }

    PersianDate2 toSolar() {
        return new PersianDate2(year, month, day);
    }

    @Override
    public String[] getMonthNames() {
        return toSolar().getMonthNames();
    }

    @Override
    public String getDayName() {
        return toSolar().getDayName();
    }

    @Override
    protected int monthLength(int year, int month) {
        return new PersianDate2(year, month, 1).getMonthLength();
    }
}
