package ir.lansatia.SHZToolBox;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The unit converter's categories and units, read from the UnitConvert.xml asset: each
 * {@code <Category name>} holds {@code <Unit name factor>} elements, a factor being the amount of that
 * unit in one reference unit of the category.
 */
public class UnitConfig {
    public final List<UnitCategoryItem> categories = new ArrayList<>();

    public UnitConfig(InputStream stream) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(stream, "UTF-8");
        UnitCategoryItem category = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event != XmlPullParser.START_TAG) continue;
            if ("Category".equals(parser.getName())) {
                category = new UnitCategoryItem(parser.getAttributeValue(null, "name"));
                categories.add(category);
            } else if ("Unit".equals(parser.getName()) && category != null) {
                category.items.add(new UnitItem(parser.getAttributeValue(null, "name"),
                        Double.parseDouble(parser.getAttributeValue(null, "factor"))));
            }
        }
    }
}
