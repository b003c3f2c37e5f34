package com.app.tlbx.ui.tools.general.calendar

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.databinding.FragmentCalendarBinding
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarConverter
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarHelper
import com.app.tlbx.mvvm.bottomsheetdialogs.calendarbottomsheetdialog.utils.CalendarSettings
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsSettingsHelper
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.ui.tools.general.calendar.remind.ReminderHelper
import com.app.tlbx.ui.tools.general.calendar.tabs.CalendarTabsAdapter
import com.app.tlbx.ui.tools.general.calendar.utils.calendarTypeId
import com.app.tlbx.ui.tools.general.calendar.utils.calendarTypeOf
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The Persian calendar (tlbx://calendar): the month, its title opening the calendar dialog to go to another day,
 * the arrows to the next and previous month, today's button, and the selected day in the three calendars, its
 * occasions and events in three tabs; the add-event sheet, the reminder of a saved event, and the setting sheet
 * (the toolbar's settings option).
 */
class CalendarFragment : Hilt_CalendarFragment<FragmentCalendarBinding>(R.layout.fragment_calendar) {

    /**
     * The ViewModel is scoped to calendar_nav_graph, so the tabs and the add-event dialog in the same graph
     * share this state.
     */
    private val viewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)
    private val toolbarOptionsViewModel: ToolbarOptionsViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        CalendarSettings.applyLocale(requireActivity())
        initialCalendar()
        observeItems()
        // the toolbar's settings option opens the setting sheet
        ToolbarOptionsSettingsHelper(viewLifecycleOwner, toolbarOptionsViewModel) {
            findNavController().navigateSafely(R.id.action_calendarFragment_to_calendarSettingDialogFragment)
        }
    }

    private fun observeItems() {
        viewModel.shownMonth.observe(viewLifecycleOwner) { showMonth() }
        viewModel.selectedDay.observe(viewLifecycleOwner) { showMonth() }
        viewModel.monthEvents.observe(viewLifecycleOwner) { showMonth() }
        viewModel.occasionsLoaded.observe(viewLifecycleOwner) { showMonth() }
        viewModel.showHolidays.observe(viewLifecycleOwner) { showMonth() }
        viewModel.showEvents.observe(viewLifecycleOwner) { showMonth() }

        //////////...Events dialog opener...//////////
        viewModel.navigateToAddEvent.observe(viewLifecycleOwner, EventObserver { edited ->
            findNavController().navigateSafely(CalendarFragmentDirections.actionToAddEventsDialogFragment().setEvent(edited.firstOrNull()))
        })
        // The reminder of an event just saved is scheduled (or, without one, cancelled) once.
        viewModel.reminderEvent.observe(viewLifecycleOwner, EventObserver { event ->
            ReminderHelper.scheduleReminder(event, requireContext())
        })

        setFragmentResultListener("calendarTag") { _, result ->
            viewModel.setSelectedJdn(result.getLong("showCalendarKey"))
        }
    }

    private fun initialCalendar() {
        val tabAdapter = CalendarTabsAdapter(this)
        binding.calendarViewPager.adapter = tabAdapter
        binding.tabLayout.tabMode = TabLayout.MODE_FIXED
        TabLayoutMediator(binding.tabLayout, binding.calendarViewPager, true) { tab, position ->
            tab.text = getString(listOf(R.string.calendar, R.string.occasions, R.string.events)[position])
        }.attach()

        binding.calendarPager.onDayClicked = viewModel::setSelectedJdn
        binding.nextMonthButton.setOnClickListener { viewModel.moveMonth(1) }
        binding.previousMonthButton.setOnClickListener { viewModel.moveMonth(-1) }
        binding.todayButton.setOnClickListener { goToToday() }
        binding.titleText.setOnClickListener { navigateToDay() }
    }

    /** The shown month, its title, and its days with the selected one, the holidays and the events marked. */
    private fun showMonth() {
        val type = viewModel.calendarType
        val first = viewModel.shownMonth.value!!
        CalendarSettings.setCalendarType(type)
        val date = CalendarConverter(first).toCalendarDate(type)
        binding.titleText.text = "${CalendarHelper.getMonthNames()[date.month - 1]} ${CalendarSettings.formatNumber(date.year)}"
        // the setting sheet's choices: without the events' marks no day is marked; without the holidays only the
        // Fridays are
        val eventDays = if (viewModel.showEvents.value != true) emptySet() else viewModel.monthEvents.value.orEmpty()
            .map { CalendarConverter.jdnOf(calendarTypeOf(it.calendarType), it.year, it.month, it.day) }.toSet()
        val occasions = if (viewModel.showHolidays.value == true) viewModel.getOccasions() else emptyList()
        binding.calendarPager.show(type, first, viewModel.selectedDay.value, eventDays, occasions)
    }

    /** The calendar dialog, at the selected day; the day it returns is selected ("calendarTag"). */
    private fun navigateToDay() {
        viewModel.getSelectedJdnValue()?.let { jdn ->
            findNavController().navigateSafely(
                CalendarFragmentDirections.actionToCalendarDialogFragment(jdn, "showCalendarKey", calendarTypeId(viewModel.calendarType)))
        }
    }

    fun goToToday() {
        viewModel.setSelectedJdn(CalendarConverter.today.value)
    }
}
