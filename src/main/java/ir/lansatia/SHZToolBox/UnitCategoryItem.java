package ir.lansatia.SHZToolBox;

import java.util.ArrayList;
import java.util.List;

/** A category of the unit converter (length, mass, ...) with its units; shown by its name. */
public class UnitCategoryItem {
    public final String name;
    public final List<UnitItem> items = new ArrayList<>();

    public UnitCategoryItem(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
