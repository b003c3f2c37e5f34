package schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

import wheeladapters.WheelViewAdapter;

/**
 * A wheel's rows from a list of maps, as a SimpleAdapter makes list rows: each row is the layout resource, the value
 * of each key in from shown in the text view of the same place in to. The list is read as it stands each time, so
 * rows added to it show on the next drawing.
 */
public class CalendarEventsAutoMigration implements WheelViewAdapter {
    private final Context context;
    private final List<? extends Map<String, ?>> data;
    private final int resource;
    private final String[] from;
    private final int[] to;

    public CalendarEventsAutoMigration(Context context, List<? extends Map<String, ?>> data, int resource,
                                       String[] from, int[] to) {
        this.context = context;
        this.data = data;
        this.resource = resource;
        this.from = from;
        this.to = to;
    }

    @Override
    public int getItemsCount() {
        return data.size();
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(resource, parent, false);
        Map<String, ?> row = data.get(index);
        for (int i = 0; i < from.length; i++) {
            Object value = row.get(from[i]);
            ((TextView) view.findViewById(to[i])).setText(value == null ? "" : value.toString());
        }
        return view;
    }
}
