/*
 * Supplies ViewPager2 with one detail fragment per page index, for a page count that can change
 * later.
 */
package com.app.tlbx.ui.tools.multimedia.shortVideo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ShortVideoAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    size: Int
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var pagerSize:Int = size

    override fun createFragment(position: Int): Fragment {
        return ShortVideoDetailFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        return pagerSize
    }

    /**
     * Looks the page up by FragmentStateAdapter's "f" plus item-id tag, which with default ids is
     * the position, such as "f3"; if no page has that tag, nothing happens.
     */
    fun onIdleStateReach(currentPosition: Int, childFragmentManager: FragmentManager) {
        (childFragmentManager.findFragmentByTag("f$currentPosition") as? ShortVideoDetailFragment)?.onIdleStateReach()
    }

    /**
     * notifyDataSetChanged rebinds every page to the new count.
     */
    fun setPagerMaxSize(pagerSize: Int) {
        this.pagerSize= pagerSize
        notifyDataSetChanged()
    }
}
