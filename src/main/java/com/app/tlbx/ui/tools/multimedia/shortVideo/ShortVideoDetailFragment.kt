/*
 * Shows one short video as a pager page. The title and view count come from the container's shared
 * list by the page's position; the stream comes from ShortVideoViewModel once the page is told it
 * is at rest. Each new detail replaces the player, pausing stops playback, and destroying the view
 * releases the player.
 */
package com.app.tlbx.ui.tools.multimedia.shortVideo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.app.tlbx.R
import com.app.tlbx.ui.tools.multimedia.shortVideo.container.ShortVideoContainerViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView

/**
 * One page of the short videos: the video's title and views from the list; at rest the video is
 * read and its stream plays in the page; a page left stops playing.
 */
class ShortVideoDetailFragment : Hilt_ShortVideoDetailFragment() {

    /**
     * Scoped to the parent fragment, so every page reads the list the container loaded.
     */
    private val containerViewModel: ShortVideoContainerViewModel by viewModels({ requireParentFragment() })
    private val viewModel: ShortVideoViewModel by viewModels()
    /**
     * Set only by newInstance; a page made any other way has no arguments and requireArguments
     * throws.
     */
    private val position: Int get() = requireArguments().getInt(POSITION)

    var player: ExoPlayer? = null
        private set
    private lateinit var playerView: PlayerView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Null while the list is not loaded or the position is past its end; the title is then
        // empty and the views show 0.
        val video = containerViewModel.videoAt(position)
        playerView = PlayerView(requireContext())
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = video?.title })
            addView(TextView(context).apply { text = getString(R.string.short_video_views, video?.views ?: 0) })
            addView(FrameLayout(context).apply { addView(playerView) },
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.detail.observe(viewLifecycleOwner) { detail ->
            val stream = detail.source?.url ?: return@observe
            // The earlier player is released first, so a page holds one player at a time.
            player?.release()
            player = ExoPlayer.Builder(requireContext()).build().also {
                it.setMediaItem(MediaItem.fromUri(Uri.parse(stream)))
                it.prepare()
                it.playWhenReady = true
                playerView.player = it
            }
        }
    }

    /** The pager came to rest on this page: its video is read (once) and played. */
    fun onIdleStateReach() {
        val video = containerViewModel.videoAt(position) ?: return
        // Only the first rest loads, since load returns once a detail is set; later rests just
        // resume the existing player.
        viewModel.load(containerViewModel.videoAddress(video))
        player?.playWhenReady = true
    }

    override fun onPause() {
        player?.playWhenReady = false
        super.onPause()
    }

    override fun onDestroyView() {
        player?.release()
        // Cleared so a later onIdleStateReach or onPause does not touch a released player.
        player = null
        super.onDestroyView()
    }

    companion object {
        private const val POSITION = "position"

        fun newInstance(position: Int) = ShortVideoDetailFragment().apply { arguments = bundleOf(POSITION to position) }
    }
}
