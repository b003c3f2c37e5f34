/*
 * Lets the user pick a start and an end date in one of three calendars and shows the span between
 * them as years, months and days. Picked dates come back from a calendar screen through the
 * "calendarTag" fragment result and are stored in the view model as millis plus display strings.
 * The type dialog switches the shared CalendarSettings calendar type and re-renders both display
 * strings. After each change, updateDateDisplay converts both stored millis into the current
 * calendar and counts whole months. setDisplayedValues then splits that count into years, months
 * and days for the text views, and the end date is kept no earlier than the start date.
 */
package com.app.tlbx.mvvm.fragmenttimeinterval

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import binding.FragmentTimeIntervalBinding
import com.app.tlbx.domain.model.healthassistance.weightcontrol.KeyValueModel
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarSettings
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarType
import com.app.tlbx.mvvm.bottomsheetdialogs.generalspinnerbottomsheetdialog.GeneralSpinnerBottomSheetDialog
import ir.lansatia.SHZToolBox_demo.R
import calendars.GregorianYearCalculator
import calendars.IslamicYearCalculator
import calendars.ShamsiYearCalculator
import navutils.NavControllerUtils

class TimeIntervalFragment() : BaseBindingFragment(R.layout.fragment_time_interval) {

    private val viewModel: TimeIntervalViewModel by viewModels()
    /**
     * Index of the calendar chosen in the type dialog: 0 Shamsi, 1 ghamari, 2 miladi. It
     * preselects the dialog row and is sent to the calendar screen, and it starts at 0 to match
     * the Shamsi label set in onViewCreated.
     */
    private var selectedPosition = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the binding to the view lifecycle lets LiveData changes in the view model reach
        // the layout only while this view exists.
        binding<FragmentTimeIntervalBinding>().setLifecycleOwner(viewLifecycleOwner)
        binding<FragmentTimeIntervalBinding>().setVariable(16, viewModel)
        binding<FragmentTimeIntervalBinding>().setVariable(15, this)
        binding<FragmentTimeIntervalBinding>().executePendingBindings()
        val shamsi = resources.getString(R.string.time_interval_shamsi)
        viewModel.setStartDateType(shamsi)

