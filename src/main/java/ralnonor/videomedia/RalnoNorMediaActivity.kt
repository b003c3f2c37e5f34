/*
 * Plays one video or movie chosen by a friendly token, shows its boards and related media, and
 * reports playback and ad analytics. In onCreate, readIntentExtras sets isMovie, friendlyToken and
 * boardId, and then viewModel is asked to load the item. observeViewModel's media observer feeds
 * onMediaLoaded, which starts playback and fills both adapters. The player is built and released
 * in pairs: in onStart/onStop when n0.a is at least 24, and in onResume/onPause otherwise.
 * releasePlayer saves the position, window index and playWhenReady so that the next startPlayback
 * can resume from them. Full-screen layout is switched only in onConfigurationChanged; the
 * full-screen button and the back key just request an orientation.
 */
package ralnonor.videomedia

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.OrientationEventListener
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import dravirex.DraviRexActivity

import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.g2
import com.google.android.exoplayer2.j1
import com.google.android.exoplayer2.n2.a.c_2
import com.google.android.exoplayer2.source.t_2
import com.google.android.exoplayer2.t1
import com.google.android.exoplayer2.upstream.s_2
import com.google.android.exoplayer2.util.n0
import com.google.android.flexbox.FlexboxLayoutManager
import com.renviria.toolbox.databinding.ActivityRalnoNorMediaBinding

import activity.BaseActivity

import identity.UniqueIdGenerator

import utils.IntentHelper
import utils.LocaleHelper
import utils.LogFactory
import utils.SpacingItemDecoration

import analytics.Analytics
import analytics.ToolBoxEvent

import ir.lansatia.SHZToolBox.App
import ir.lansatia.SHZToolBox_demo.R

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

import settingService.ToolInfo

import videos.VideoBoard
import videos.VideoListMainActivity
import videos.VideoMedia
import ralnonor.videomedia.boards.BoardsAdapter
import ralnonor.videomedia.related.RelatedMediaAdapter

/**
 * Implements t1.e_2 so that startPlayback can pass this activity to exoPlayer.y and releasePlayer
 * can pass it to o; I0 and r below are its overrides.
 */
class RalnoNorMediaActivity : BaseActivity(), t1.e_2 {

    private val viewModel: VideoMediaViewModel by viewModels()

    /**
     * lazy is needed because boardClickListener and mediaClickListener are declared further down
     * and are still null while earlier property initializers run. They are first read in
     * setupRecyclerViews, after construction has finished.
     */
    private val boardsAdapter by lazy { BoardsAdapter(clickListener = boardClickListener) }
    private val relatedMediaAdapter by lazy { RelatedMediaAdapter(clickListener = mediaClickListener) }

    private var player: g2? = null
    private var progressJob: Job? = null
    /**
     * Starts true, is overwritten by exoPlayer.i() in releasePlayer, and is handed back through w
     * in startPlayback.
     */
    private var playWhenReady = true
    private var resumeWindowIndex: Int = 0
    /**
     * Together with resumeWindowIndex, this stays at 0 until the first releasePlayer, so the first
     * playback begins at window 0, position 0.
     */
    private var resumePosition: Long = 0
    private var isFullScreen: Boolean = false
    private var isMovie: Boolean = false
    /**
     * -1 means no board came in the intent. onMediaLoaded drops the board whose id equals this
     * value, so with -1 every board is kept unless one has id -1.
     */
    private var boardId: Long = -1
    private var friendlyToken: String = ""

    private lateinit var viewDataBinding: ActivityRalnoNorMediaBinding
    private lateinit var adsLoader: c_2
    private lateinit var fullScreenButton: ImageView
    private lateinit var playerOrientationEventListener: OrientationEventListener

    /**
     * For a movie this opens DraviRexActivity, otherwise VideoListMainActivity; the clicked
     * board's id is passed under "boardId".
     */
    private val boardClickListener: (VideoBoard) -> Unit = {
        val intent = if (isMovie) {
            Intent(this, DraviRexActivity::class.java)
        } else {
            Intent(this, VideoListMainActivity::class.java)
        }
        intent.putExtra("boardId", it.id)
        startActivity(intent)
    }

