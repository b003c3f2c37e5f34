/*
 * Builds the boxed integers of an inclusive range for ArrayWheelAdapter, which shows and styles
 * each one.
 */
package wheeladapters;

import android.content.Context;

/**
 * A wheel of the whole numbers from minValue to maxValue.
 */
public class NumericWheelAdapter extends ArrayWheelAdapter<Integer> {

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        super(context, range(minValue, maxValue));
    }

    private static Integer[] range(int minValue, int maxValue) {
        // An inverted range stays empty: min 5, max 3 gives length 0 instead of a negative size
        // that would throw.
        Integer[] values = new Integer[Math.max(0, maxValue - minValue + 1)];
        for (int i = 0; i < values.length; i++) values[i] = minValue + i;
        return values;
    }
}
