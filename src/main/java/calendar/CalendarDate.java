package calendar;

/**
 * A calendar day that can tell the years, months and days between two days of its calendar. Written from its
 * callers (legacy_features/agecalc).
 */
public abstract class CalendarDate extends CalendarDateBase {

    /** The whole years, months and days from from to to, a month borrowed at the length of the month before to's. */
    public String getDifferenceText(CalendarDate from, CalendarDate to) {
        int years = to.year - from.year;
        int months = to.month - from.month;
        int days = to.day - from.day;
        if (days < 0) {
            months--;
            int previousMonth = to.month == 1 ? 12 : to.month - 1;
            days += monthLength(to.month == 1 ? to.year - 1 : to.year, previousMonth);
        }
        if (months < 0) {
            years--;
            months += 12;
        }
        return years + " سال و " + months + " ماه و " + days + " روز";
    }
}
