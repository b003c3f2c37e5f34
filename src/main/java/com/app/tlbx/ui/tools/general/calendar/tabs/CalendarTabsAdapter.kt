package com.app.tlbx.ui.tools.general.calendar.tabs

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The calendar screen's tabs (written from the screen's call; no file held it): the selected day's occasions, then
 * its events.
 */
class CalendarTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment =
        if (position == 0) CalendarOccasionFragment() else CalendarEventsFragment()
}
