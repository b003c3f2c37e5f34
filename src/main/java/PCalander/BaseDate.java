package PCalander;

import com.app.tlbx.legacy_features.seismograph.PCalander.MonthOutOfRangeException;

import calendar.CalendarDate;

/**
 * A day of the civil, Persian or Islamic calendar as the older toolbox's date tools read, shift and compare it
 * (over the built calendar.CalendarDate).
 */
public abstract class BaseDate extends CalendarDate implements CalendarConversion {

    /** A month outside 1-12 is refused with the calendar package's MonthOutOfRangeException. */
    @Override
    public void setMonth(int month) {
        if (month < 1 || month > 12) {
            throw new MonthOutOfRangeException("Month " + month + " is out of range");
        }
        super.setMonth(month);
    }

    public void setDayOfMonth(int day) {
        setDay(day);
    }

    /** year/month/day with Latin digits. */
    public String toDateString() {
        return getDateString();
    }

    /** The weekday, day, month name and year. */
    @Override
    public String getDetailText() {
        return getFullDateText();
    }

    /** The whole years, months and days from start to end, in this date's calendar. */
    public String describeDifference(BaseDate start, BaseDate end) {
        return getDifferenceText(start, end);
    }
}
