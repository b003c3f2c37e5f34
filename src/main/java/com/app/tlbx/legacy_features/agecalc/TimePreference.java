/*
 * A dialog preference for a time of day. The dialog shows a 24-hour picker preset to the held hour
 * and minute, and a confirmed choice is stored as text and shown as the summary. onSetInitialValue
 * loads the stored text, or the XML default, into the fields before any dialog opens.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TimePicker;

import java.util.Locale;

/**
 * The events' alarm time of day, chosen on a time picker and kept as "H:mm" text (as Age.setTimeFromText reads it).
 * Its callers are ReminderPreferenceActivity and its preference file.
 */
public class TimePreference extends DialogPreference {
    private int hour = 12;
    private int minute = 0;
    private TimePicker picker;

    public TimePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTime(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        // Locale.US keeps ASCII digits and %02d pads the minute, so 7 and 5 become "7:05", the
        // form onSetInitialValue splits on the colon.
        String text = String.format(Locale.US, "%d:%02d", hour, minute);
        persistString(text);
        setSummary(text);
    }

    @Override
    protected View onCreateDialogView() {
        picker = new TimePicker(getContext());
        picker.setIs24HourView(true);
        picker.setHour(hour);
        picker.setMinute(minute);
        return picker;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // Cancelling leaves the stored time as it was.
        if (positiveResult && picker != null) setTime(picker.getHour(), picker.getMinute());
    }

    @Override
    protected void onSetInitialValue(boolean restorePersistedValue, Object defaultValue) {
        // With no default in the XML, the time falls back to "12:00".
        String text = getPersistedString(defaultValue == null ? "12:00" : defaultValue.toString());
        String[] parts = text.split(":");
        hour = Integer.parseInt(parts[0]);
        minute = Integer.parseInt(parts[1]);
        setSummary(text);
    }

    @Override
    protected Object onGetDefaultValue(android.content.res.TypedArray a, int index) {
        return a.getString(index);
    }
}