    /**
     * Opens a new instance of this activity for the related item. It passes on isMovie and the
     * current boardId, so the same board stays filtered out on the next screen.
     */
    private val mediaClickListener: (VideoMedia) -> Unit = {
        val intent = Intent(this, RalnoNorMediaActivity::class.java)
        intent.putExtra("is_movie", isMovie)
        intent.putExtra("media_friendly_token", it.friendlyToken)
        intent.putExtra("boardId", boardId)

        startActivity(intent)
    }

    //region Overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that vector drawables from resources are already enabled
        // when the layout inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        super.onCreate(savedInstanceState)

        bindLayout()
        // fullScreenButton is lateinit and must be set here, before setupPlayerListeners and the
        // full-screen methods use it.
        fullScreenButton = viewDataBinding.mediaPlayerView.findViewById(R.id.exo_fullscreen)
        // Below Lollipop, the buffering spinner is tinted white with an SRC_IN color filter.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            val filter = PorterDuffColorFilter(ResourcesCompat.getColor(resources, R.color.white, null), PorterDuff.Mode.SRC_IN)
            viewDataBinding.mediaPlayerView.findViewById<ProgressBar>(R.id.exo_buffering).indeterminateDrawable.setColorFilter(filter)
        }
        setupPlayButton()

        setupRecyclerViews()
        setupOrientationListener()
        // Must run before the load calls below, which read isMovie and friendlyToken.
        readIntentExtras()
        // adsLoader is lateinit; it has to exist before setupPlayer runs in onStart or onResume,
        // and before onDestroy.
        setupAdsLoader()

        if (isMovie) {
            // For movies, the video-only views are hidden; otherwise they are shown.
            viewDataBinding.videoOnlyGroup.visibility = View.GONE
            viewModel.loadMovie(friendlyToken)
        } else {
            viewDataBinding.videoOnlyGroup.visibility = View.VISIBLE
            viewModel.loadVideo(friendlyToken)
        }
    }

    override fun onStart() {
        super.onStart()
        // When n0.a is at least 24, setup happens here and release happens in onStop; otherwise
        // onResume and onPause handle both. Each branch therefore builds exactly one player per
        // visible period.
        if (n0.a >= 24) {
            setupPlayer()
            observeViewModel()
            setupPlayerListeners()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the immersive flags when the activity comes back while in full screen.
        if (isFullScreen) {
            hideSystemUi()
        }

        if (n0.a < 24) {
            setupPlayer()
            observeViewModel()
            setupPlayerListeners()
        }
        // The orientation listener runs only between onResume and onPause.
        playerOrientationEventListener.enable()
    }

    override fun onPause() {
        super.onPause()

        if (n0.a < 24) {
            releasePlayer()
        }
        playerOrientationEventListener.disable()
    }

    override fun onStop() {
        super.onStop()
        if (n0.a >= 24) {
            releasePlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // adsLoader is created once in onCreate, and p is called on it only here.
        adsLoader.p()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Any orientation other than portrait or landscape is ignored, leaving isFullScreen
        // unchanged.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> exitFullScreen()
            Configuration.ORIENTATION_LANDSCAPE -> enterFullScreen()
        }
    }

    override fun onBackPressed() {
        // In full screen, back does not leave the activity; it requests sensor portrait, and the
        // resulting configuration change calls exitFullScreen.
        if (isFullScreen) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            super.onBackPressed()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reapplies the immersive flags whenever the window regains focus in full screen.
        if (hasFocus && isFullScreen) {
            hideSystemUi()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Returns true without inflating any menu items.
        return true
    }

    override fun getToolInfo(): ToolInfo {
        return ToolInfo(2, 63, "RalnoNorMediaActivity")
    }
    //endregion


    private fun buildMediaItem(media: VideoMedia): j1 {

        // Joins one of two base prefixes, chosen by isMovie, with hlsInfo's master file.
        val mediaUri = if (isMovie) {
            "https://vod2.streaming.example/" + media.hlsInfo?.masterFile
        } else {
            "https://vod.streaming.example/" + media.hlsInfo?.masterFile
        }

        // The pre-roll URL from getAdUrl goes to d, next to the media URI given to x.
        return j1.c_2()
            .x(mediaUri)
            .d(getAdUrl())
            .a()
    }

    private fun getAdUrl(): String {
        // If no id is available, an empty client id is used. A missing setting section also yields
        // an empty ad URL.
        val clientId = UniqueIdGenerator.idFor(this) ?: ""
        return if (isMovie) {
            (App.settingsProvider.getSetting()?.DraviRexSetting?.getPreRollUrl(clientId) ?: "")
        } else {
            (App.settingsProvider.getSetting()?.RalnoNorSetting?.getPreRollUrl(clientId) ?: "")
        }
    }

    private fun createPlayerView(): com.google.android.exoplayer2.q2.f_2 = com.google.android.exoplayer2.q2.f_2(this).apply {
        k().h()
    }

    private fun readIntentExtras() {
        // Extras are read first. A data URI, if present, then overrides friendlyToken and isMovie,
        // while boardId keeps its extras value. Example: a path ending in "/t/film/video/abc"
        // gives friendlyToken "abc" and isMovie true.
        intent?.extras?.let { bundle ->
            isMovie = bundle.getBoolean("is_movie", false)
            friendlyToken = bundle.getString("media_friendly_token", "")
            boardId = bundle.getLong("boardId", -1)
        }

        val uri = intent?.data ?: return
        friendlyToken = uri.lastPathSegment ?: ""
        isMovie = (uri.path ?: "").contains("/t/film/video")
    }

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        // Hides the status and navigation bars in sticky immersive mode while keeping a stable,
        // full-screen layout.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    private fun setupAdsLoader() {
        val sdkFactory = ImaSdkFactory.getInstance()

        val imaSdkSettings = sdkFactory.createImaSdkSettings().apply {
            // The ad SDK language follows the app's locale rather than the system default.
            language = LocaleHelper.getLocale(this@RalnoNorMediaActivity).language
        }

        adsLoader = c_2.b(this)
            .f(4000)
            .d(4000L).g(4000)
            .e(imaSdkSettings)
            .b {
                // The error's type and code names go to Analytics, and the error itself goes to
                // LogFactory.
                Analytics.event(ToolBoxEvent.VideoAdError(it.error.errorType.name, it.error.errorCode.name))
                LogFactory.LogError(it.error, true)
            }
            .c {
                when (it.type) {
                    // Only these eight ad event types are forwarded, each with its type name and
                    // ad id; all other types are ignored.
                    AdEvent.AdEventType.LOADED,
                    AdEvent.AdEventType.STARTED,
                    AdEvent.AdEventType.SKIPPED,
                    AdEvent.AdEventType.COMPLETED,
                    AdEvent.AdEventType.CLICKED,
                    AdEvent.AdEventType.FIRST_QUARTILE,
                    AdEvent.AdEventType.MIDPOINT,
                    AdEvent.AdEventType.THIRD_QUARTILE -> Analytics.event(ToolBoxEvent.VideoAdEvent(it.type.name, it.ad.adId))
                    else -> {
                    }
                }
            }
            .a()

    }

    private fun setupPlayer() {
        player = g2.b(this).run {
            // The factory is given lambdas that return adsLoader and mediaPlayerView, so adsLoader
            // must already be set; this is why setupAdsLoader runs in onCreate.
            val mediaSourceFactory = t_2(s_2.b())
                .g { adsLoader }
                .f { viewDataBinding.mediaPlayerView }
            y(mediaSourceFactory)
            z(createPlayerView())
            x()
        }

        viewDataBinding.mediaPlayerView.player = player
        // Pairs with adsLoader.u(null) in releasePlayer, which runs before the player is dropped.
        adsLoader.u(player)
    }

    private fun setupOrientationListener() {
        playerOrientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                // The listener reports 0 to 359, or -1 when unknown, so this condition holds for
                // -1 through 4. After back or the button forces sensor portrait, holding the
                // device upright (for example, orientation 3) unlocks rotation again. A reading of
                // 355 does not unlock it.
                if (Math.abs(-orientation) < 5 && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT) {
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                }
            }
        }
    }

    private fun setupRecyclerViews() {
        viewDataBinding.boardsRecyclerView.apply {
            adapter = boardsAdapter
            // Boards wrap across lines with a flexbox layout. The related list has nested
            // scrolling disabled and spacing between items.
            layoutManager = FlexboxLayoutManager(this@RalnoNorMediaActivity)
        }

        viewDataBinding.relatedMediaRecyclerView.apply {
            adapter = relatedMediaAdapter
            isNestedScrollingEnabled = false
            addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.margin_very_big)))
        }
    }

    private fun bindLayout() {
        viewDataBinding = DataBindingUtil.setContentView<ActivityRalnoNorMediaBinding>(this, R.layout.activity_video_gardi_media).apply {
            S(47, viewModel)
            Q(this@RalnoNorMediaActivity)
            u()
        }
    }

    private fun startPlayback(media: VideoMedia) {
        // Progress tracking restarts with fresh milestone flags before the new item is set.
        player?.let { exoPlayer ->
            startProgressTracking(exoPlayer)

            exoPlayer.T(buildMediaItem(media))
            exoPlayer.w(playWhenReady)
            // Resumes at the window and position saved by the last releasePlayer.
            exoPlayer.g(resumeWindowIndex, resumePosition)
            exoPlayer.y(this)
            exoPlayer.d()
        }
    }

    private fun releasePlayer() {
        // Position, window index and play state are read before the player is dropped, so the next
        // startPlayback can resume from them.
        player?.let { exoPlayer ->
            resumePosition = exoPlayer.currentPosition
            resumeWindowIndex = exoPlayer.u()
            playWhenReady = exoPlayer.i()
            exoPlayer.o(this)
        }

        adsLoader.u(null)
        // Cancels the one-second progress loop, which would otherwise keep polling the released
        // player.
        progressJob?.cancel()
        progressJob = null
        player?.N0()
        player = null
    }

    private fun enterFullScreen() {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.svg_ic_full_screen_exit))
        hideSystemUi()
        Z0()?.k()

        // These casts assume the container sits in a ConstraintLayout and the player view in a
        // FrameLayout; any other parent throws a ClassCastException.
        val layoutParams = viewDataBinding.playerContainer.layoutParams as ConstraintLayout.LayoutParams
        val playerLayoutParams = viewDataBinding.mediaPlayerView.layoutParams as FrameLayout.LayoutParams

        // Fills the screen with zero margins. exitFullScreen restores MATCH_CONSTRAINT_SPREAD and
        // half-default margins.
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        playerLayoutParams.apply {
            marginStart = 0
            marginEnd = 0
            bottomMargin = 0
        }
        // The params are reassigned so the views lay out again with the new values.
        viewDataBinding.playerContainer.layoutParams = layoutParams
        viewDataBinding.mediaPlayerView.layoutParams = playerLayoutParams

        isFullScreen = true
    }

    private fun setupPlayerListeners() {
        // Buffering indicator mode: 2 = always shown, 0 = never shown
        viewDataBinding.mediaPlayerView.setControllerVisibilityListener {
            // INVISIBLE matches neither branch and leaves the buffering mode unchanged.
            when (it) {
                View.VISIBLE -> viewDataBinding.mediaPlayerView.setShowBuffering(2)
                View.GONE -> viewDataBinding.mediaPlayerView.setShowBuffering(0)
            }
        }

        // Only the orientation is requested here; the layout switches later, in
        // onConfigurationChanged.
        fullScreenButton.setOnClickListener {
            requestedOrientation = if (isFullScreen) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    private fun observeViewModel() {
        // Old observers are removed first, because this runs on every start or resume; without it,
        // observers would stack up and playback would start more than once per emission.
        viewModel.openWebPageEvent.removeObservers(this)
        viewModel.media.removeObservers(this)
        viewModel.openWebPageEvent.observe(this, Observer {
            // Opens the watch page for friendlyToken only when consume() returns non-null.
            if (it.consume() != null) {
                IntentHelper.openIntent(
                    this@RalnoNorMediaActivity,
                    IntentHelper.createUrlIntent("https://watch.example/view/$friendlyToken")
                )
            }
        })

        viewModel.media.observe(this, Observer { media ->
            onMediaLoaded(media)
        })
    }

    private fun onMediaLoaded(media: VideoMedia) {
        startPlayback(media)

        // Example: board ids [3, 7, 9] with boardId 7 give [3, 9], so the board the user came from
        // is not offered again.
        val mediaBoards = mutableListOf<VideoBoard>()
        media.boards.forEach { board ->
            if (board.id != boardId) {
                mediaBoards.add(board)
            }
        }

        boardsAdapter.submitList(mediaBoards.toList())
        relatedMediaAdapter.submitList(media.relatedMedia)
        // The description section is hidden when the text is null or empty, and the related
        // section is hidden when the list is empty.
        viewDataBinding.descriptionLayout.visibility = if (media.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewDataBinding.relatedMediaLayout.visibility = if (media.relatedMedia.size == 0) View.GONE else View.VISIBLE
    }

    private fun exitFullScreen() {
        fullScreenButton.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.svg_ic_full_screen_enter))
        showSystemUi()
        Z0()?.B()


        val layoutParams = viewDataBinding.playerContainer.layoutParams as ConstraintLayout.LayoutParams
        val playerLayoutParams = viewDataBinding.mediaPlayerView.layoutParams as FrameLayout.LayoutParams

        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT_SPREAD
        playerLayoutParams.apply {
            marginStart = resources.getDimensionPixelSize(R.dimen.margin_default_half)
            marginEnd = resources.getDimensionPixelSize(R.dimen.margin_default_half)
            bottomMargin = resources.getDimensionPixelSize(R.dimen.margin_default_half)
        }
        viewDataBinding.playerContainer.layoutParams = layoutParams
        viewDataBinding.mediaPlayerView.layoutParams = playerLayoutParams

        isFullScreen = false
    }

    private fun startProgressTracking(player: g2) {
        // New flags are created on each call, so each startPlayback allows every milestone to be
        // reported once more.
        val started = Ref.BooleanRef()
        val first = Ref.BooleanRef()
        val mid = Ref.BooleanRef()
        val finished = Ref.BooleanRef()

        // The loop never exits on its own. It stops when the player is released or when
        // lifecycleScope is cancelled at destroy.
        progressJob?.cancel()
        progressJob = lifecycleScope.launch {
            while (true) {
                // Reporting is skipped while player.e() returns true; the loop keeps polling
                // either way.
                if (!player.e()) {
                    reportProgressEvents(player, started, first, mid, finished)
                }
                // Polls once per second, so a milestone is caught only if a poll lands inside its
                // window.
                delay(1000L)
            }
        }
    }

    // Each playback milestone is reported at most once per tracking session
    private fun reportProgressEvents(player: g2, started: Ref.BooleanRef, first: Ref.BooleanRef, mid: Ref.BooleanRef, finished: Ref.BooleanRef) {
        // Both values are in seconds. when takes the first matching range. Example: with a
        // duration of 200 s, "started" covers 0 to 10, first quartile 40 to 60, midpoint 90 to
        // 110, and finished 190 to 200; a poll at 75 s matches nothing.
        val duration = player.duration.toDouble() / 1000
        val currentTime = player.currentPosition.toDouble() / 1000

        when (currentTime) {
            in 0.0..duration * 0.05 -> {
                if (!started.element) {
                    started.element = true
                    Analytics.event(ToolBoxEvent.VideoProgress("started", friendlyToken))
                }
            }

            in duration * 0.2..duration * 0.3 -> {
                if (!first.element) {
                    first.element = true
                    Analytics.event(ToolBoxEvent.VideoProgress("first_quartile", friendlyToken))
                }
            }
            in duration * 0.45..duration * 0.55 -> {
                if (!mid.element) {
                    mid.element = true
                    Analytics.event(ToolBoxEvent.VideoProgress("midpoint", friendlyToken))
                }
            }
            in duration * 0.95..duration -> {
                if (!finished.element) {
                    finished.element = true
                    Analytics.event(ToolBoxEvent.VideoProgress("finished", friendlyToken))
                }
            }
        }
    }

    private fun showSystemUi() {
        // Clears every system UI flag set by hideSystemUi.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    private fun setupPlayButton() {
        // Retry repeats the same load that onCreate chose, based on isMovie.
        viewDataBinding.retryButton.setOnClickListener {
            if (isMovie) {
                viewModel.loadMovie(friendlyToken)
            } else {
                viewModel.loadVideo(friendlyToken)
            }
        }
    }


    override fun I0(isPlaying: Boolean) {
        super.I0(isPlaying)
        // Keeps the screen on only while isPlaying is true, and clears the flag as soon as it
        // turns false.
        if (isPlaying) {
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
    }

    override fun r(error: ExoPlaybackException) {
        super.r(error)
        // Playback errors are reported through the same VideoProgress event as milestones, with
        // the label "error".
        Analytics.event(ToolBoxEvent.VideoProgress("error", friendlyToken))
    }
}
