package com.app.tlbx.mvvm.fragmentclub

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import databinding.FragmentClubBinding
import com.app.tlbx.mvvm.activitymain.helper.pointhistory.MainPointHistoryViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ir.lansatia.SHZToolBox_demo.R

/**
 * Hosts three tabs in a ViewPager2 whose titles are set per position by configureTab.
 */
class ClubFragment : BaseFragment(R.layout.fragment_club) {

    private val binding: FragmentClubBinding
        get() = _binding as FragmentClubBinding

    private val clubViewModel by viewModels<ClubViewModel>()
    private val pointHistoryViewModel by activityViewModels<MainPointHistoryViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view model to data-binding variable id 16; the same id must be declared in the
        // layout or the binding is ignored.
        binding.setVariable(16, clubViewModel)

        setupTabs()
        observeFragmentResults()
    }

    private fun observeFragmentResults() {
        setFragmentResultListener(
            "loginTransactionType"
        ) { _, bundle ->
            when (bundle.getBoolean("loginSuccess")) {
                // Only a true "loginSuccess" refreshes points; a missing key reads as false and
                // does nothing.
                true -> pointHistoryViewModel.refreshTotalPoints()
            }
        }
    }

    private fun setupTabs() = binding.apply {
        viewPager.adapter = ClubPagerAdapter(fragment = this@ClubFragment)

        // The mediator calls configureTab for each page, so positions here must match the
        // adapter's page order.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> tab.text = getString(R.string.campaigns)
            1 -> tab.text = getString(R.string.discounts)
            2 -> tab.text = getString(R.string.my_club)
            else -> Unit
        }
    }
}
