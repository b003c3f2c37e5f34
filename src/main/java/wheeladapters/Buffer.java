package wheeladapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * A wheel of the whole numbers from min to max, each shown through a format ("%d", "%02d") in the text view
 * itemTextResource of the layout itemResource (a plain TextView where none is set). Its caller is the ruler's
 * calibration (the whole inches and their hundredths).
 */
public class Buffer implements WheelViewAdapter {
    private final Context context;
    private final int min;
    private final int max;
    private final String format;
    private int itemResource;
    private int itemTextResource;

    public Buffer(Context context, int min, int max, String format) {
        this.context = context;
        this.min = min;
        this.max = max;
        this.format = format;
    }

    public void setItemResource(int itemResource) {
        this.itemResource = itemResource;
    }

    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = itemResource != 0 ? LayoutInflater.from(context).inflate(itemResource, parent, false)
                    : new TextView(context);
        }
        TextView text = itemTextResource != 0 ? view.findViewById(itemTextResource) : (TextView) view;
        text.setText(String.format(Locale.US, format, min + index));
        return view;
    }
}
