/*
 * Lets the user pick a year, month and day in civil, Islamic or Persian reckoning, starting from a
 * given Calendar. initWheels converts the calendar into the chosen system and fills three wheels.
 * Turning the year or month wheel rebuilds the day wheel so it fits that month, and every change
 * rewrites the date label. buildDate turns wheel positions back into a date. Confirm passes that
 * date to the listener, cancel reports cancellation, and both dismiss.
 */
package com.app.tlbx.legacy_features.agecalc;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.wheel.events.OnWheelChangedListener;

import com.app.tlbx.legacy_features.R;
import com.app.tlbx.legacy_features.seismograph.PCalander.DateType;
import com.app.tlbx.legacy_features.seismograph.wheel.widget.WheelView;

import calendar.CalendarConverter;
import calendar.CalendarDateBase;
import calendar.DateInput;
import wheeladapters.ArrayWheelAdapter;
import wheeladapters.NumericWheelAdapter;

import java.util.Calendar;

public class DatePickDialog extends Dialog {

	public interface DatePickListener {

		void onConfirm(Dialog dialog, CalendarDateBase date);

		void onCancel(Dialog dialog);
	}

	Calendar calendar;
	WheelView yearWheel;
	WheelView monthWheel;
	WheelView dayWheel;
	TextView selectedDateText;

	/**
	 * Assigned the starting day of month in initWheels, not a month; refreshDayWheel uses it so a
	 * rebuilt day wheel still highlights that starting day.
	 */
	private int currentMonth = 1;

	/**
	 * Years shown on each side of the starting year: the year wheel has 201 entries, and index 100
	 * is the starting year.
	 */
	private final int yearRange = 100;

	private final DateType dateType;
	private final Context context;

	/** @noinspection FieldCanBeLocal*/
	OnWheelChangedListener dateChangeListener;
	OnWheelChangedListener dayChangeListener;

