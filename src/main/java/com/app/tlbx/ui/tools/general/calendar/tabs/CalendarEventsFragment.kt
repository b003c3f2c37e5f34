package com.app.tlbx.ui.tools.general.calendar.tabs

import adapter.CalendarEventsAdapter
import android.os.Bundle
import android.view.View
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.app.tlbx.domain.model.calendar.CalendarEventsModel
import com.app.tlbx.ui.main.generalmessage.GeneralMessageDialogFragmentArgs
import com.app.tlbx.ui.tools.general.calendar.CalendarViewModel
import databinding.FragmentCalendarEventsBinding
import ir.lansatia.SHZToolBox_demo.R

/**
 * Lists the saved calendar events and lets each one be deleted or edited through the shared
 * calendar view model.
 */
class CalendarEventsFragment : BaseFragment<FragmentCalendarEventsBinding>(R.layout.fragment_calendar_events) {

    /**
     * Scoped to the calendar navigation graph, so every calendar tab shares one view model
     * instance and sees the same events.
     */
    private val viewModel: CalendarViewModel by hiltNavGraphViewModels(R.id.calendar_nav_graph)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()

        observeEvents()
    }

    private fun observeEvents() {
        viewModel.getEvents().observe(viewLifecycleOwner) { list ->
            updateEventList(list)
        }
    }

    private fun updateEventList(list: List<CalendarEventsModel>?) {
        // An empty list is treated like null, so no adapter is kept around for zero events.
        if (list != null && list.isNotEmpty()) {
            binding.recyclerViewEventsList.adapter = CalendarEventsAdapter(
                list,
                { event ->
                    viewModel.delete(event)
                    // The dialog opens only after the delete call, so it follows the deletion
                    // rather than gating it.
                    showEventDeletedDialog()
                },
                { event ->
                    viewModel.edit(event)
                }
            )
        } else {
            // Clearing the adapter stops a stale list from staying visible once the last event is
            // removed.
            binding.recyclerViewEventsList.adapter = null
        }
    }

    // Opens the warning dialog that asks the user to confirm deleting the event
    private fun showEventDeletedDialog() {
        // Starts from the generated default arguments and then overwrites them by key, so these
        // key names must match the dialog's argument names.
        val bundle = GeneralMessageDialogFragmentArgs.Builder().build().toBundle().apply {
            putString("title", getString(R.string.calendar_delete_event))
            putString("message", getString(R.string.calendar_delete_event_message))
            putString("positiveButton", getString(R.string.general_confirm))
            putString("negativeButton", getString(R.string.general_cancel))
            putString("type", "type_warning")
        }

        findNavController().navigate(
            R.id.generalMessageDialogFragment,
            bundle
        )
    }
}
