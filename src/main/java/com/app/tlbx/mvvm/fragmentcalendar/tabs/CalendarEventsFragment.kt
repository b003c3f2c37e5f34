/*
 * Lists calendar events from the view model shared across the calendar navigation graph, and lets
 * the user open or delete one. After binding the layout to the view model, the fragment observes
 * eventsForCalendar and installs a new adapter for each non-empty list. Clicking an event passes
 * it to setEventDetail. Clicking delete first stores the event through setSelectedEvent, then
 * navigates to a general message dialog with warning text and confirm and cancel buttons.
 */
package com.app.tlbx.mvvm.fragmentcalendar.tabs

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import c3.FragmentCalendarEventsBinding
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.mvvm.base.BaseBindingFragment
import com.app.tlbx.mvvm.bottomsheetdialogs.generalmessagebottomsheetdialog.GeneralMessageBottomSheetDialog2
import com.app.tlbx.mvvm.fragmentcalendar.CalendarViewModel
import ir.lansatia.SHZToolBox_demo.R
import m7.CalendarEventsAdapter

class CalendarEventsFragment :
    BaseBindingFragment<FragmentCalendarEventsBinding>(R.layout.fragment_calendar_events) {

    private val viewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Data binding needs a lifecycle owner so that LiveData used in the layout updates the
        // views. executePendingBindings applies the first values right away, before the observers
        // are attached.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewModel = viewModel
        binding.executePendingBindings()
        observeItems()
    }

    private fun observeItems() {
        viewModel.eventsForCalendar.observe(viewLifecycleOwner) { events ->
            if (events.isNullOrEmpty()) {
                binding.C.adapter = null
            } else {
                binding.C.adapter = CalendarEventsAdapter(
                    eventsList = events,
                    onDeleteEventClick = onDeleteEventClicked,
                    onEventClick = {
                        viewModel.setEventDetail(it)
                    }
                )
            }
        }
    }

    /**
     * The event is stored in the view model before navigating, because the dialog receives only
     * text in its bundle and not the event itself. The bundle starts from the builder's output,
     * and its string keys are then set one by one.
     */
    private val onDeleteEventClicked: (CalendarEventsModel) -> Unit = {
        viewModel.setSelectedEvent(it)
        val bundle = GeneralMessageBottomSheetDialog2.Builder()
            .build()
            .toBundle()
        bundle.putString("title", getString(R.string.calendar_delete_event))
        bundle.putString("message", getString(R.string.calendar_delete_event_message))
        bundle.putString("positiveButton", getString(R.string.general_confirm))
        bundle.putString("negativeButton", getString(R.string.general_cancel))
        bundle.putString("type", "type_warning")
        findNavController()
            .navigate(R.id.generalMessageDialogFragment, bundle)
    }

}
