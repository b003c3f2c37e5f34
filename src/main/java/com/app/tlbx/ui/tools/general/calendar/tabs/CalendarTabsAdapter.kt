package com.app.tlbx.ui.tools.general.calendar.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The calendar screen's tabs: the selected day in the three calendars ("calendar"), its occasions, then its
 * events.
 */
class CalendarTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CalendarDetailFragment()
        1 -> CalendarOccasionFragment()
        else -> CalendarEventsFragment()
    }
}