	public DatePickDialog(Context context, DateType dateType, Calendar calendar, final DatePickListener listener) {
		// Cancelable with no cancel listener, so leaving by the back key dismisses without calling
		// listener.onCancel.
		super(context, true, (android.content.DialogInterface.OnCancelListener) null);

		this.dateType = dateType;
		this.context = context;

		 setContentView(R.layout.dialog_pdate_pick);

		this.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		this.calendar = calendar == null ? Calendar.getInstance() : calendar;
		yearWheel = (WheelView) findViewById(R.id.year);
		monthWheel = (WheelView) findViewById(R.id.month);
		dayWheel = (WheelView) findViewById(R.id.day);
		selectedDateText = (TextView) findViewById(R.id.datepicker_p_selected_date);
		Button btnChoose = (Button) findViewById(R.id.datepicker_p_choose_bttn);
		Button btnCancel = (Button) findViewById(R.id.datepicker_p_cncl_bttn);
		btnChoose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (listener != null) {
					// The date is built only when a listener will receive it; the dialog closes
					// either way.
					CalendarDateBase date = getSelectedDate(DatePickDialog.this, yearWheel, monthWheel, dayWheel);
					listener.onConfirm(DatePickDialog.this, date);
				}
				dismiss();
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				if (listener != null) {
					listener.onCancel(DatePickDialog.this);
				}
				dismiss();

			}
		});

		setTitle(R.string.date_picker_pick_time);
		initWheels();

	}

	/**
	 * These static bridges let the anonymous listeners reach the private buildDate and
	 * refreshDayWheel.
	 */
	static CalendarDateBase getSelectedDate(DatePickDialog datePickDialog, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel) {
		return datePickDialog.buildDate(yearWheel, monthWheel, dayWheel);
	}

	static void updateDays(DatePickDialog datePickDialog, WheelView yearWheel, WheelView monthWheel, WheelView dayWheel) {
		datePickDialog.refreshDayWheel(yearWheel, monthWheel, dayWheel);

	}




	/**
	 * Each call restarts from the dialog's calendar converted into dateType, then overwrites the
	 * fields from the wheel positions. The year is the start year plus the index minus 100: start
	 * 1402 with index 98 gives 1400. The month is the raw wheel index, and the day is the index
	 * plus one, or 1 with no day wheel. An unmatched dateType leaves date null; the setter then
	 * throws, which is logged, and null is returned.
	 */
	private CalendarDateBase buildDate(WheelView yearWheel, WheelView monthWheel, WheelView dayWheel) {
		CalendarDateBase date = null;
		switch (dateType) {

		case Civil:
			date = new DateInput(calendar);
			break;
		case Islamic:
			date = CalendarConverter.toIslamic(new DateInput(calendar));
			break;
		case Persian:
			date = CalendarConverter.toPersian(new DateInput(calendar));
			break;
		default:
			break;
		}

		try {
			if (yearWheel != null) {
				// The year index is an offset from the starting year. Index yearRange (100) is the
				// starting year, and index 0 is 100 years earlier.
				date.setYear((date.getYear() + yearWheel.getCurrentItem()) - yearRange);
			}
			if (monthWheel != null) {
				date.setMonth(monthWheel.getCurrentItem());
			}

			if (dayWheel != null) {
				date.setDay(dayWheel.getCurrentItem() + 1);
			} else {
				date.setDay(1);
			}

		} catch (Exception e) {
			Log.d("SHZToolBox", e.getMessage());
		}

		return date;
	}

	private void refreshDayWheel(WheelView yearWheel, WheelView monthWheel, WheelView dayWheel) {
		// With no day wheel passed, the day is fixed at 1, so only the chosen year and month
		// decide getMonthLength.
		CalendarDateBase date = buildDate(yearWheel, monthWheel, null);
		Log.d("SHZToolBox", "Month:" + date.getDay());
		int maxDay = date.getMonthLength();

		// A fresh adapter for 1..maxDay replaces the old one, highlighting index currentMonth - 1,
		// the starting day.
		NumberRangeAdapter dayAdapter = new NumberRangeAdapter(context, 1, maxDay, currentMonth - 1);

		dayWheel.setViewAdapter(dayAdapter);

		updateSelectedDateText();
	}

	public void updateSelectedDateText() {
		selectedDateText.setText(buildDate(yearWheel, monthWheel, dayWheel).getDateText());
	}

	public void initWheels() {
		CalendarDateBase date = null;
		switch (dateType) {

		case Civil:
			date = new DateInput(calendar);
			break;
		case Islamic:
			date = CalendarConverter.toIslamic(new DateInput(calendar));
			break;
		case Persian:
			date = CalendarConverter.toPersian(new DateInput(calendar));
			break;
		default:
			break;
		}

		int currentYear = date.getYear();

		currentMonth = date.getDay();

		// Year and month share this listener because either can change the month length; the day
		// wheel only needs the label rewritten.
		dateChangeListener = new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {


				updateDays(DatePickDialog.this, yearWheel, monthWheel, dayWheel);

			}
		};

		dayChangeListener = new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

				
				updateSelectedDateText();
				
			}
		};
		
		yearWheel.setViewAdapter(new NumberRangeAdapter(context, (currentYear - yearRange), (currentYear + yearRange), yearRange));
		// This works out to index 100, the starting year, matching the offset that buildDate
		// subtracts.
		yearWheel.setCurrentItem(currentYear - (currentYear - yearRange));
		yearWheel.addChangingListener(dateChangeListener);

		// The month index serves as both highlight and position, the same index buildDate passes
		// back to setMonth.
		monthWheel.setViewAdapter(new MonthNameAdapter(context, date.getMonthNames(), date.getMonth()));
		monthWheel.setCurrentItem(date.getMonth());
		monthWheel.addChangingListener(dateChangeListener);

		// Day d sits at zero-based index d - 1.
		dayWheel.setViewAdapter(new NumberRangeAdapter(context, 1, date.getMonthLength(), date.getDay() - 1));
		dayWheel.setCurrentItem(date.getDay() - 1);
		dayWheel.addChangingListener(dayChangeListener);

	}

	/**
	 * Draws the entry at selectedIndex in blue and every entry in bold.
	 */
	private class NumberRangeAdapter extends NumericWheelAdapter {

		int currentPosition;

		public NumberRangeAdapter(Context context, int minValue, int maxValue, int currentPosition) {
			super(context, minValue, maxValue);
			this.selectedIndex = currentPosition;
			this.setTextSize(20);
		}
		int selectedIndex;

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			// Records which index is being drawn, so configureTextView can tell whether this view
			// is the highlighted one.
			currentPosition = index;
			return super.getItem(index, cachedView, parent);
		}

		@Override
		protected void configureTextView(TextView textView) {
			super.configureTextView(textView);
			if (currentPosition == selectedIndex) {
				textView.setTextColor(0xFF0000F0);
			}
			textView.setTypeface(null, Typeface.BOLD);
		}

	}

	private class MonthNameAdapter extends ArrayWheelAdapter<String> {

		int currentPosition;

		public MonthNameAdapter(Context context, String[] calendarDates, int currentPosition) {
			super(context, calendarDates);
			this.selectedIndex = currentPosition;
			this.setTextSize(20);
		}
		int selectedIndex;

		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			currentPosition = index;
			return super.getItem(index, cachedView, parent);
		}

		@Override
		protected void configureTextView(TextView textView) {
			super.configureTextView(textView);

			if (currentPosition == selectedIndex) {
				textView.setTextColor(0xFF0000F0);
			}
			textView.setTypeface(null, Typeface.BOLD);
		}

	}

}
