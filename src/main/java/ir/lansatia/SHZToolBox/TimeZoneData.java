package ir.lansatia.SHZToolBox;

import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The time-zone tool's zones, read from the CountryTimeZone.xml asset: each {@code <Zone name offset>}
 * element, the offset being hours from UTC.
 */
public class TimeZoneData {
    public final List<TimeZoneItem> items = new ArrayList<>();

    public TimeZoneData(InputStream stream) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(stream, "UTF-8");
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG && "Zone".equals(parser.getName())) {
                items.add(new TimeZoneItem(parser.getAttributeValue(null, "name"),
                        Float.parseFloat(parser.getAttributeValue(null, "offset"))));
            }
        }
    }
}
