package PCalander;

import java.util.Calendar;
import java.util.GregorianCalendar;

import calendar.DateInput;

/** A civil (Gregorian) day. */
public class CivilDate extends BaseDate {

    /** A day whose fields the caller sets. */
    public CivilDate() {
    }

    public CivilDate(Calendar calendar) {
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    CivilDate(int year, int month, int day) {
        setDate(year, month, day);
    }

    /** The day's start as a Calendar, for the civil arithmetic of Calendar.add. */
    public Calendar toCalendar() {
        return new GregorianCalendar(year, month - 1, day);
    }

    DateInput toInput() {
        return new DateInput(toCalendar());
    }

    @Override
    public String[] getMonthNames() {
        return toInput().getMonthNames();
    }

    @Override
    public String getDayName() {
        return toInput().getDayName();
    }

    @Override
    protected int monthLength(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
