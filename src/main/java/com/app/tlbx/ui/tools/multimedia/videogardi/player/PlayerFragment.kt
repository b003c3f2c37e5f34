/*
 * Shows a video player screen inside a MotionLayout with three states: start (expanded), end
 * (minimized) and full (full screen). The ExoPlayer and its PlayerView belong to a bound
 * ExoPlayerService, and this fragment only moves that view into binding.player. Video details come
 * from the shared PlayerViewModel through onVideoDetailLoaded, which either binds the service or,
 * if it is already bound, asks the service to play. The fields playerService, exoPlayer,
 * playerView, isServiceBound and pendingPlayback are shared state: the service connection resumes
 * whatever pendingPlayback records, and releasePlayer, onServiceStop and onServiceDisconnected
 * clear it. The lifecycle order is onStart starts the service, onResume binds it, and onPause
 * pauses playback, marks it pending and unbinds.
 */
package com.app.tlbx.ui.tools.multimedia.videogardi.player

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.ImageButton
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.app.tlbx.databinding.FragmentPlayerBinding
import com.app.tlbx.ui.main.message.MessageBottomSheetDialogArgs
import com.app.tlbx.ui.main.message.MessageViewModel
import com.app.tlbx.ui.tools.multimedia.videogardi.related.RalnoNorRelatedMediaAdapter
import com.app.tlbx.ui.tools.multimedia.videogardi.service.ExoPlayerService
import com.app.tlbx.ui.tools.multimedia.videogardi.tags.RalnoNorMediaTagAdapter
import android.widget.Toast
import com.app.tlbx.mvvm.util.SpaceItemDecoration
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.video.SubBoard
import com.app.tlbx.domain.model.video.VideoDetail
import com.app.tlbx.domain.model.video.VideoItem
import app.resource.Resource
import com.app.tlbx.R

/**
 * Implements PlayerContract, so the view model, attached in onCreate, can call back into
 * onVideoDetailLoaded, onExpandRequested and onServiceStop. It is also the touch listener for the
 * cover frame and the share button.
 */
