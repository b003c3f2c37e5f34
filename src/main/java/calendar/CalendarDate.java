package calendar;

/**
 * A calendar day that can tell the years, months and days between two days of its calendar. Its callers are in
 * legacy_features/agecalc.
 */
public abstract class CalendarDate extends CalendarDateBase {

    /** The whole years, months and days from from to to, months borrowed at the lengths of the months before to's. */
    public String getDifferenceText(CalendarDate from, CalendarDate to) {
        int years = to.year - from.year;
        int months = to.month - from.month;
        int days = to.day - from.day;
        int previousMonth = to.month == 1 ? 12 : to.month - 1;
        int previousYear = to.month == 1 ? to.year - 1 : to.year;
        while (days < 0) {
            months--;
            days += monthLength(previousYear, previousMonth);
            if (--previousMonth == 0) {
                previousMonth = 12;
                previousYear--;
            }
        }
        if (months < 0) {
            years--;
            months += 12;
        }
        return years + " سال و " + months + " ماه و " + days + " روز";
    }
}
