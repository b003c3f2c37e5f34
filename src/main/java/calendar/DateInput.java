package calendar;

import java.util.Calendar;

/**
 * A moment given to CalendarConverter, taken from a Calendar. Written from its caller, the seismograph's event log.
 */
public class DateInput {
    final Calendar calendar;

    public DateInput(Calendar calendar) {
        this.calendar = calendar;
    }
}
