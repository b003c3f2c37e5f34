/*
 * Pages vertically through the short videos of one list, one child fragment per video. It tells
 * the adapter which page is at rest whenever scrolling stops and each time the list arrives. A
 * text view layered over the pager shows only when the list is empty.
 */
package com.app.tlbx.ui.tools.multimedia.shortVideo.container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.app.tlbx.R
import com.app.tlbx.ui.tools.multimedia.shortVideo.ShortVideoAdapter

/**
 * The short videos (tlbx://short_video?url=...): the list's videos one page each, swiped up and down; the
 * page the pager comes to rest on plays. An empty list says so.
 */
class ShortVideoContainer : Hilt_ShortVideoContainer() {

    /**
     * Owned by this fragment; each page reaches the same instance through requireParentFragment.
     */
    private val viewModel: ShortVideoContainerViewModel by viewModels()
    private var pager: ViewPager2? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pager = ViewPager2(requireContext()).apply {
            id = R.id.view_pager
            orientation = ViewPager2.ORIENTATION_VERTICAL
        }
        this.pager = pager
        val empty = TextView(requireContext()).apply { setText(R.string.short_videos_empty); visibility = View.GONE }
        return FrameLayout(requireContext()).apply { addView(pager); addView(empty) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val pager = pager ?: return
        // Pages live in childFragmentManager and follow the view's lifecycle, not the fragment's.
        val adapter = ShortVideoAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, 0)
        pager.adapter = adapter
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Runs once a drag or fling settles; the dragging and settling states are ignored.
                if (state == ViewPager2.SCROLL_STATE_IDLE) adapter.onIdleStateReach(pager.currentItem, childFragmentManager)
            }
        })
        viewModel.videos.observe(viewLifecycleOwner) { videos ->
            (view as ViewGroup).getChildAt(1).visibility = if (videos.isEmpty()) View.VISIBLE else View.GONE
            adapter.setPagerMaxSize(videos.size)
            // the first page comes to rest without a scroll
            pager.post { adapter.onIdleStateReach(pager.currentItem, childFragmentManager) }
        }
    }

    override fun onDestroyView() {
        // Dropped with the view so the fragment keeps no reference to a destroyed pager.
        pager = null
        super.onDestroyView()
    }
}