class PlayerFragment : BaseVideoFragment<FragmentPlayerBinding>(),
                       PlayerContract,
                       View.OnTouchListener {

    override val layoutId: Int
        get() = R.layout.fragment_player
    /**
     * activityViewModels shares this instance with the activity, so videoId, mode, isPortrait and
     * isAutoPlay outlive this fragment's view and are still there when the service is rebound.
     */
    override val playerViewModel: PlayerViewModel by activityViewModels()

    override val playerBottomOffset: Int
        get() = 16

    /**
     * Set only in onServiceConnected and cleared by releasePlayer, onServiceStop and
     * onServiceDisconnected. Every call through it is null-safe, so calls made while unbound do
     * nothing.
     */
    private var playerService: ExoPlayerService? = null
    private val binding get() = viewBinding

    private var exoPlayer: ExoPlayer? = null

    private var playerView: PlayerView? = null

    /**
     * Guards unbindService, which throws IllegalArgumentException for a connection that is not
     * bound. releasePlayer and onServiceStop check this flag before unbinding.
     */
    private var isServiceBound: Boolean = false

    // Set when playback has to be (re)attached once the service is connected
    private var pendingPlayback = false

    /**
     * The non-fullscreen branch of attachPlayer plays from this detail's source url. It must
     * therefore be set before the connection resumes pending playback.
     */
    private var videoDetail: VideoDetail? = null

    /**
     * Starts at 4 and changes only when playVideo gets a non-null boardId. bindVideoDetail hides
     * the tag with this id, and related-media clicks reopen media in this board.
     */
    private var currentBoardId = 4
    private var isFilm = false
    /**
     * Set by enterFullscreen and cleared by playVideo. It decides whether attachPlayer reuses the
     * service's current player and detail or starts the stored detail again.
     */
    private var isFullscreen = false

    /**
     * The old PlayerView is removed first, so the container never shows a previous video's view
     * while the new detail is bound.
     */
    override fun onVideoDetailLoaded(videoDetail: VideoDetail) {
        this.videoDetail = videoDetail
        binding.player.removeAllViews()
        bindVideoDetail(videoDetail = videoDetail)
        // When not bound, playback is deferred. startService keeps the service alive beyond this
        // binding, and onServiceConnected picks the work up again because pendingPlayback is set.
        if (!isServiceBound) {
            pendingPlayback = true
            val intent = Intent(requireActivity(), ExoPlayerService::class.java)
            requireActivity().startService(intent)
            requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        } else {
            // When already bound, this follows the same steps as attachPlayer's non-fullscreen
            // branch. A detail without a source url leaves the container empty.
            this.videoDetail?.source?.url?.let { url ->

                exoPlayer = playerService?.playVideo(
                        playerViewModel.videoId.value.orEmpty(),
                        url,
                        this.videoDetail?.thumbnailUrl,
                        this.videoDetail,
                        isFilm
                                                    )
                playerView = playerService?.playerView
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                setupPlayerViews()
                // MATCH_PARENT on both axes makes the service's view fill the player area.
                // RESIZE_MODE_FIT, set above, keeps the video's aspect ratio inside it.
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
                                                          )
                binding.player.addView(playerView, params)
                // After a child view is swapped, invalidate and requestLayout make the
                // MotionLayout measure and draw again.
                binding.playerContainer.invalidate()
                binding.playerContainer.requestLayout()
            }
        }
    }

    /**
     * Tags without an id are ignored; the tag's board is opened through the board screen's deep link with
     * the board id and isFilm (tlbx://media, the board screen RalnoNorFragment).
     */
    private val onTagRecyclerViewItemClicked: (SubBoard) -> Unit = { tag ->
        tag.id?.let {
            binding.minimizeButton.performClick()
            val dispatchUri = "tlbx://media?boardId=${it.toInt()}&isFilm=$isFilm"
            findNavController().navigate(Uri.parse(dispatchUri))
        }
    }

    /**
     * The current player is released and its view removed before the view model is asked for the
     * new item. That stops the old video before the next one loads, in the same board and film
     * mode.
     */
    private val onRelatedMediaRecyclerViewItemClicked : (VideoItem) -> Unit = { media ->
        media.id?.let {
            exoPlayer?.release()
            binding.player.removeAllViews()
            playerViewModel.startVideo(it, currentBoardId, isFilm)

        }
    }

    /**
     * Lazy creation builds each adapter once per fragment instance, so it survives view
     * recreation. bindVideoDetail refills and reattaches the adapters on every detail.
     */
    private val tagsAdapter: RalnoNorMediaTagAdapter by lazy {
        RalnoNorMediaTagAdapter(onItemClicked = onTagRecyclerViewItemClicked)
    }

    private val relatedMediaAdapter: RalnoNorRelatedMediaAdapter by lazy {
        RalnoNorRelatedMediaAdapter(onItemClicked = onRelatedMediaRecyclerViewItemClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached in onCreate rather than onViewCreated, so the view model holds this fragment as
        // its PlayerContract for the fragment's whole lifetime, not just its view's.
        playerViewModel.attachView(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.vm = playerViewModel
        setupRelatedDecoration()
        setupTouchListeners()
        observeShareEvents()
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed. The start state of the transition listener re-adds it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, backPressCallback
                                                             )
    }

    private fun setupRelatedDecoration() {
        binding.relatedMediaRecyclerView.apply {
            addItemDecoration(
                SpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_very_small))
             )
        }
    }

    private fun setupTouchListeners() {
        binding.coverFrame.setOnTouchListener(this)
        binding.shareBtn.setOnTouchListener(this)
        binding.playerContainer.addTransitionListener(motionListener)
    }

    /**
     * Pressing the cover frame re-expands the player: it enables the swipe, shows the controls and
     * moves to start. Share reacts only on ACTION_UP, so one tap opens one chooser. The result
     * comes from the view's own onTouchEvent, so normal click handling still runs; a null view
     * counts as consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        when (v?.id) {
            R.id.cover_frame -> {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    binding.playerContainer.getTransition(R.id.swipeTransition).setEnabled(true)
                    playerView?.useController = true
                    binding.playerContainer.transitionToState(R.id.start)
                    playerViewModel.setPlayerState("expand")
                }
            }

            R.id.share_btn -> {
                if (event?.action == MotionEvent.ACTION_UP) {
                    pendingPlayback = true
                    // The path segment depends on isFilm, and the current videoId value is
                    // appended to it.
                    shareLink("https://videos.example/t/${if (isFilm) "film/video/" else "clip/video/"}${playerViewModel.videoId.value}")
                }
            }
        }

        return v?.onTouchEvent(event) ?: true
    }

    /**
     * Resets the screen to expanded, not full screen and scrolled to the top, releases the old
     * player, then asks the view model for the new detail. A null boardId keeps the previous
     * board.
     */
    fun playVideo(videoId: String, boardId: Int?, isFilm: Boolean) {
        isFullscreen = false
        playerView?.useController = true
        binding.nested.scrollTo(0, 0)
        binding.playerContainer.getTransition(R.id.swipeTransition).setEnabled(true)
        binding.playerContainer.transitionToState(R.id.start)
        exoPlayer?.release()
        playerViewModel.loadVideoDetail(videoId, isFilm)
        if (boardId != null) {
            this.currentBoardId = boardId
        }
        this.isFilm = isFilm
        binding.playerContainer.invalidate()
        binding.playerContainer.requestLayout()
    }

    /**
     * In landscape this only asks the view model to leave landscape (false). In portrait it
     * disables the swipe, hides the controls and moves the layout to end.
     */
    override fun onExpandRequested() {
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerViewModel.onOrientationChanged(false)
        } else {
            binding.playerContainer.getTransition(R.id.swipeTransition).setEnabled(false)
            playerView?.useController = false
            binding.playerContainer.transitionToState(R.id.end)
            playerViewModel.setPlayerState("expand")
        }
    }

    /**
     * Connects the service's PlayerView to the current exoPlayer and styles the controller
     * children found by their exo_ ids. Each child is optional and skipped when missing. Listeners
     * are set again on every attach, and keepScreenOn stops the screen from sleeping while the
     * view is shown.
     */
    private fun setupPlayerViews() {

        playerView?.player = exoPlayer
        playerView?.setShowBuffering(PlayerView.SHOW_BUFFERING_WHEN_PLAYING)

        val fullScreenIcon = playerView?.findViewById<ImageButton>(R.id.exo_fullscreen)
        val pipIcon = playerView?.findViewById<ImageButton>(R.id.exo_play_background)
        val positionTextView: TextView? = playerView?.findViewById(R.id.exo_position)
        val durationTextView: TextView? = playerView?.findViewById(R.id.exo_duration)

        positionTextView?.typeface = ResourcesCompat.getFont(requireContext(), R.font.font_medium)
        durationTextView?.typeface = ResourcesCompat.getFont(requireContext(), R.font.font_medium)

        fullScreenIcon?.let { fullScreenIcon ->
            fullScreenIcon.setOnClickListener { toggleFullscreenIcon(fullScreenIcon) }
        }
        pipIcon?.let { pipIcon ->
            pipIcon.setOnClickListener { showPipPermissionOrEnter() }
        }
        playerView?.keepScreenOn = true
    }

    /**
     * In full screen, the service's existing player and detail are reused and playback simply
     * resumes, with no restart. Outside full screen, the stored detail is played again through the
     * service.
     */
    private fun attachPlayer() {
        if (isFullscreen) {
            videoDetail = playerService?.videoData
            videoDetail?.run { bindVideoDetail(this) }
            exoPlayer = playerService?.player
            playerView = playerService?.playerView
            exoPlayer?.setPlayWhenReady(true)
            setupPlayerViews()
            val params = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
                                                      )
            // A View can have only one parent, and addView throws IllegalStateException for a view
            // that is still attached elsewhere. So the view is detached from its old parent first.
            playerView?.let {
                if (it.parent != null) {
                    (it.parent as ViewGroup).removeView(it)
                }
                binding.player.addView(it, params)
            }
            playerView?.useController = true
            val imageButton = playerView?.findViewById<ImageButton>(R.id.exo_fullscreen)
            val orientation = resources.configuration.orientation
            // The icon reflects the current orientation: landscape shows the exit icon and
            // portrait shows the enter icon. Both use the FIT resize mode.
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                imageButton?.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.exo_controls_fullscreen_exit
                                                                   )
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            } else {
                imageButton?.background = ContextCompat.getDrawable(
                    requireContext(), R.drawable.exo_controls_fullscreen_enter
                                                                   )
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            }
        } else {
            // Nothing happens when there is no detail or no source url. In that case the container
            // keeps whatever it held before.
            videoDetail?.source?.url?.let { url ->
                val player = playerService?.playVideo(
                    playerViewModel.videoId.value.orEmpty(), url, videoDetail?.thumbnailUrl, videoDetail, isFilm
                                                     )
                exoPlayer = player
                playerView = playerService?.playerView
                playerView?.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                setupPlayerViews()
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
                                                          )
                binding.player.removeAllViews()
                binding.player.addView(playerView, params)
                binding.playerContainer.invalidate()
                binding.playerContainer.requestLayout()
            }
        }
    }

    /**
     * Landscape goes to the full state with the swipe disabled and the system bars hidden.
     * Portrait returns to start with the swipe enabled. The player is then attached right away if
     * a service is held, or later through pendingPlayback.
     */
    fun enterFullscreen() {
        isFullscreen = true
        binding.nested.scrollTo(0, 0)
        val orientation = resources.configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerViewModel.setPortrait(false)
            binding.playerContainer.getTransition(R.id.swipeTransition).setEnabled(false)
            binding.playerContainer.transitionToState(R.id.full)
            playerViewModel.setPlayerState("expand")
            // Build.VERSION_CODES.R is API 30, the level where View.getWindowInsetsController was
            // added. Older versions fall back to the legacy flags below.
            if (Build.VERSION_CODES.R <= Build.VERSION.SDK_INT) {
                requireActivity().window.decorView.windowInsetsController?.hide(
                    WindowInsets.Type.navigationBars() or WindowInsets.Type.statusBars()
                                                                              )
            } else {
                // IMMERSIVE_STICKY lets a swipe reveal the bars for a moment before they hide
                // again. The LAYOUT flags keep content laid out as if the bars were absent, so the
                // view does not jump when they show.
                @Suppress("DEPRECATION") requireActivity().window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        } else {
            playerViewModel.setPortrait(true)
            binding.playerContainer.getTransition(R.id.swipeTransition).setEnabled(true)
            binding.playerContainer.transitionToState(R.id.start)
            playerViewModel.setPlayerState("expand")
        }
        if (playerService != null) {
            attachPlayer()
        } else {
            pendingPlayback = true
        }
    }

    /**
     * The icon flips at once, before any orientation change takes place. Portrait requests
     * landscape (true); otherwise portrait is requested (false).
     */
    private fun toggleFullscreenIcon(imageButton: ImageButton) {
        if (playerViewModel.isPortrait) {
            imageButton.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.exo_controls_fullscreen_exit
                                                              )
            playerViewModel.onOrientationChanged(true)

        } else {
            imageButton.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.exo_controls_fullscreen_enter
                                                              )
            playerViewModel.onOrientationChanged(false)
        }
    }

    /**
     * Tags whose id equals currentBoardId are dropped, so the board the video came from is not
     * offered again. For example, with board 4 and tags 4 and 7, only 7 is shown. The tags list is
     * hidden (GONE) when it ends up empty.
     */
    private fun bindVideoDetail(videoDetail: VideoDetail) {
        binding.title.text = videoDetail.title
        binding.mTitle.text = videoDetail.title
        binding.mediaViewsTextView.text = "${videoDetail.viewCount}"
        tagsAdapter.setItems(videoDetail.tags?.filter { subBoard ->
            subBoard.id?.toInt() != currentBoardId
        }?.toMutableList())
        relatedMediaAdapter.setItems(videoDetail.relatedMedia)
        binding.tagsRecyclerView.apply {
            adapter = tagsAdapter
            layoutManager = FlexboxLayoutManager(requireActivity())
            visibility = if (tagsAdapter.itemCount > 0) View.VISIBLE else View.GONE
        }
        binding.relatedMediaRecyclerView.apply {
            adapter = relatedMediaAdapter
            // With nested scrolling off, the related list scrolls together with the enclosing
            // nested scroll view instead of scrolling on its own.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Controls are hidden as soon as any transition begins, then restored by the state reached.
     * End collapses the player with no controls and no swipe, full shows the controls, and start
     * re-enables the swipe and the back handling.
     */
    private val motionListener = object : MotionLayout.TransitionListener {
        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
            playerView?.useController = false
        }

        override fun onTransitionChange(
            motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float
                                       ) {
            // no-op
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
            when (currentId) {
                R.id.end -> {
                    playerViewModel.setPlayerState("collapse")
                    binding.playerContainer.getTransition(R.id.swipeTransition).setEnabled(false)
                    playerView?.useController = false
                }

                R.id.full -> {
                    playerView?.useController = true
                }

                R.id.start -> {
                    // Removing and then re-adding the callback puts it back on the dispatcher
                    // after handleOnBackPressed removed it. It also makes it the most recently
                    // added callback, which the dispatcher asks first.
                    backPressCallback.remove()
                    requireActivity().onBackPressedDispatcher.addCallback(
                        viewLifecycleOwner, backPressCallback
                                                                         )
                    playerViewModel.setPlayerState("expand")
                    binding.playerContainer.getTransition(R.id.swipeTransition).setEnabled(true)
                    playerView?.useController = true
                    binding.playerContainer.invalidate()
                    binding.playerContainer.requestLayout()
                }
            }
        }

        override fun onTransitionTrigger(
            motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float
                                        ) {
        }

    }

    /**
     * From API 23, entering this mode needs the draw-over-other-apps permission. Without it, a
     * message dialog is shown, and confirming it (true) opens the system overlay settings for this
     * package. With the permission, playback moves to the service overlay.
     */
    private fun showPipPermissionOrEnter() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireContext())) {
            val model =
                ViewModelProvider(requireActivity()).get(MessageViewModel::class.java)
            val args = MessageBottomSheetDialogArgs.Builder().build().toBundle().apply {
                putString("title", getString(R.string.player_pip_permission_event))
                putString("message", getString(R.string.player_pip_permission_event_message))
                putString("positiveButton", getString(R.string.general_confirm))
                putString("type", "type_message")
                putBoolean("hasTwoButton", false)
            }
            findNavController().navigate(R.id.messageDialogFragment, args)
            // getContentIfNotHandled returns each dismiss event only once, so an event that is
            // redelivered does not open the settings a second time.
            model.dismissEvent.observe(viewLifecycleOwner) { it ->
                val result = it.getContentIfNotHandled()
                if (result == true) {
                    startActivity(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                                "package:${requireActivity().packageName}"
                                                                                )
                              )
                                 )
                }
            }
        } else {
            stopPlayback()
        }
    }

    /**
     * The service is told to show its overlay before this fragment drops its player, unbinds and
     * has the view model close the video.
     */
    private fun stopPlayback() {
        playerService?.showOverlay()
        releasePlayer()
        playerViewModel.closeVideo()
    }

    /**
     * Returns true when the back press was handled here. From start, the player collapses to end.
     * Anywhere else it leaves landscape if not portrait; otherwise it returns false so the caller
     * can leave the screen.
     */
    fun handleBackPress(): Boolean {
        val currentState = binding.playerContainer.currentState
        when (currentState) {
            R.id.start -> {
                binding.playerContainer.transitionToEnd()
                binding.playerContainer.getTransition(R.id.swipeTransition).setEnabled(false)
                playerView?.useController = false
                return true
            }

            else -> {
                if (!playerViewModel.isPortrait) {
                    playerViewModel.onOrientationChanged(false)
                    return true
                } else {
                    return false
                }
            }
        }
    }

    /**
     * flushReport runs while the service reference is still set. The view is always removed from
     * the container, but fields are cleared and the service unbound only while bound, so a second
     * call does nothing more.
     */
    fun releasePlayer() {
        playerService?.flushReport()
        binding.player.removeAllViews()
        if (isServiceBound) {
            videoDetail = null
            playerService = null
            exoPlayer = null
            playerView?.player = null
            playerView = null
            requireActivity().unbindService(serviceConnection)
            isServiceBound = false
        }
    }

    private fun observeShareEvents() {
        playerViewModel.resultData.observe(viewLifecycleOwner, this::handleShareEvent)
    }

    /**
     * Only a Resource.Error content produces a toast. WithMessage shows its own text, and any
     * other error shows the general error string. Each event is shown once even if the observer
     * receives it again.
     */
    private fun handleShareEvent(result: Event<Any?>) {
        (result.getContentIfNotHandled() as Resource.Error?)?.run {
            Toast.makeText(requireContext(), (this as? Resource.Error.WithMessage)?.message ?: getString(R.string.general_error), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The chooser lets the user pick the target app for the plain-text link; its title is empty.
     */
    private fun shareLink(videoUri: String) {
        val intent: Intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, videoUri)
        }
        startActivity(Intent.createChooser(intent, ""))
    }

    /**
     * Enabled from the start. When handleBackPress returns false, the callback removes itself
     * before forwarding to the activity, so the press reaches the next handler instead of coming
     * back here. The start state of the transition listener adds it again.
     */
    val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val needToPop: Boolean = !handleBackPress()
            if (needToPop) {
                remove()
                requireActivity().onBackPressed()
            }
        }
    }
    /**
     * The binder is cast to ExoPlayerService.LocalBinder, so this connection only works with the
     * in-process service. With pendingPlayback set, the service's existing videoData is attached
     * if present, as happens after an onPause/onResume rebind. Otherwise playVideo starts from the
     * view model's current id.
     */
    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            playerService = (service as ExoPlayerService.LocalBinder).service
            isServiceBound = true
            if (pendingPlayback) {
                pendingPlayback = false
                if (playerService?.videoData != null) {
                    videoDetail = playerService?.videoData
                    attachPlayer()
                } else {
                    playVideo(playerViewModel.videoId.value.orEmpty(), playerViewModel.mode, playerViewModel.isAutoPlay)
                }
            }
        }

        // Android calls this when the service's process ends unexpectedly, not on unbindService.
        // It clears every player reference and closes the video in the view model.
        override fun onServiceDisconnected(className: ComponentName) {
            exoPlayer?.setPlayWhenReady(false)
            binding.player.removeAllViews()
            isServiceBound = false
            playerService = null
            exoPlayer = null
            playerView = null
            playerViewModel.closeVideo()
        }
    }

    /**
     * Works like releasePlayer, but it also releases the ExoPlayer and detaches the transition
     * listener before closing the video. The unbind is guarded by isServiceBound.
     */
    override fun onServiceStop() {
        playerService?.flushReport()
        exoPlayer?.release()
        binding.player.removeAllViews()
        if (isServiceBound) {
            playerService = null
            exoPlayer = null
            playerView = null
            isServiceBound = false
            requireActivity().unbindService(serviceConnection)
        }
        binding.playerContainer.removeTransitionListener(motionListener)
        playerViewModel.closeVideo()
    }

    /**
     * pendingPlayback is set only when a player existed, so the bind in onResume reattaches that
     * video. releasePlayer then unbinds while the fragment is paused.
     */
    override fun onPause() {
        exoPlayer?.setPlayWhenReady(false)
        if (exoPlayer != null) {
            pendingPlayback = true
        }
        this.releasePlayer()
        super.onPause()
    }

    /**
     * Binds on every resume. If pendingPlayback is false, the connection only stores the service
     * and starts nothing.
     */
    override fun onResume() {
        super.onResume()
        val intent = Intent(requireActivity(), ExoPlayerService::class.java)
        requireActivity().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
    }

    /**
     * A started service keeps running until it is stopped, so the unbind in onPause does not
     * destroy it or the player it owns.
     */
    override fun onStart() {
        super.onStart()
        val intent = Intent(requireActivity(), ExoPlayerService::class.java)
        requireActivity().startService(intent)
    }

    /**
     * The listener is removed so that MotionLayout callbacks cannot reach the binding after the
     * view is gone. The service's report is flushed before the view is torn down.
     */
    override fun onDestroyView() {
        binding.playerContainer.removeTransitionListener(motionListener)
        playerService?.flushReport()
        super.onDestroyView()
    }

}
