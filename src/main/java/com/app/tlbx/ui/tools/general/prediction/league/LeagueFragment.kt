/*
 * Pages one league's matches by date. The league id from the arguments and two date ranges feed
 * one MatchFragment per page, and the tab mediator labels the tabs as coming and past.
 */
package com.app.tlbx.ui.tools.general.prediction.league

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.app.tlbx.R
import com.app.tlbx.domain.model.prediction.MatchDateRange
import com.app.tlbx.ui.tools.general.prediction.match.MatchFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import java.time.LocalDate

/**
 * A league's matches: two pages of MatchFragment, the coming month's
 * matches from today and the past month's before it.
 */
class LeagueFragment : Hilt_LeagueFragment(R.layout.fragment_league) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments throw; a missing key reads as 0.
        val leagueId = requireArguments().getInt("league_id")
        val today = LocalDate.now()
        // ISO day strings, computed at each view creation so that they follow the current day. For
        // today D, page 0 spans D to D+30 and page 1 spans D−30 to D−1, so the two ranges never
        // share a day.
        val ranges = listOf(
            MatchDateRange(today.toString(), today.plusDays(DAYS).toString()),
            MatchDateRange(today.minusDays(DAYS).toString(), today.minusDays(1).toString()),
        )
        val pager = view.findViewById<ViewPager2>(R.id.league_view_pager)
        // Pages are child fragments of this one, each built from the same league id and its own
        // range.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = ranges.size
            override fun createFragment(position: Int): Fragment = MatchFragment.newInstance(leagueId, ranges[position])
        }
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.league_tab_layout), pager) { tab, position ->
            tab.setText(if (position == 0) R.string.prediction_coming_matches else R.string.prediction_past_matches)
        }.attach()
    }

    companion object {
        private const val DAYS = 30L
    }
}
