package PCalander;

/**
 * A day as the older toolbox's date converter shows it: its date as year/month/day (the form the converter's input
 * takes) and a line with its weekday and month name.
 */
public interface CalendarConversion {
    String getDateText();

    String getDetailText();
}
