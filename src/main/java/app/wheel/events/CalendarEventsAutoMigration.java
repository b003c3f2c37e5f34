package app.wheel.events;

/**
 * A range of a wheel's item indexes, first and the count after it (its caller is WheelRecycler, and WheelView
 * makes one for the items it shows). Indexes past a wheel's ends may stand in it.
 */
public class CalendarEventsAutoMigration {
    private final int first;
    private final int count;

    public CalendarEventsAutoMigration(int first, int count) {
        this.first = first;
        this.count = count;
    }

    /** Whether the view of item index is still shown, so the recycler keeps it. */
    public boolean shouldKeep(int index) {
        return index >= first && index < first + count;
    }
}
