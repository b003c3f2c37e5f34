/*
 * A date chooser made of three number pickers for year, month and day, read and written in the
 * calendar type from CalendarSettings.currentCalendarType(). setJdn sets each picker's range,
 * labels and value from a CalendarConverter, then reports that date. After that, a change in any
 * picker recomputes the month and day limits for the picked year and month. It then rebuilds the
 * date through the jdn getter and hands it to selectedDayListener. The pickers get their ranges
 * only in setJdn.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.NumberPicker
import com.app.tlbx.databinding.DayPickerViewBinding as CalendarDayPickerBinding

class DayPickerView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Captured once at construction; setJdn centres the year range on it.
     */
    private val todayJdn = CalendarConverter.today

    private var selectedJdn: CalendarConverter = todayJdn

    private val binding: CalendarDayPickerBinding = CalendarDayPickerBinding.inflate(
        CalendarHelper.getLayoutInflater(context), this, true
    )

    /**
     * A no-op by default; set it before setJdn to also receive the initial date.
     */
    var selectedDayListener : (CalendarConverter) -> Unit = {}

    private val onValueChangeListener = NumberPicker.OnValueChangeListener { _, _, _ ->
        val year = binding.yearPicker.value
        val month = binding.monthPicker.value
        // NumberPicker clamps a value above a new maximum, so moving from day 31 to a 30-day month
        // leaves day 30 selected before jdn is read.
        binding.dayPicker.maxValue = CalendarHelper.getMonthLength(year, month)
        binding.monthPicker.maxValue = CalendarHelper.getLastMonthOfYear(year)
        selectedJdn = jdn
        selectedDayListener(selectedJdn)
    }

    init {
        binding.yearPicker.setOnValueChangedListener(onValueChangeListener)
        binding.monthPicker.setOnValueChangedListener(onValueChangeListener)
        binding.dayPicker.setOnValueChangedListener(onValueChangeListener)
    }

    /**
     * Each read builds a new converter from the three current picker values.
     */
    val jdn: CalendarConverter
        get() {
            val year = binding.yearPicker.value
            val month = binding.monthPicker.value
            val day = binding.dayPicker.value
            return CalendarConverter(CalendarSettings.currentCalendarType(), year, month, day)
        }

    fun setJdn(d: CalendarConverter) {
        selectedJdn = d
        val date = d.toCalendarDate(CalendarSettings.currentCalendarType())
        binding.yearPicker.apply {
            // Years range 200 either side of today's year
            val today = todayJdn.toCalendarDate(CalendarSettings.currentCalendarType())
            minValue = today.year - 200
            maxValue = today.year + 200
            // Set after min and max so it is not clamped to the picker's earlier range.
            value = date.year
            setFormatter(CalendarSettings::formatNumber)
            setVerticalScrollBarEnabled(false)
        }
        // Month labels; slots past the last month stay empty
        val monthNames = Array(20) { "" }
        (1..CalendarHelper.getLastMonthOfYear(date.year)).mapIndexed { index, monthNumber ->
            monthNames[index] = (CalendarHelper.getMonthNames()[monthNumber - 1] + " / "
                    + CalendarSettings.formatNumber(monthNumber))
        }
        binding.monthPicker.apply {
            minValue = 1
            maxValue = CalendarHelper.getLastMonthOfYear(date.year)
            value = date.month
            // NumberPicker needs at least maxValue - minValue + 1 labels, which the 20-slot array
            // covers.
            displayedValues = monthNames
            setVerticalScrollBarEnabled(false)
        }
        binding.dayPicker.apply {
            minValue = 1
            maxValue = CalendarHelper.getMonthLength(date.year, date.month)
            value = date.day
            setFormatter(CalendarSettings::formatNumber)
            setVerticalScrollBarEnabled(false)
        }
        // Reports the date passed in, not one re-read from the pickers.
        selectedDayListener(d)
    }
}
