/*
 * Converts a chosen clock time from one country's time zone to another's, using a zone list parsed
 * from the CountryTimeZone.xml asset. Both spinners share one adapter over that list. Picking a
 * time, pressing the current-time button, changing either spinner, or swapping them all end in
 * updateTimeDifference, which shows the converted time and the hour difference. selectedTime is
 * the shared state that the time picker and the current-time button write and that the conversion
 * reads.
 */
package ir.lansatia.SHZToolBox;

import activity.BaseActivity;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.text.format.Time;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TimePicker;

import ir.lansatia.SHZToolBox_demo.R;

import java.util.Date;

import settingService.ToolInfo;

import com.app.tlbx.legacy_features.agecalc.CustomeEditText;
import com.app.tlbx.legacy_features.widget.CustomeSpinner;

public final class TimeZoneTools extends BaseActivity {
	Button currentTimeButton, switchButton;
	CustomeEditText zoneResultEdit, timeSetEdit, timeDistEdit;
	Activity hostActivity;
	TimeZoneData zoneData;
	Time selectedTime = new Time();
	CustomeSpinner fromZoneSpinner, toZoneSpinner;

	/**
	 * Any failure, such as a spinner with no selected item, is swallowed and leaves both result
	 * fields unchanged.
	 */
	public void updateTimeDifference() {
		try {
			TimeZoneItem itemFrom = (TimeZoneItem) fromZoneSpinner
					.getSelectedItem();
			TimeZoneItem itemTo = (TimeZoneItem) toZoneSpinner
					.getSelectedItem();

			// Positive when the source zone is ahead of the target zone, so that the amount is
			// subtracted from the selected time.
			float offset = itemFrom.utcOffset - itemTo.utcOffset;

			Date resultDate = new Date();
			resultDate.setTime(selectedTime.toMillis(true));

			// offset is in hours; convert it to minutes
			long offsetMinutes = (long) (offset / 1 * 60 + offset % 1);
			Date offsetDate = new Date(offsetMinutes * 60000L);

			// For example, 12:00 in UTC+3.5 converted to UTC+0 gives 12:00 − 210 min = 8:30.
			long resultTime = resultDate.getTime() - offsetDate.getTime();

			Date interimDate = new Date();
			interimDate.setTime(resultTime);

			Time resultTimeSetting = new Time();
			// Only hour and minute are copied, so the date part and any day rollover are dropped
			// from the display.
			resultTimeSetting.hour = interimDate.getHours();
			resultTimeSetting.minute = interimDate.getMinutes();

			zoneResultEdit.setText(resultTimeSetting.format("%k:%M"));
			// Shows the raw hour difference, for example "3.5" or "-5.0".
			timeDistEdit.setText(String.valueOf(offset));
		} catch (Exception ex) {

		}
	}

	public void initViews() {
		try {
			// Parse errors, like any other failure in this method, are reported through an error
			// dialog, and the rest of the setup is skipped.
			zoneData = new TimeZoneData(getAssets().open("CountryTimeZone.xml"));
			ArrayAdapter<TimeZoneItem> arrayAdapter = new ArrayAdapter<TimeZoneItem>(
					hostActivity, android.R.layout.simple_spinner_dropdown_item,
					zoneData.items);
			arrayAdapter
					.setDropDownViewResource(R.layout.multiline_spinner_dropdown_item);

			currentTimeButton = findViewById(R.id.btnGetCurrentTime);
			switchButton = findViewById(R.id.btnSwitchSource);
			zoneResultEdit = (CustomeEditText) findViewById(R.id.ZoneResultEditText);
			timeSetEdit = (CustomeEditText) findViewById(R.id.Timeset_edittext);
			timeDistEdit = (CustomeEditText) findViewById(R.id.TimeDistEditText);
			fromZoneSpinner = (CustomeSpinner) findViewById(R.id.fromZoneSpinner);
			toZoneSpinner = (CustomeSpinner) findViewById(R.id.toZoneSpinner);
			currentTimeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					selectedTime.setToNow();
					updateTimeText();
					updateTimeDifference();
				}
			});
			switchButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Swaps the two selections. The setSelection calls trigger updateListener, so
					// the result is recalculated without a direct call.
					int pos = fromZoneSpinner.getSelectedItemPosition();
					fromZoneSpinner.setSelection(toZoneSpinner.getSelectedItemPosition());
					toZoneSpinner.setSelection(pos);
				}
			});
			timeSetEdit.setOnClickListener(timeClickListener);
			AdapterView.OnItemSelectedListener updateListener = new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int position, long id) {
					updateTimeDifference();
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {

				}
			};
			// Listeners are attached before the adapters, so the initial selection on each spinner
			// can already trigger a calculation.
			fromZoneSpinner.setOnItemSelectedListener(updateListener);
			toZoneSpinner.setOnItemSelectedListener(updateListener);
			fromZoneSpinner.setAdapter(arrayAdapter);
			toZoneSpinner.setAdapter(arrayAdapter);

			// Seeds the picker and the text field with the current time. The first difference is
			// calculated by the spinner listeners.
			selectedTime.setToNow();
			updateTimeText();
		} catch (Exception ex) {
			ErrorDialogs.showError(ex.getMessage(), hostActivity);
		}
	}

	/**
	 * Opens a 24-hour TimePickerDialog seeded from selectedTime. A chosen time replaces only hour
	 * and minute, resets seconds to 0 and keeps the date.
	 */
	View.OnClickListener timeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			try {
				TimePickerDialog picker = new TimePickerDialog(
						TimeZoneTools.this,
						android.R.style.Theme_DeviceDefault_Light_Dialog,
						new TimePickerDialog.OnTimeSetListener() {
							@Override
							public void onTimeSet(TimePicker clock,
									int hour, int minute) {
								selectedTime.hour = hour;
								selectedTime.minute = minute;
								selectedTime.second = 0;
								updateTimeText();
								updateTimeDifference();
							}
						}, selectedTime.hour, selectedTime.minute, true);
				picker.setTitle(getString(R.string.timezone_select));
				picker.show();

			} catch (Exception ex) {
				ErrorDialogs.showError(ex.getMessage(), hostActivity);
			}
		}
	};

	public void updateTimeText() {
		// %k is a space-padded 24-hour hour and %M a two-digit minute, for example " 8:05".
		timeSetEdit.setText(selectedTime.format("%k:%M"));
	}

	@Override
	public void onBackPressed() {
		if (getParent() != null) {
			getParent().onBackPressed();
		} else {
			super.onBackPressed();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.timezonetools);
		initLayout();
		hostActivity = this;
		initViews();
	}

	@Override
	public ToolInfo getToolInfo() {
		return new ToolInfo(2, 29,
				"TimeZoneTools");
	}
}
