package com.app.tlbx.ui.tools.engineering.timeinterval.datebase

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentTimeIntervalDateBaseBinding
import com.app.tlbx.ui.tools.engineering.timeinterval.TimeIntervalCalendars
import com.app.tlbx.ui.tools.engineering.timeinterval.TimeIntervalFragment
import com.app.tlbx.ui.tools.engineering.timeinterval.TimeIntervalOptionAdapter

/**
 * The time interval's "between two dates" tab (the screen its Hilt base, component and binding name): the calendar,
 * the start and end days picked in the calendar dialog, and the years, months and days between them with the total of
 * days.
 */
class TimeIntervalDateBaseFragment :
    Hilt_TimeIntervalDateBaseFragment<FragmentTimeIntervalDateBaseBinding>(R.layout.fragment_time_interval_date_base) {

    private val viewModel: TimeIntervalDateBaseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.executePendingBindings()
        binding.calendarTypeRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.calendarTypeRecyclerView.adapter = TimeIntervalOptionAdapter(
            TimeIntervalCalendars.calculators.map { getString(it.titleResId) }, viewModel.calendarPosition, viewModel::setCalendar
        )
        val host = requireParentFragment() as TimeIntervalFragment
        viewModel.pickDate.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { (jdn, key) -> host.showCalendar(jdn, key, viewModel.calendarPosition) }
        }
        viewModel.result.observe(viewLifecycleOwner) {
            binding.resultTextView.text = getString(R.string.time_interval_result, it.years, it.months, it.days, it.totalDays)
        }
    }

    /** The calendar dialog's answer, handed on by the tool screen: the field's key and the picked day. */
    fun onCalendarResult(bundle: Bundle) {
        listOf(TimeIntervalDateBaseViewModel.START_KEY, TimeIntervalDateBaseViewModel.END_KEY)
            .filter { bundle.containsKey(it) }
            .forEach { viewModel.onDatePicked(it, bundle.getLong(it)) }
    }
}
