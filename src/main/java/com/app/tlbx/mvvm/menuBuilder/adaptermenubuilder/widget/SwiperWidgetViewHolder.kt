/*
 * Binds a swiper menu widget: it shows or hides the title and "more" controls from the swiper
 * settings, shows a loading shimmer, and for the "toolbox" type observes a video list from
 * SwiperWidgetViewModel. Each emission of that list rebuilds the carousel adapter, and a tapped
 * item is passed to PlayerViewModel.startVideo. The LiveData and observer from the last bind are
 * kept in two fields, so a recycled holder detaches from its previous widget's list before it
 * observes the new one.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget

import android.net.Uri
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import databinding.SwiperWidgetBinding
import model.VideoItem

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.mvvm.fragmentvideogardi.player.PlayerViewModel
import com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.swiper.SwiperWidgetAdapter
import com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.swiper.SwiperWidgetViewModel

class SwiperWidgetViewHolder(
    private val binding: SwiperWidgetBinding,
    private val onShortcutClicked: (shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    private val onShowMoreClicked: (widget: MenuBuilderWidgetLocalizedModel) -> Unit,
    private val viewLifecycleOwner: LifecycleOwner,
    private val swiperWidgetViewModel: SwiperWidgetViewModel,
    private val playerViewModel: PlayerViewModel

) : BaseWidgetViewHolder(binding.root) {

    /**
     * Set only by the "toolbox" branch and cleared at the start of every bind; it is non-null
     * exactly while this holder is observing that list.
     */
    private var boundVideoList: LiveData<List<VideoItem>>? = null
    private var boundVideoObserver: Observer<List<VideoItem>>? = null

    /**
     * Any swiper type other than "toolbox" leaves the shimmer visible and attaches no observer,
     * and a null type becomes the string "null", so it matches no branch.
     */
    override fun bind(widget: MenuBuilderWidgetLocalizedModel) {
        val swiper = widget.widgetData as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper
        binding.toolsNameTextView.text = widget.title
        // A null isShowTitle or isShowMore hides the matching views.
        binding.toolsNameTextView.isVisible = swiper.isShowTitle ?: false

        binding.toolsMoreTextView.isVisible = swiper.isShowMore ?: false
        binding.showMoreImageView.isVisible = swiper.isShowMore ?: false
        binding.swiperMoreBt.setOnClickListener { onShowMoreClick(widget) }
        // The shimmer is reset to visible on every bind, because a recycled holder may have hidden
        // it for an earlier widget.
        binding.swiperShimmer.apply {
            this.d(true)
            visibility = View.VISIBLE
        }

        // The widget this holder showed before stops reaching it, so its list cannot replace this one.
        boundVideoObserver?.let { boundVideoList?.removeObserver(it) }
        boundVideoList = null
        boundVideoObserver = null

        when (swiper.type.toString()) {

            "toolbox" -> {
                // One observer per bound widget, kept so the next bind can remove it; each emission
                // replaces the adapter.
                val videoList = swiperWidgetViewModel.getVideoList(swiper.url.toString())
                // An empty list leaves the shimmer running but still installs an empty adapter.
                val observer = Observer<List<VideoItem>> { list ->
                        // Hide the loading shimmer once items have arrived
                        if (list.size > 0) {
                            binding.swiperShimmer.apply {
                                this.f()
                                this.a()
                                visibility = View.GONE
                            }
                        }
                        binding.swiperRec.apply {
                            o0()
                        }
                        // The board comes from the "board" query parameter: "board=7" gives 7,
                        // while a missing or non-numeric value such as "board=x" gives 4. The last
                        // argument is true only when the URL is non-null and starts with the fixed
                        // media-API prefix.
                        binding.swiperRec.setAdapter(SwiperWidgetAdapter(list) {
                            // Board number comes from the URL's query, 4 when missing
                            playerViewModel.startVideo(
                                it.id.toString(),
                                Uri.parse(swiper.url).getQueryParameter("board").toString()
                                    .toIntOrNull() ?: 4, swiper.url?.startsWith("https://vod2.media-host.example/api/v2/media/") == true
                            )
                        })
                    }
                // The observer is tied to viewLifecycleOwner, not to this holder, so it stays
                // attached after the holder is recycled until the next bind or the end of the view
                // lifecycle.
                videoList.observe(viewLifecycleOwner, observer)
                boundVideoList = videoList
                boundVideoObserver = observer
            }
        }


    }

    private fun onShowMoreClick(widget: MenuBuilderWidgetLocalizedModel) {
        onShowMoreClicked(widget)
    }

}
