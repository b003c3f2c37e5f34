/*
 * Shows the occasions on the view model's selected date in two text blocks, one for holidays and
 * one for other occasions. It redraws when the selected date changes or when the view model
 * reports that occasions have loaded.
 */
package com.app.tlbx.ui.tools.general.calendar.tabs

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.app.tlbx.R
import com.app.tlbx.core.base.BaseFragmentViewBinding
import com.app.tlbx.databinding.FragmentCalendarOccasionBinding
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel
import com.app.tlbx.ui.tools.general.calendar.utils.OccasionUtils

class CalendarOccasionFragment : BaseFragmentViewBinding<FragmentCalendarOccasionBinding>(R.layout.fragment_calendar_occasion) {

    private val viewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setVm(viewModel)
        binding.executePendingBindings()

        viewModel.getSelectedDate().observe(viewLifecycleOwner) { date ->
            showOccasions(date)
        }
        // The loaded signal carries no date, so this redraws for the current selection, which must
        // already be set.
        viewModel.occasionsLoaded.observe(viewLifecycleOwner) { showOccasions(viewModel.getSelectedDate().value!!) }
    }

    private fun showOccasions(date: Long) {
        val occasions = OccasionUtils.getOccasionsOfDate(date, viewModel.getOccasions())

        // Titles are joined one per line. For example, holidays A and B give A, then B on the next
        // line. No matches give an empty string.
        val holidays = occasions.filter { it.isHoliday() }.joinToString("\n") { it.getTitle() }
        val nonHolidays = occasions.filter { !it.isHoliday() }.joinToString("\n") { it.getTitle() }

        val holidaysText = StringBuilder()
        val nonHolidaysText = StringBuilder()

        // Both views are cleared first, so text from a previous date is not left behind.
        binding.holidayText.text = ""
        binding.noneHolidayText.text = ""

        if (holidays.isNotEmpty()) {
            // Only the holiday block gets the holiday_reason prefix and a space.
            holidaysText.append(getString(R.string.holiday_reason))
            holidaysText.append(" ")
            holidaysText.append(holidays)
            binding.holidayText.text = holidaysText.toString()
            binding.holidayText.visibility = View.VISIBLE
        } else {
            binding.holidayText.visibility = View.GONE
        }

        if (nonHolidays.isNotEmpty()) {
            nonHolidaysText.append(nonHolidays)
            binding.noneHolidayText.text = nonHolidaysText.toString()
            binding.noneHolidayText.visibility = View.VISIBLE
        } else {
            binding.noneHolidayText.visibility = View.GONE
        }
    }
}
