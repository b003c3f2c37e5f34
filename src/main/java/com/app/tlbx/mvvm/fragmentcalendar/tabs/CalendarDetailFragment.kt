/*
 * Shows details for the day selected in the shared calendar view model. Each time selectedJdn
 * emits, the same number is fed to three date classes, and each one's day, formatted date and year
 * are written to binding fields. The number is then turned into a date of the configured calendar
 * type, whose year gives the first and last day numbers of that year. Two formatted strings are
 * built from those bounds: how far the selected day is from the year's start, and how much of the
 * year is left.
 */
package com.app.tlbx.mvvm.fragmentcalendar.tabs

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import c3.FragmentCalendarDetailBinding
import com.app.tlbx.mvvm.base.BaseBindingFragment
import com.app.tlbx.mvvm.fragmentcalendar.CalendarViewModel
import com.app.tlbx.mvvm.fragmentcalendar.utils.CalendarDateUtils
import com.app.tlbx.mvvm.fragmentcalendar.utils.formatNumber
import com.app.tlbx.mvvm.fragmentcalendar.utils.getCalendarType
import com.app.tlbx.mvvm.fragmentcalendar.utils.toCalendarDate
import ir.lansatia.SHZToolBox_demo.R
import tn.GregorianDate
import tn.GregorianDate2
import tn.HijriDate

class CalendarDetailFragment :
    BaseBindingFragment<FragmentCalendarDetailBinding>(R.layout.fragment_calendar_detail) {

    /**
     * Scoping to the calendar navigation graph gives every fragment in that graph the same view
     * model instance, so a selection made elsewhere in the graph reaches this screen.
     */
    private val viewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle stops updates once the view is destroyed, so the
        // binding is never touched after that.
        viewModel.selectedJdn.observe(viewLifecycleOwner) { jdn ->

            val gregorian = GregorianDate2(jdn)
            binding.H.text = gregorian.day.toString()
            binding.I.text = CalendarDateUtils.formatDate(gregorian)
            binding.J.text = gregorian.year.toString()

            val gregorianDate = GregorianDate(jdn)
            binding.A.text = gregorianDate.day.toString()
            binding.B.text = CalendarDateUtils.formatDate(gregorianDate)
            binding.C.text = gregorianDate.year.toString()

            val jalali = HijriDate(jdn)

            binding.D.text = jalali.day.toString()
            binding.E.text = CalendarDateUtils.formatDate(jalali)
            binding.F.text = jalali.year.toString()

            // The year and month used for the bounds below come from the configured calendar type,
            // not from the three dates shown above.
            val selectedCalendarDate =
                toCalendarDate(
                    calendarTypeUsed = getCalendarType(), jdn
                )

            // Month 1, day 1 of the selected year and of the next year give the two year bounds.
            val startOfYearDate =
                CalendarDateUtils.createDate(getCalendarType(),selectedCalendarDate.year, 1, 1)
            val startOfNextYearDate =
                CalendarDateUtils.createDate(getCalendarType(),selectedCalendarDate.year + 1, 1, 1)

            val jdnStartOfYear =
                startOfYearDate.toJdn()

            // The last day of the year is one day before the next year starts, so year bounds
            // never overlap.
            val jdnEndOfYear = startOfNextYearDate.toJdn() - 1

            val differenceDaysInTheYear = CalendarDateUtils.daysBetween(jdn, jdnStartOfYear)
            val totalDaysInTheYear = CalendarDateUtils.daysBetween(jdnEndOfYear, jdnStartOfYear)

            // The +1 makes the count start at 1, so the first day of the year shows 1. For
            // example, a year starting at 635 with the selected day at 700 shows 66.
            val startOfYearDiff = String.format(
                getString(R.string.start_of_year_diff),
                formatNumber((jdn - jdnStartOfYear + 1).toInt()),
                formatNumber(differenceDaysInTheYear),
                formatNumber(selectedCalendarDate.month)
            )

            // Zero on the last day of the year. With the next year starting at 1000, the end is
            // 999, so day 700 shows 299 days left. With month 3 the month count shows 9.
            val endOfYearDiff = String.format(
                getString(R.string.end_of_year_diff),
                formatNumber((jdnEndOfYear - jdn).toInt()),
                formatNumber(totalDaysInTheYear - differenceDaysInTheYear),
                formatNumber(12 - selectedCalendarDate.month)
            )

            binding.G.text = startOfYearDiff
            binding.K.text = endOfYearDiff
        }
    }
}
