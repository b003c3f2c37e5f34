package PCalander;

import java.time.chrono.HijrahDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * A day of the Islamic calendar (java.time's Umm al-Qura calendar, as the built calendar.CalendarConverter uses).
 */
public class IslamicDate extends BaseDate {

    /** A day whose fields the caller sets. */
    public IslamicDate() {
    }

    IslamicDate(int year, int month, int day) {
        setDate(year, month, day);
    }

    @Override
    public String[] getMonthNames() {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("MMMM", Locale.US);
        String[] names = new String[13];
        names[0] = "";
        for (int month = 1; month <= 12; month++) {
            names[month] = format.format(HijrahDate.of(year, month, 1));
        }
        return names;
    }

    @Override
    public String getDayName() {
        return CalendarConverter.islamicToCivil(this).getDayName();
    }

    @Override
    protected int monthLength(int year, int month) {
        return HijrahDate.of(year, month, 1).lengthOfMonth();
    }
}
