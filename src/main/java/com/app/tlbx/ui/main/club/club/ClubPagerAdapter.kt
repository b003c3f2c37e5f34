package com.app.tlbx.ui.main.club.club

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.app.tlbx.ui.main.club.campaigns.CampaignsFragment
import com.app.tlbx.ui.main.club.discounts.DiscountsFragment
import com.app.tlbx.ui.main.club.missions.MissionFragment
import com.app.tlbx.ui.main.club.myclub.MyClubFragment

/**
 * The club's pages in ClubDestinations' order (campaigns, discounts, missions, my club); the page a
 * deep link opens gets the link's arguments (campaign_id, discount_id, mission_id).
 */
class ClubPagerAdapter(fragment: Fragment, private val destination: ClubDestination) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = ClubDestinations.values().size

    override fun createFragment(position: Int): Fragment = when (ClubDestinations.values()[position]) {
        ClubDestinations.CAMPAIGNS -> CampaignsFragment()
        ClubDestinations.DISCOUNTS -> DiscountsFragment()
        ClubDestinations.MISSIONS -> MissionFragment()
        ClubDestinations.MY_CLUB -> MyClubFragment()
    }.apply { if (position == destination.index) arguments = destination.args }
}