        // Both keys are read from the same bundle, and getLong gives 0 for a missing key, so the
        // "> 0" checks decide which date was actually picked. A bundle with only the start key
        // leaves endDate at 0 and skips the end branch.
        setFragmentResultListener("calendarTag") { _, bundle ->
            val startDate = bundle.getLong("showCalendarStartKey")
            val endDate = bundle.getLong("showCalendarEndKey")
            if (startDate > 0) {
                viewModel.getStartTimeMillis()
                    .setValue(CalendarSettings.toDisplayDate(CalendarSettings.getCalendarType(), startDate))
                viewModel.getStartDateMillis().setValue(startDate)
                // A new start later than the current end pulls the end forward to the start. For
                // example, start 100 and end 50 make the end 100, so the span is never negative.
                if (viewModel.getEndDateValue() < startDate) {
                    viewModel.getEndTimeMillis()
                        .setValue(CalendarSettings.toDisplayDate(CalendarSettings.getCalendarType(), startDate))
                    viewModel.getEndDateMillis().setValue(startDate)
                }
                updateDateDisplay()
            }
            if (endDate>0){
                // An end picked before the current start is replaced by the start, the mirror of
                // the rule above.
                if (endDate < viewModel.getStartDateValue()) {
                    viewModel.getEndTimeMillis()
                        .setValue(
                            CalendarSettings.toDisplayDate(
                                CalendarSettings.getCalendarType(),
                                viewModel.getStartDateValue()
                            )
                        )
                    viewModel.getEndDateMillis().setValue(viewModel.getStartDateValue())
                } else {
                    viewModel.getEndTimeMillis()
                        .setValue(CalendarSettings.toDisplayDate(CalendarSettings.getCalendarType(), endDate))
                    viewModel.getEndDateMillis().setValue(endDate)
                }
                updateDateDisplay()
            }
        }
    }

    /**
     * Opens the calendar at the current end millis and passes the result key that the listener in
     * onViewCreated reads back. When NavControllerUtils returns no controller, nothing happens.
     */
    fun navigateToEndCalendar() {
        val args = NavDirectionsBroadcastRegistrar.actionTimeIntervalFragmentToCalendar(
            viewModel.getEndDateValue(),
            "showCalendarEndKey",
            selectedPosition
        )
        val controller = NavControllerUtils.getNavController(this, R.id.timeIntervalFragment)
        if (controller != null) {
            controller.navigate(args)
        }
    }


    /**
     * Lists the three calendars with keys 0, 1 and 2. The "when" below maps these keys to calendar
     * types, so list order and keys must stay in step.
     */
    fun showHistorySortDialog() {
        val shamsi = resources.getString(R.string.time_interval_shamsi)
        val ghamari = resources.getString(R.string.time_interval_ghamari)
        val miladi = resources.getString(R.string.time_interval_miladi)
        val keyValueModelList = arrayListOf(
            KeyValueModel(0, shamsi),
            KeyValueModel(1, ghamari),
            KeyValueModel(2, miladi)
        )
        val builder = GeneralSpinnerBottomSheetDialog.Builder<KeyValueModel>()
        builder.setTitle(getString(R.string.time_interval_history_sort))
            .setPosition(selectedPosition)
            .setShowEditText(false)
            .setOnClick { item, position ->

                selectedPosition = position
                // The view model keeps both the label and the key of the chosen calendar.
                viewModel.setStartDateType(item.value)
                viewModel.setStartDateKey(item.key)
                // The shared calendar type has to change before the display strings below are
                // rebuilt, because toDisplayDate reads it through getCalendarType.
                when (item.key) {
                    0 -> {
                        CalendarSettings.setCalendarType(CalendarType.SHAMSI)
                    }
                    1 -> {
                        CalendarSettings.setCalendarType(CalendarType.ISLAMIC)
                    }
                    2 -> {
                        CalendarSettings.setCalendarType(CalendarType.GREGORIAN)
                    }
                }
                // The stored millis stay the same, and only their text form is redrawn in the new
                // calendar.
                viewModel.getStartTimeMillis()
                    .setValue(
                        CalendarSettings.toDisplayDate(
                            CalendarSettings.getCalendarType(),
                            viewModel.getStartDateValue()
                        )
                    )

                viewModel.getEndTimeMillis()
                    .setValue(
                        CalendarSettings.toDisplayDate(
                            CalendarSettings.getCalendarType(),
                            viewModel.getEndDateValue()
                        )
                    )
                updateDateDisplay()
            }
            .enableDismiss()
            .setList(keyValueModelList)
            .build()
            .L2(requireActivity().supportFragmentManager, "")
    }

    /**
     * Opens the calendar at the current start millis under the start key and passes the calendar
     * index so the picker opens in the same calendar.
     */
    fun navigateToStartCalendar() {
        val args = NavDirectionsBroadcastRegistrar.actionTimeIntervalFragmentToCalendar(
            viewModel.getStartDateValue(),
            "showCalendarStartKey",
            selectedPosition
        )
        val controller = NavControllerUtils.getNavController(this, R.id.timeIntervalFragment)
        if (controller != null) {
            controller.navigate(args)
        }
    }

    /**
     * Every branch follows the same steps: it converts both millis to the chosen calendar, counts
     * whole months from start to end and builds a year calculator from the start date. Any other
     * calendar type leaves the text views unchanged.
     */
    private fun updateDateDisplay() {
        when (CalendarSettings.getCalendarType()) {
            CalendarType.SHAMSI -> {
                val end   = CalendarConverter.toShamsiDate(CalendarConverter.fromMillis(viewModel.getEndDateValue()))
                val start = CalendarConverter.toShamsiDate(CalendarConverter.fromMillis(viewModel.getStartDateValue()))
                val totalMonths = start.monthsUntil(end)
                val yearCalc = ShamsiYearCalculator(start.getYear(), start.getMonth(), start.getDay())
                // The start and end days are days of the month, and the last argument is the day
                // count from the calculator built on the start date.
                setDisplayedValues(totalMonths, start.getDay(), end.getDay(), yearCalc.getDayCount())
            }
            CalendarType.ISLAMIC -> {
                val end   = CalendarConverter.toIslamicDate(CalendarConverter.fromMillis(viewModel.getEndDateValue()))
                val start = CalendarConverter.toIslamicDate(CalendarConverter.fromMillis(viewModel.getStartDateValue()))
                val totalMonths = start.monthsUntil(end)
                val yearCalc = IslamicYearCalculator(start.getYear(), start.getMonth(), start.getDay())
                setDisplayedValues(totalMonths, start.getDay(), end.getDay(), yearCalc.getDayCount())
            }
            CalendarType.GREGORIAN -> {
                val end   = CalendarConverter.toGregorianDate(CalendarConverter.fromMillis(viewModel.getEndDateValue()))
                val start = CalendarConverter.toGregorianDate(CalendarConverter.fromMillis(viewModel.getStartDateValue()))
                val totalMonths = start.monthsUntil(end)
                val yearCalc = GregorianYearCalculator(start.getYear(), start.getMonth(), start.getDay())
                setDisplayedValues(totalMonths, start.getDay(), end.getDay(), yearCalc.getDayCount())
            }
            else -> {}
        }
    }

    /**
     * محاسبه سال، ماه و روز بین دو تاریخ و نمایش آن
     */
    private fun setDisplayedValues(
        monthsDiff: Int,
        startDay: Int,
        endDay: Int,
        daysInYear: Int
    ) {
        // Whole months are split into years and leftover months, so 26 months gives 2 years and 2
        // months before any day borrowing.
        var years = monthsDiff / 12
        var months = monthsDiff % 12

        // When the end day falls before the start day in its month, one month is taken back and
        // the days are counted across the boundary. For example, startDay 20, endDay 5, daysInYear
        // 30 and 2 months gives 1 month and 5 + (30 - 20) = 15 days. Months never go below zero:
        // with 0 months a year is borrowed when there is one, otherwise only the days are changed.
        val days = if (endDay >= startDay) {
            endDay - startDay
        } else {
            if (months >= 1) {
                months--
            } else if (years >= 1) {
                years--
                months = 11
            }
            endDay + (daysInYear - startDay)
        }

        // The results go straight to the text views rather than through the view model, so they
        // are not kept in it.
        binding<FragmentTimeIntervalBinding>().yearsTextView.setText(years.toString())
        binding<FragmentTimeIntervalBinding>().monthsTextView.setText(months.toString())
        binding<FragmentTimeIntervalBinding>().daysTextView.setText(days.toString())

    }

}
