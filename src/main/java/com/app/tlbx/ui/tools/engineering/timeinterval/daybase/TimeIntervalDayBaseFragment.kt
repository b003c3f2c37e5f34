package com.app.tlbx.ui.tools.engineering.timeinterval.daybase

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.tlbx.R
import com.app.tlbx.databinding.FragmentTimeIntervalDayBaseBinding
import com.app.tlbx.ui.tools.engineering.timeinterval.TimeIntervalCalendars
import com.app.tlbx.ui.tools.engineering.timeinterval.TimeIntervalFragment
import com.app.tlbx.ui.tools.engineering.timeinterval.TimeIntervalOptionAdapter

/**
 * The time interval's "date plus a period" tab (the screen its Hilt base, component and binding name): a start day
 * from the calendar dialog, years, months and days to move after or before it, and the day that gives with its
 * weekday.
 */
class TimeIntervalDayBaseFragment :
    Hilt_TimeIntervalDayBaseFragment<FragmentTimeIntervalDayBaseBinding>(R.layout.fragment_time_interval_day_base) {

    private val viewModel: TimeIntervalDayBaseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel
        binding.executePendingBindings()
        binding.calendarTypeRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.calendarTypeRecyclerView.adapter = TimeIntervalOptionAdapter(
            TimeIntervalCalendars.calculators.map { getString(it.titleResId) }, viewModel.calendarPosition, viewModel::setCalendar
        )
        binding.moveDateRecyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.moveDateRecyclerView.adapter = TimeIntervalOptionAdapter(
            listOf(getString(R.string.time_interval_after), getString(R.string.time_interval_before)), viewModel.direction, viewModel::setDirection
        )
        listOf(binding.yearEditText, binding.monthEditText, binding.dayEditText).forEach { field ->
            field.doAfterTextChanged {
                viewModel.setPeriod(number(binding.yearEditText.text), number(binding.monthEditText.text), number(binding.dayEditText.text))
            }
        }
        val host = requireParentFragment() as TimeIntervalFragment
        viewModel.pickDate.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { host.showCalendar(it, START_KEY, viewModel.calendarPosition) }
        }
        viewModel.result.observe(viewLifecycleOwner) { (date, dayName) ->
            binding.resultTextView.text = getString(R.string.time_interval_moved_date, TimeIntervalCalendars.format(date), dayName)
        }
    }

    /** The calendar dialog's answer, handed on by the tool screen. */
    fun onCalendarResult(bundle: Bundle) {
        if (bundle.containsKey(START_KEY)) viewModel.onDatePicked(bundle.getLong(START_KEY))
    }

    /** A field's whole number; an empty or unreadable field counts as 0. */
    private fun number(text: CharSequence?) = text?.toString()?.toIntOrNull() ?: 0

    companion object {
        const val START_KEY = "timeIntervalDayBaseStartKey"
    }
}
