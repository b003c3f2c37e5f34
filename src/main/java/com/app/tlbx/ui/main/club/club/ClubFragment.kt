/*
 * Builds the club tab pager from the navigation arguments. It also refreshes the activity-wide
 * point total whenever a successful login result comes back to this fragment.
 */
package com.app.tlbx.ui.main.club.club

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.databinding.FragmentClubBinding
import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ir.lansatia.SHZToolBox_demo.R

/**
 * Hosts the club's four tabs in a ViewPager2 whose titles are set per position by configureTab; the
 * page opened first is the one a tlbx://club/... deep link names (ClubDestination), else the "tab"
 * argument.
 */
class ClubFragment : Hilt_ClubFragment<FragmentClubBinding>(R.layout.fragment_club) {

    private val args: ClubFragmentArgs by navArgs()
    /**
     * Because the view model is scoped to the activity, refreshing points here updates the same
     * instance that the other fragments in the activity observe.
     */
    private val pointHistoryViewModel by activityViewModels<MainPointHistoryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
        observeFragmentResults()
    }

    private fun observeFragmentResults() {
        // Only a result posted under "loginTransactionType" with loginSuccess true triggers a
        // refresh. A bundle that lacks the key reads as false, so it is ignored.
        setFragmentResultListener(
            "loginTransactionType"
        ) { _, bundle ->
            when (bundle.getBoolean("loginSuccess")) {
                true -> pointHistoryViewModel.refreshTotalPoints()
                false -> Unit
            }
        }
    }

    private fun setupTabs() = binding.apply {
        // When navigation opens this screen from a deep link, it stores the launching Intent under
        // KEY_DEEP_LINK_INTENT. If that entry is missing or is not an Intent, deepLink is null and
        // the "tab" argument with an empty Bundle is used instead.
        val deepLink = arguments?.let {
            @Suppress("DEPRECATION") (it.getParcelable(NavController.KEY_DEEP_LINK_INTENT) as? Intent)?.data
        }
        val destination = if (deepLink != null) ClubDestination.fromDeeplink(deepLink) else ClubDestination(args.tab, Bundle())
        clubViewPager.adapter = ClubPagerAdapter(this@ClubFragment, destination)

        TabLayoutMediator(clubTabLayout, clubViewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // Runs after the adapter and mediator are in place. Passing false makes the pager jump
        // straight to the destination without a scroll animation.
        clubViewPager.setCurrentItem(destination.index, false)
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        // For example, position 2 becomes the missions tab. Any position above 3 keeps an empty
        // title.
        when (position) {
            0 -> tab.text = getString(R.string.campaigns)
            1 -> tab.text = getString(R.string.discounts)
            2 -> tab.text = getString(R.string.missions)
            3 -> tab.text = getString(R.string.my_club)
            else -> Unit
        }
    }
}
