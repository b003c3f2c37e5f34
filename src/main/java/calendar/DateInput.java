package calendar;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A civil (Gregorian) day, with the time of day of the moment it was taken from; the Islamic conversion hands its
 * day back in one too.
 */
public class DateInput extends CalendarDateBase {
    final Calendar calendar;

    public DateInput(Calendar calendar) {
        this.calendar = (Calendar) calendar.clone();
        setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** Now. */
    public DateInput() {
        this(Calendar.getInstance());
    }

    /** From year/month/day text, at the present time of day. */
    public DateInput(String text) {
        this(Calendar.getInstance());
        String[] parts = text.trim().split("/");
        setDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    /** The moment: this day at the time of day it was taken at. */
    public Calendar getCalendar() {
        Calendar result = (Calendar) calendar.clone();
        result.set(year, month - 1, day);
        return result;
    }

    @Override
    public String[] getMonthNames() {
        String[] months = new DateFormatSymbols(Locale.US).getMonths();
        String[] names = new String[13];
        names[0] = "";
        System.arraycopy(months, 0, names, 1, 12);
        return names;
    }

    @Override
    public String getDayName() {
        return new SimpleDateFormat("EEEE", Locale.US).format(getCalendar().getTime());
    }

    @Override
    protected int monthLength(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
