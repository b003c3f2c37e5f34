/*
 * Runs one video screen. onViewCreated binds the layout and, when a URL argument is present,
 * initPlayer inflates a live or on-demand player view, builds an ExoPlayer with optional IMA ads,
 * and seeks to the position stored in GeneralPlayerViewModel. Fullscreen goes through the
 * activity-scoped PlayerViewModel: the fullscreen button and the back callback change its
 * orientation flag, and setupFullscreenButton styles the UI from the current configuration. An
 * analytics listener adds up play and pause times and an interruption count in fragment fields,
 * and reports the ended state. onDestroyView saves the position, then detaches and releases the
 * player and ads loader.
 */
package com.app.tlbx.ui.tools.multimedia.videogardi.player

import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.app.tlbx.databinding.FragmentGeneralPlayerBinding
import com.app.tlbx.R

class GeneralPlayerFragment : Hilt_GeneralPlayerFragment<FragmentGeneralPlayerBinding>(
    R.layout.fragment_general_player
) {

    /**
     * Created in initPlayer and set back to null in onDestroyView, and never created when the URL
     * argument is empty, so every use goes through a safe call.
     */
    private var player: ExoPlayer? = null
    private var mediaItem: MediaItem? = null
    private var adsLoader: ImaAdsLoader? = null
    private var playerView: PlayerView? = null

    /**
     * Millisecond counters changed only by onIsPlayingChanged; a lastEventTime of 0 means no
     * earlier transition has been seen.
     */
    private var pauseTime = 0L
    private var playTime = 0L
    private var totalTime = 0L
    private var interruptionCount = 0
    private var lastEventTime = 0L
    /**
     * Used as the ad tag URI in the media item's ads configuration; it is reassigned only when
     * adTagUrl is non-empty.
     */
    private var contentUrl = ""

    private val args: GeneralPlayerFragmentArgs by navArgs()

    private val viewModel: GeneralPlayerViewModel by viewModels()

    private val playerViewModel by activityViewModels<PlayerViewModel>()

    /**
     * In fullscreen the first back press only leaves fullscreen; otherwise the callback removes
     * itself and calls onBackPressed again so the activity's own handling runs.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (!exitFullscreenState()) {
                // Removing first stops the repeated onBackPressed call from landing in this same
                // callback again.
                remove()
                requireActivity().onBackPressed()
            }
        }
    }


    /**
     * Takes the orientation from the real configuration rather than from the view model flag, and
     * sets the back button, the icon and the system bars from it; it runs on every initPlayer, so
     * a recreated view after rotation is restyled.
     */
    private fun setupFullscreenButton() {
        val fullscreenButton: ImageButton? = playerView?.findViewById(R.id.exo_fullscreen)

        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.backButton.visibility = View.VISIBLE
            fullscreenButton?.background = ContextCompat.getDrawable(requireContext(), R.drawable.exo_controls_fullscreen_exit)
            // From API 30 the WindowInsetsController hides the bars; older versions use the
            // deprecated systemUiVisibility flags.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().window.decorView.windowInsetsController?.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            } else {
                requireActivity().window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        } else {
            binding.backButton.visibility = View.GONE
            fullscreenButton?.background = ContextCompat.getDrawable(requireContext(), R.drawable.exo_controls_fullscreen_enter)
        }

        // The click decides from PlayerViewModel.isPortrait: in portrait it sets "expand" and
        // onOrientationChanged(true), otherwise "close" and false; this method does not rotate the
        // screen itself.
        fullscreenButton?.setOnClickListener {
            if (playerViewModel.isPortrait) {
                fullscreenButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.exo_controls_fullscreen_exit)
                playerViewModel.setPlayerState("expand")
                playerViewModel.onOrientationChanged(true)
            } else {
                fullscreenButton.background = ContextCompat.getDrawable(requireContext(), R.drawable.exo_controls_fullscreen_enter)
                playerViewModel.setPlayerState("close")
                playerViewModel.onOrientationChanged(false)
            }
        }
    }


    /**
     * Gives media load, ad preload and VAST load a 4000 ms timeout each; ad errors go to
     * trackScreen as the error type name, and ad events go to trackAdEvent.
     */
    private fun setupAds(language: String) {
        val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
        imaSdkSettings.language = language

        adsLoader = ImaAdsLoader.Builder(requireContext())
            .setMediaLoadTimeoutMs(4000)
            .setAdPreloadTimeoutMs(4000L)
            .setVastLoadTimeoutMs(4000)
            .setImaSdkSettings(imaSdkSettings)
            .setAdErrorListener { adErrorEvent ->
                viewModel.trackScreen(adErrorEvent.error.errorType.name)
            }
            .setAdEventListener { adEvent ->
                trackAdEvent(adEvent)
            }
            .build()
    }


    private fun initPlayer() {
        val inflater = LayoutInflater.from(requireContext())
        val layout = if (args.isLive) {
            R.layout.exo_player_view_general_player_live
        } else {
            R.layout.exo_player_view_general_player
        }

        // Inflated with no parent and then added to the binding.player container so that it fills
        // it.
        playerView = inflater.inflate(layout, null, false) as PlayerView

        binding.player.addView(playerView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))

        val dataSourceFactory = DefaultDataSource.Factory(requireContext())
        // With setAdViewProvider, the ad UI is drawn over the same player view.
        val mediaSourceFactory = DefaultMediaSourceFactory(dataSourceFactory)
            .setAdViewProvider(playerView)

        if (!args.adTagUrl.isNullOrEmpty()) {
            // "[IFA]" in the ad tag is filled with the advertising id when one is known
            contentUrl = if (viewModel.advertisingId().isNotEmpty()) args.adTagUrl.toString().replace("[IFA]", viewModel.advertisingId()) else args.adTagUrl.toString()

            setupAds(viewModel.getLanguage().orEmpty())

            // The provider hands back the adsLoader field, which setupAds has just built; it is
            // registered only when an ad tag exists.
            mediaSourceFactory.setAdsLoaderProvider {
                adsLoader
            }
        }

        DefaultTrackSelector(requireContext())
        // Seek back and seek forward move 10000 ms, which is 10 seconds, each way.
        player = ExoPlayer.Builder(requireContext())
            .setSeekBackIncrementMs(10000L)
            .setSeekForwardIncrementMs(10000L)
            .setMediaSourceFactory(mediaSourceFactory)
            .build()

        mediaItem = MediaItem.Builder().setUri(Uri.parse(args.url)).setAdsConfiguration(
            MediaItem.AdsConfiguration.Builder(Uri.parse(contentUrl)).build()
        ).build()

        player?.apply {
            // Passing true lets the player manage audio focus itself.
            setAudioAttributes(AudioAttributes.DEFAULT, true)
            setPlayWhenReady(true)
            // resetPosition true starts the item at 0, and the saved-position seek below comes
            // after it.
            mediaItem?.let { setMediaItem(it, true) }
            prepare()
        }

        playerView?.setPlayer(player)

        // Without the ad tag adsLoader is null and this call is skipped.
        adsLoader?.setPlayer(player)

        attachPlayerListener()

        // Resume from the saved position, except for live streams
        if (!args.isLive && viewModel.getPosition() > 0) {
            player?.seekTo(viewModel.getPosition())
        }
    }


    /**
     * Returns true when it has handled the back press; fullscreen is taken to mean "not portrait".
     */
    private fun exitFullscreenState(): Boolean {
        val isFullscreen = !playerViewModel.isPortrait
        if (isFullscreen) {
            playerViewModel.onOrientationChanged(false)
        }
        return isFullscreen
    }


    private fun attachPlayerListener() {
        setupFullscreenButton()

        player?.addAnalyticsListener(object : AnalyticsListener {

            // The int is checked against the Player.STATE_ constants, so it carries the playback
            // state.
            override fun onPlaybackStateChanged(eventTime: AnalyticsListener.EventTime, reason: Int) {
                super.onPlaybackStateChanged(eventTime, reason)
                // Only the ended state triggers a playback report; other states are ignored.
                when (reason) {
                    Player.STATE_ENDED -> {
                        viewModel.onMediaEnded(args.url)
                    }
                }
            }

            // Each transition ends the interval since lastEventTime. Going true adds that interval
            // to playTime; going false adds it to pauseTime and counts an interruption. Example:
            // true at t=1000 only records the time; false at 6000 adds 5000 to pauseTime and sets
            // the count to 1; true at 8000 adds 2000 to playTime, so totalTime is 7000.
            override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, playWhenReady: Boolean) {
                super.onIsPlayingChanged(eventTime, playWhenReady)
                if (playWhenReady) {
                    if (lastEventTime != 0L) {
                        playTime += System.currentTimeMillis() - lastEventTime
                    }
                    lastEventTime = System.currentTimeMillis()
                } else {
                    if (lastEventTime != 0L) {
                        pauseTime += System.currentTimeMillis() - lastEventTime
                    }
                    lastEventTime = System.currentTimeMillis()
                    interruptionCount++
                }

                totalTime = pauseTime + playTime
            }
        })
    }

    /**
     * Maps eight IMA event types to UserActivityActions. Other types, a null event and events with
     * no ad id are not reported.
     */
    private fun trackAdEvent(adEvent: AdEvent?) {
        val adId = adEvent?.ad?.adId
        val action = when (adEvent?.type) {
            AdEvent.AdEventType.LOADED -> UserActivityActions.LOAD
            AdEvent.AdEventType.STARTED -> UserActivityActions.START
            AdEvent.AdEventType.SKIPPED -> UserActivityActions.SKIP
            AdEvent.AdEventType.COMPLETED -> UserActivityActions.COMPLETE
            AdEvent.AdEventType.CLICKED -> UserActivityActions.CLICK
            AdEvent.AdEventType.FIRST_QUARTILE -> UserActivityActions.FIRST_QUARTILE
            AdEvent.AdEventType.MIDPOINT -> UserActivityActions.MIDPOINT
            AdEvent.AdEventType.THIRD_QUARTILE -> UserActivityActions.THIRD_QUARTILE
            else -> null
        }
        if (adId != null && action != null) {
            viewModel.trackAdAction(action, adId)
        }
    }

    /**
     * Unlike exitFullscreenState, it clears the flag whatever the current state and returns
     * nothing.
     */
    fun exitFullscreen() {
        playerViewModel.onOrientationChanged(false)
    }


    /**
     * The position is read before release because initPlayer seeks to it the next time the view is
     * built, for non-live media. The ads loader and the view are detached from the player before
     * the player is released.
     */
    override fun onDestroyView(){
        super.onDestroyView()

        player?.let { exoPlayer ->
            val pausePointInSec = exoPlayer.currentPosition
            viewModel.setPosition(pausePointInSec)
        }
        adsLoader?.setPlayer(null)
        playerView?.player = null
        player?.release()
        player = null
        adsLoader?.release()
        adsLoader = null
        playerView = null
    }

    override fun onPause() {
        super.onPause()

        // Only stops playback and keeps the prepared media; onStop goes further and calls stop().
        player?.playWhenReady = false
    }

    override fun onStop() {
        super.onStop()

        player?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lifecycle owner and the ui variable are set before executePendingBindings, so the
        // layout's expressions see this fragment at once.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setUi(this)
        binding.executePendingBindings()

        // With an empty URL no player is built, and every later use copes with the null fields.
        if (args.url.isNotEmpty()) {
            initPlayer()
        }

        // Tied to viewLifecycleOwner, so the callback goes away when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }
}
