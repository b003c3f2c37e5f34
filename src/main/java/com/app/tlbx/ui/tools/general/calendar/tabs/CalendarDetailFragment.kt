/*
 * Shows the selected day in Gregorian, Persian and Hijri form, plus how far that day sits from the
 * start and end of its year in the main calendar. The view model is scoped to calendar_nav_graph,
 * so selectedDay is shared with other screens in that graph. Every emission rebinds all the views.
 * The day value is passed to each calendar's constructor and compared with toDayNumber results, so
 * it is a day number.
 */
package com.app.tlbx.ui.tools.general.calendar.tabs

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.app.tlbx.R
import com.app.tlbx.core.base.BaseFragmentViewBinding
import com.app.tlbx.databinding.FragmentCalendarDetailBinding
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarHelper
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarSettings.formatNumber
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel
import com.app.tlbx.ui.tools.general.calendar.utils.dateOfCalendar
import com.app.tlbx.ui.tools.general.calendar.utils.mainCalendar
import dates.CalendarDate
import dates.GregorianDate
import dates.HijriDate
import dates.PersianDate

class CalendarDetailFragment :
    BaseFragmentViewBinding<FragmentCalendarDetailBinding>(R.layout.fragment_calendar_detail) {
    private val viewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)

    /**
     * The three fixed-calendar rows are independent of mainCalendar; only the year-position lines
     * below depend on it.
     */
    private fun bindDates(totalDateLong: Long) {
        val gregorianDate: CalendarDate = GregorianDate(totalDateLong)
        binding.gregorianDay.setText(gregorianDate.dayOfMonth.toString())
        binding.gregorianMonth.setText(CalendarHelper.monthName(gregorianDate))
        binding.gregorianYear.setText(gregorianDate.year.toString())


        val persianDate: CalendarDate = PersianDate(totalDateLong)
        binding.persianDay.setText(persianDate.dayOfMonth.toString())
        binding.persianMonth.setText(CalendarHelper.monthName(persianDate))
        binding.persianYear.setText(persianDate.year.toString())

        val hijriDate: CalendarDate = HijriDate(totalDateLong)
        binding.hijriDay.setText(hijriDate.dayOfMonth.toString())
        binding.hijriMonth.setText(CalendarHelper.monthName(hijriDate))
        binding.hijriYear.setText(hijriDate.year.toString())


        // Year bounds are taken in mainCalendar, so "year" here means that calendar's year
        // containing the selected day.
        val zoneDateTime: CalendarDate = dateOfCalendar(
            mainCalendar(),
            totalDateLong
        )

        val startOfCurrentYear: CalendarDate = CalendarHelper.dateOf(
            mainCalendar(),
            zoneDateTime.year,
            1,
            1
        )

        val endOfCurrentYear: CalendarDate = CalendarHelper.dateOf(
            mainCalendar(),
            zoneDateTime.year + 1,
            1,
            1
        )

        // Both bounds are day numbers: the start is month 1, day 1, and the end is the day before
        // next year's month 1, day 1, so the range is inclusive.
        val startCurrentYearMilliSecond: Long = startOfCurrentYear.toDayNumber()
        val endCurrentYearMilliSecond: Long = endOfCurrentYear.toDayNumber() - 1L
        val weekOfYear: Int =
            CalendarHelper.weekOfYear(totalDateLong, startCurrentYearMilliSecond)
        // Week of the year's last day, used as the total week count for the remaining-weeks
        // figure.
        val endWeekOfYear: Int =
            CalendarHelper.weekOfYear(endCurrentYearMilliSecond, startCurrentYearMilliSecond)

        with(binding) {
            // Adding 1 counts the selected day itself. If the start is 1000 and the selected day
            // is 1000, it shows 1.
            startOfYearDiff.text = String.format(
                getString(R.string.start_of_year_diff),
                formatNumber((totalDateLong - startCurrentYearMilliSecond + 1).toInt()),
                formatNumber(weekOfYear),
                formatNumber(zoneDateTime.month)
            )

            // The remaining days exclude the selected day: with the end at 1364 and the selected
            // day at 1000, it shows 364. Month 12 gives 0 remaining months.
            endOfYearDiff.text = String.format(
                getString(R.string.end_of_year_diff),
                formatNumber((endCurrentYearMilliSecond - totalDateLong).toInt()),
                formatNumber((endWeekOfYear - weekOfYear)),
                formatNumber(12 - zoneDateTime.month)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so binding
        // is not touched afterwards.
        viewModel.selectedDay.observe(viewLifecycleOwner) {
            bindDates(it)
        }
    }
}
