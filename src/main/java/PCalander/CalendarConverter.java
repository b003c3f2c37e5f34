/*
 * Converts a day between the civil, Persian and Islamic calendars by always passing through a
 * civil date. A Persian or Islamic day is first turned into a CivilDate, and that CivilDate is
 * then turned into the target calendar. The Persian steps and civil-to-Islamic go through
 * calendar.CalendarConverter, while Islamic-to-civil uses java.time's HijrahDate. The convert
 * method parses the text into an empty date of the source calendar and sets its fields, so the
 * month passes BaseDate's 1-12 check before any conversion runs.
 */
package PCalander;

import com.app.tlbx.legacy_features.seismograph.PCalander.DateType;

import java.time.LocalDate;
import java.time.chrono.HijrahDate;

import calendar.DateInput;
import calendar.PersianDate2;

/**
 * Converts days between the civil, Persian and Islamic calendars: the Persian through the built
 * calendar.CalendarConverter's Jalali conversion, the Islamic through java.time's Hijrah calendar as it does.
 */
public class CalendarConverter {

    /**
     * toInput wraps the day's GregorianCalendar in a DateInput, and the PersianDate2 result's
     * fields are copied into a PersianDate.
     */
    public static PersianDate civilToPersian(CivilDate civil) {
        PersianDate2 solar = calendar.CalendarConverter.toPersian(civil.toInput());
        return new PersianDate(solar.getYear(), solar.getMonth(), solar.getDay());
    }

    public static CivilDate persianToCivil(PersianDate persian) {
        DateInput civil = calendar.CalendarConverter.toGregorian(persian.toSolar());
        return new CivilDate(civil.getYear(), civil.getMonth(), civil.getDay());
    }

    public static IslamicDate civilToIslamic(CivilDate civil) {
        DateInput islamic = calendar.CalendarConverter.toIslamic(civil.toInput());
        return new IslamicDate(islamic.getYear(), islamic.getMonth(), islamic.getDay());
    }

    public static CivilDate islamicToCivil(IslamicDate islamic) {
        // HijrahDate.of throws a DateTimeException for a year outside java.time's Hijrah range or
        // a day past the month's length. LocalDate.from then maps the same epoch day into the ISO
        // calendar.
        LocalDate civil = LocalDate.from(HijrahDate.of(islamic.getYear(), islamic.getMonth(), islamic.getDay()));
        return new CivilDate(civil.getYear(), civil.getMonthValue(), civil.getDayOfMonth());
    }

    /** Reads year/month/day text in the from calendar and gives the same day in the to calendar. */
    public static CalendarConversion convert(String text, DateType from, DateType to) {
        // For example, "1402/5/3" gives three parts, while "1402/5" or "1402/5/3/1" is refused.
        // String.split drops trailing empty strings, so "1402/5/3/" still passes.
        String[] parts = text.split("/");
        if (parts.length != 3) {
            throw new IllegalArgumentException(text + " is not year/month/day");
        }
        // Any source type other than Civil or Islamic is read as Persian.
        BaseDate date = from == DateType.Civil ? new CivilDate() : from == DateType.Islamic ? new IslamicDate() : new PersianDate();
        // The trim allows spaces around each number, and a non-numeric part throws
        // NumberFormatException.
        date.setYear(Integer.parseInt(parts[0].trim()));
        date.setMonth(Integer.parseInt(parts[1].trim()));
        date.setDayOfMonth(Integer.parseInt(parts[2].trim()));
        // A civil source is used as it is, so a civil-to-civil call returns the same object it
        // parsed.
        CivilDate civil = date instanceof PersianDate ? persianToCivil((PersianDate) date)
                : date instanceof IslamicDate ? islamicToCivil((IslamicDate) date) : (CivilDate) date;
        // Any target other than Persian or Islamic gives the civil date. A Persian-to-Persian call
        // still makes the round trip through civil.
        switch (to) {
            case Persian:
                return civilToPersian(civil);
            case Islamic:
                return civilToIslamic(civil);
            default:
                return civil;
        }
    }
}
