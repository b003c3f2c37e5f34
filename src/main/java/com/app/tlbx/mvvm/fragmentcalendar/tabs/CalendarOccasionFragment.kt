/*
 * Shows the occasions for the day selected in the shared calendar view model, split into a holiday
 * line and an event line. Each change to the selected day number runs updateHolidayTexts, which
 * fills both text views and hides any that has nothing to show.
 */
package com.app.tlbx.mvvm.fragmentcalendar.tabs

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import databinding.FragmentCalendarOccasionBinding
import com.app.tlbx.mvvm.base.BaseBindingFragment
import com.app.tlbx.mvvm.fragmentcalendar.CalendarViewModel
import com.app.tlbx.mvvm.fragmentcalendar.utils.CalendarDateUtils
import ir.lansatia.SHZToolBox_demo.R

class CalendarOccasionFragment : BaseBindingFragment<FragmentCalendarOccasionBinding>(R.layout.fragment_calendar_occasion) {

    /**
     * Scoped to the calendar navigation graph, so fragments in that graph share the same selected
     * day.
     */
    private val viewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)

    private fun updateHolidayTexts(selectedJdn: Long) {

        val occasions = CalendarDateUtils.getOccasions(selectedJdn, viewModel.calendar)

        // Titles are joined one per line, so holidays A and B give "A\nB"; no holidays gives an
        // empty string, which hides the view below.
        val holidayText = occasions
            .filter { it.isHoliday }
            .joinToString("\n") { it.title }

        val eventText = occasions
            .filter { !it.isHoliday }
            .joinToString("\n") { it.title }

        val builder = StringBuilder()
        val builder1 = StringBuilder()



        // Cleared before refilling so that text from a previously selected day cannot linger.
        requireBinding().txtHoliday.text = ""
        requireBinding().txtOccasion.text = ""


        if (holidayText.isNotEmpty()) {
            // The holiday line is prefixed with the holiday_reason string and a space.
            builder.append(getString(R.string.holiday_reason))
                .append(" ").append(holidayText)
            requireBinding().txtHoliday.text = builder.toString()
            requireBinding().txtHoliday.isVisible = true
        }else{
            requireBinding().txtHoliday.isVisible = false
        }

        if (eventText.isNotEmpty()) {
            builder1.append(eventText)
            requireBinding().txtOccasion.text = builder1.toString()
            requireBinding().txtOccasion.isVisible = true
        }else{
            requireBinding().txtOccasion.isVisible = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().setLifecycleOwner(viewLifecycleOwner)

        requireBinding().executePendingBindings()

        // Observing with the view lifecycle stops updates once the view and its binding are
        // destroyed.
        viewModel.selectedJdn.observe(viewLifecycleOwner) { selectedJdn ->
            updateHolidayTexts(selectedJdn)
        }
    }
}
