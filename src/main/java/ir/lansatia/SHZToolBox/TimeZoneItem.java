package ir.lansatia.SHZToolBox;

/** A zone of the time-zone tool: a country or city and its offset from UTC in hours; shown by its name. */
public class TimeZoneItem {
    public final String name;
    public final float utcOffset;

    public TimeZoneItem(String name, float utcOffset) {
        this.name = name;
        this.utcOffset = utcOffset;
    }

    @Override
    public String toString() {
        return name;
    }
}
