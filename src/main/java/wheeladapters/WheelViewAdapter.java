package wheeladapters;

import android.view.View;
import android.view.ViewGroup;

/**
 * What a WheelView shows: how many items there are and the view of one of them. The wheel's callers are the
 * ruler's calibration wheels over Buffer and the wheel recycler's getItemsCount.
 */
public interface WheelViewAdapter {
    int getItemsCount();

    /** The view of item index, filled into convertView where one is handed back for reuse. */
    View getItem(int index, View convertView, ViewGroup parent);
}
