package ir.lansatia.SHZToolBox;

/** A unit of the unit converter: its name (shown) and its amount in one reference unit. */
public class UnitItem {
    private final String name;
    private final double factor;

    public UnitItem(String name, double factor) {
        this.name = name;
        this.factor = factor;
    }

    public double getFactor() {
        return factor;
    }

    @Override
    public String toString() {
        return name;
    }
}
