/*
 * Shows the view model's events in a list and sends every user action back to a CalendarViewModel
 * shared across the calendar navigation graph. onViewCreated wires the data binding and both add
 * buttons, then observes the event LiveData. Each emission rebuilds the recycler adapter with
 * delete and edit callbacks. A delete also cancels the event's reminder and shows a short
 * confirmation dialog.
 */
package com.app.tlbx.ui.tools.general.calendar.tabs

import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.app.tlbx.R
import com.app.tlbx.core.base.BaseFragmentViewBinding
import com.app.tlbx.databinding.FragmentCalendarEventsBinding
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.mvvm.bottomsheetdialogs.GeneralMessageDialog
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel
import com.app.tlbx.ui.tools.general.calendar.adapter.event.CalendarEventsAdapter
import com.app.tlbx.ui.tools.general.calendar.remind.ReminderHelper

/**
 * Lists the selected day's calendar events and lets each one be deleted or edited through the shared
 * calendar view model; its button adds one.
 */
class CalendarEventsFragment : BaseFragmentViewBinding<FragmentCalendarEventsBinding>(R.layout.fragment_calendar_events) {

    /**
     * Scoped to the calendar nav graph, so every fragment in that graph shares this instance and
     * its events.
     */
    private val viewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lifecycle owner is set before the view model so LiveData bound in the layout updates
        // while the view lives. executePendingBindings then applies the bindings at once.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setVm(viewModel)
        binding.executePendingBindings()
        binding.addNewEvent.setOnClickListener { viewModel.openAddEvent() }
        binding.addIcon.setOnClickListener { viewModel.openAddEvent() }

        observeEvents()
    }

    private fun observeEvents() {
        viewModel.getEvents().observe(viewLifecycleOwner) { list ->
            updateEventList(list)
        }
    }

    private fun updateEventList(list: List<CalendarEventsModel>?) {
        if (list != null && list.isNotEmpty()) {
            // A new adapter is built for each emission instead of updating the old one.
            binding.recycler.adapter = CalendarEventsAdapter(
                list,
                { event ->
                    viewModel.delete(event)
                    // The reminder keyed by the event's id is cancelled together with the delete.
                    ReminderHelper.cancelReminder(requireContext(), event.id)
                    showEventDeletedDialog()
                },
                { event ->
                    viewModel.edit(event)
                }
            )
        } else {
            // A null or empty list clears the adapter, so no rows from an earlier list remain.
            binding.recycler.adapter = null
        }
    }

    // Tells that the event was deleted
    private fun showEventDeletedDialog() {
        // Shown on the child fragment manager with an empty tag and a 2000 ms duration.
        GeneralMessageDialog.Builder()
            .setTitle(getString(R.string.calendar_delete_event))
            .setMessage(getString(R.string.calendar_delete_event_message))
            .setType(1)
            .setCancelable(true)
            .setDuration(2000L)
            .build().show(childFragmentManager, "")
    }
}
