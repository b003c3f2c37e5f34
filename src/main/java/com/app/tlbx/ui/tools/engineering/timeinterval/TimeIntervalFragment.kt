package com.app.tlbx.ui.tools.engineering.timeinterval

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.tlbx.R
import com.app.tlbx.core.base.BaseFragmentViewBinding
import com.app.tlbx.databinding.FragmentTimeIntervalBinding
import com.app.tlbx.ui.tools.engineering.timeinterval.datebase.TimeIntervalDateBaseFragment
import com.app.tlbx.ui.tools.engineering.timeinterval.daybase.TimeIntervalDayBaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import navutils.NavControllerUtils

/**
 * The time interval tool (the version its binding, Args and Directions name: tabs over a pager): the "between two
 * dates" tab and the "date plus a period" tab. The tabs open the calendar dialog through this screen's action, and
 * read its "calendarTag" result.
 */
class TimeIntervalFragment : BaseFragmentViewBinding<FragmentTimeIntervalBinding>(R.layout.fragment_time_interval) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment =
                if (position == 0) TimeIntervalDateBaseFragment() else TimeIntervalDayBaseFragment()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(if (position == 0) R.string.time_interval_date_base else R.string.time_interval_day_base)
        }.attach()
        // the calendar dialog answers in the fragment manager this screen stands in; the tab that asked takes it
        parentFragmentManager.setFragmentResultListener("calendarTag", viewLifecycleOwner) { _, bundle ->
            childFragmentManager.fragments.forEach {
                (it as? TimeIntervalDateBaseFragment)?.onCalendarResult(bundle)
                (it as? TimeIntervalDayBaseFragment)?.onCalendarResult(bundle)
            }
        }
    }

    /** Opens the calendar dialog on this day in the tab's calendar; it answers under "calendarTag" with the key. */
    fun showCalendar(jdn: Long, key: String, calendarPosition: Int) {
        NavControllerUtils.findNavController(this, R.id.timeIntervalFragment)
            ?.navigate(TimeIntervalFragmentDirections.actionToCalendarDialogFragment(jdn, key, calendarPosition))
    }
}
