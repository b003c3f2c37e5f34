package com.app.tlbx.ui.tools.general.calendar.tabs

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import base.BaseFragment
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel
import databinding.FragmentCalendarOccasionBinding
import ir.lansatia.SHZToolBox_demo.R
import util.OccasionUtils

/**
 * Shows the occasions of the date currently selected in the shared calendar view model.
 */
class CalendarOccasionFragment : BaseFragment<FragmentCalendarOccasionBinding>(R.layout.fragment_calendar_occasion) {

    private val viewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.executePendingBindings()

        viewModel.getSelectedDate().observe(viewLifecycleOwner) { date ->
            showOccasions(date)
        }
    }

    /**
     * Holidays and other occasions go to separate views, and each title sits on its own line.
     */
    private fun showOccasions(date: Long) {
        val occasions = OccasionUtils.getOccasionsOfDate(date, viewModel.getOccasions())

        val holidays = occasions.filter { it.isHoliday() }.joinToString("\n") { it.getTitle() }
        val nonHolidays = occasions.filter { !it.isHoliday() }.joinToString("\n") { it.getTitle() }

        val holidaysText = StringBuilder()
        val nonHolidaysText = StringBuilder()

        // Both views are cleared first so text from the previously selected date never lingers.
        binding.tvHoliday.text = ""
        binding.tvSpecialOccasion.text = ""

        // A date with no holidays hides the view entirely instead of showing only the reason
        // label.
        if (holidays.isNotEmpty()) {
            holidaysText.append(getString(R.string.holiday_reason))
            holidaysText.append(" ")
            holidaysText.append(holidays)
            binding.tvHoliday.text = holidaysText.toString()
            binding.tvHoliday.visibility = View.VISIBLE
        } else {
            binding.tvHoliday.visibility = View.GONE
        }

        if (nonHolidays.isNotEmpty()) {
            nonHolidaysText.append(nonHolidays)
            binding.tvSpecialOccasion.text = nonHolidaysText.toString()
            binding.tvSpecialOccasion.visibility = View.VISIBLE
        } else {
            binding.tvSpecialOccasion.visibility = View.GONE
        }
    }
}
