/*
 * Hosts the app's navigation graph and wires the toolbar, bottom navigation, profile drawer, ads,
 * video player, search and deep links around it. onCreate binds view models into the layout. It
 * then runs the setup steps in a fixed order: toolbar, NavController, bottom bar, drawer,
 * destination listener, observers, listeners, lifecycle helpers. Every later step reads the
 * lateinit navController, so the order matters. On each navigation change, the destination
 * listener resets the toolbar's title, background, scroll flags and search hint, and passes a
 * screen type to MainToolbarViewModel. Player state from PlayerViewModel also drives that screen
 * type. Incoming intents go to DeepLinkHandler from both onCreate and onNewIntent.
 */
package com.app.tlbx.ui.main.main

import analytics.AnalyticsEvent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.ad.model.AdRequest
import app.ad.model.Ad as AdViewData
import app.bindingadapters.CommonUtils
import app.deeplink.DeepLinkHandler
import app.repository.AnalyticsTracker
import com.app.tlbx.NavGraphDirections
import com.app.tlbx.R
import app.bindingadapters.dpToPx
import com.app.tlbx.core.extensions.hideKeyboard
import com.app.tlbx.core.extensions.navigateSafely as navigateTo
import com.app.tlbx.core.extensions.observeEvent
import com.app.tlbx.core.extensions.popBackStackSafely as popBackStackTo
import com.app.tlbx.core.util.DateUtils
import com.app.tlbx.databinding.ActivityMainBinding
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageType
import com.app.tlbx.ui.main.ad.AdImpressionViewModel
import com.app.tlbx.ui.main.appupdate.ForceUpdateStatusActivity
import com.app.tlbx.ui.main.authentication.LoginLogoutEventsViewModel
import com.app.tlbx.ui.main.main.ad.AdHelper
import com.app.tlbx.ui.main.main.ad.RemoveAdsViewModel
import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel
import com.app.tlbx.ui.main.main.search.MainSearchHandler
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsBottomSheetDialog
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.ui.main.main.update.AppUpdateDialog
import com.app.tlbx.ui.main.menubuilder.MenuBuilderSearchItemViewModel
import com.app.tlbx.ui.main.menubuilder.compose.widget.shop.ShopWidgetViewModel
import com.app.tlbx.ui.main.notif_permission.NotificationPermissionHelper
import com.app.tlbx.ui.main.profile.profile.DrawerViewModel
import com.app.tlbx.ui.main.profile.profile.ProfileNavigationDrawer
import com.app.tlbx.ui.main.taptarget.BottomNavigationViewTapTarget
import com.app.tlbx.ui.tools.multimedia.videogardi.player.MainPlayerHelper
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel
import com.app.tlbx.ui.tools.multimedia.videogardi.player.VideoPlayerLauncher
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import tracking.ScreenTracker

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(R.layout.activity_main) {
    /**
     * Assigned only in setupNavController. Any read before that, including from onAdClicked,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    /**
     * Holds the five tab destinations plus the drawer layout. It is shared by
     * setupActionBarWithNavController and onSupportNavigateUp, so the Up arrow and drawer behave
     * the same in both places.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    @Inject
    lateinit var analyticsRepository: AnalyticsTracker
    /**
     * These delegates create their view models lazily on first access and scope them to this
     * activity, so the instances survive configuration changes.
     */
    private val mainViewModel: MainViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by viewModels()
    private val initializeViewModel: InitializeViewModel by viewModels()
    private val mainToolbarViewModel: MainToolbarViewModel by viewModels()
    /**
     * Assigned only when onRemoveAdsClick runs.
     */
    private lateinit var shopViewModel: ShopWidgetViewModel


    private val playerViewModel: PlayerViewModel by viewModels()
    private val optionsViewModel: ToolbarOptionsViewModel by viewModels()
    private val menuBuilderSearchItemViewModel: MenuBuilderSearchItemViewModel by viewModels()
    private val adImpressionViewModel: AdImpressionViewModel by viewModels()
    private val loginLogoutEventsViewModel: LoginLogoutEventsViewModel by viewModels()
    private val drawerViewModel: DrawerViewModel by viewModels()
    private val mainPointHistoryViewModel: MainPointHistoryViewModel by viewModels()

    /**
     * Created in onCreate with callbacks that route ad events back into onAdSeen and onAdClicked.
     */
    private var adHelper: AdHelper? = null

    /**
     * Obtained at the very end of onCreate from the activity-scoped ViewModelProvider.
     */
    private lateinit var removeAdsViewModel: RemoveAdsViewModel
    /**
     * Used on every non-tab destination so the toolbar stays pinned. Expanding the app bar keeps a
     * toolbar that the previous screen scrolled away from staying hidden.
     */
    private fun disableLayoutBehaviour(){
        val params = binding.toolbar.layoutParams as com.google.android.material.appbar.AppBarLayout.LayoutParams
        params.scrollFlags = 0 // disable all scroll flags
        binding.appbar.setExpanded(true) // reset scroll state
    }

    /**
     * Used on tab destinations. With SCROLL plus ENTER_ALWAYS, the toolbar scrolls off with the
     * content and comes back on any downward scroll, not only at the top of the list.
     */
    private fun enableLayoutBehaviour(){
        val params = binding.toolbar.layoutParams as AppBarLayout.LayoutParams
        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
        binding.appbar.setExpanded(true) // reset scroll state
    }


    /**
     * Subscribes to three player streams: requested orientation, the expand/collapse/close state,
     * and the video id that starts playback.
     */
    private fun observePlayerActions() {
        // The player's orientation value goes straight into requestedOrientation, so the player
        // can force landscape or portrait on the whole activity.
        playerViewModel.orientation.observe(this) {
            requestedOrientation = it
        }
        // Any state string other than the three handled below is ignored.
        playerViewModel.playerState.observe(this) {
            when (it) {
                "expand" -> {
                    mainToolbarViewModel.onMainActivityScreenTypeChanged(MainActivityScreenType.VIDEO_EXPANDED)
                }
                "collapse" -> {
                    // Registering the transition first animates the layout changes caused by the
                    // screen type switch, instead of letting them jump.
                    TransitionManager.beginDelayedTransition(binding.motionLayout, AutoTransition())
                    revertMainActivityVideoStateChange()
                }
                "close" -> {
                    // The player fragment is hidden, not removed, so it stays in the fragment
                    // manager under the "player" tag.
                    supportFragmentManager.findFragmentByTag("player")?.let {
                        supportFragmentManager.beginTransaction().hide(it).commit()
                    }
                }
            }
        }
        playerViewModel.videoId.observe(this) {
            // Null or empty ids are skipped, so clearing the id never launches a player.
            if (it.isNullOrEmpty()) return@observe
            // When the flag is set, this emission is consumed without launching a player and the
            // flag is cleared, so the next id launches normally.
            if (!playerViewModel.orientationChangeOccur) {
                VideoPlayerLauncher.launch(
                    id = it,
                    videoApiUrl = playerViewModel.videoApiUrl,
                    videoBoardId = playerViewModel.videoBoardId,
                    isFilm = playerViewModel.isFilm,
                    supportFragmentManager = supportFragmentManager,
                    mainToolbarViewModel = mainToolbarViewModel
                )
            } else {
                playerViewModel.orientationChangeOccur = false
            }
        }
    }

    @Suppress("unused")
    internal fun onAdClicked(adViewData: AdViewData, adRequest: AdRequest) {
        try {
            adImpressionViewModel.onAdClicked(adViewData, adRequest)
            val adUrl = adViewData.adData.url ?: return
            when (CommonUtils.isInternal(adUrl)) {
                true -> {
                    // Clearing the latest tool makes the web view destination take its title from
                    // the TOOLBAR_TITLE argument instead of the stale tool title (see the title
                    // logic in the destination listener).
                    optionsViewModel.clearLatestTool()
                    navController.navigate(Uri.parse(adUrl))
                }
                false -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(adUrl)))
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    @Suppress("unused")
    internal fun onAdSeen(adViewData: AdViewData, adRequest: AdRequest) {
        try {
            adImpressionViewModel.onAdSeen(adViewData, adRequest)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Chooses the screen type after the player collapses, based on the nav host's fragment back
     * stack and the selected tab. Example: count 1 on the video tab gives VIDEO_DEFAULT. Count 1
     * on the home tab fails the first branch and gives VIDEO_COLLAPSED. Count 0 gives
     * VIDEO_DEFAULT.
     */
    private fun revertMainActivityVideoStateChange() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        val backStackCount = navHostFragment.childFragmentManager.backStackEntryCount

        when {
            backStackCount == 1 && binding.bottomNavigation.selectedItemId != R.id.homeFragment -> {
                mainToolbarViewModel.onMainActivityScreenTypeChanged(MainActivityScreenType.VIDEO_DEFAULT)
            }

            backStackCount > 0 -> {
                mainToolbarViewModel.onMainActivityScreenTypeChanged(MainActivityScreenType.VIDEO_COLLAPSED)
            }

            else -> {
                mainToolbarViewModel.onMainActivityScreenTypeChanged(MainActivityScreenType.VIDEO_DEFAULT)
            }
        }
    }

    /**
     * Tab taps now drive navController, and the selected item follows destination changes. The
     * icon sizes are then recomputed for the screen width.
     */
    private fun setupBottomNavigationView() {
        with(binding.bottomNavigation) {
            setupWithNavController(navController)
        }

        setupBottomNavigationViewIconSize()
    }

    //region Set bottom navigation view item size programmatically
    private fun setupBottomNavigationViewIconSize() {
        // Changing the size of the bottom navigation bar items //
        val menuView = binding.bottomNavigation.getChildAt(0) as BottomNavigationMenuView
        // The default icon size is read so the bar can grow by exactly as much as each icon grows.
        val iconDefaultSize =
            resources.getDimension(ir.lansatia.SHZToolBox_demo.R.dimen.design_bottom_navigation_icon_size)
        val ratio = 0.45
        // The integer division truncates before the ratio is applied. Example: a 1080 px wide
        // screen gives 216, then 216 × 0.45 = 97.2 px per icon.
        val iconNewSize = ((resources.displayMetrics.widthPixels / 5) * ratio)
        val params = binding.bottomNavigation.layoutParams
        // The bar height is the 68-dp base plus the icon growth. Example: with a 97.2 px icon and
        // a 72 px default, the growth is 25.2, truncated to 25 px extra.
        params.height = (dpToPx(68)).toInt() + (iconNewSize - iconDefaultSize).toInt()
        val bottomNavigationHeight = params.height
        binding.bottomNavigation.layoutParams = params
        // The final pixel height is reported so the toolbar view model holds the actual bar size.
        mainToolbarViewModel.onBottomNavHeightChange(newHeight = bottomNavigationHeight)
        // Each item's icon view gets the same square size; toInt truncates, so 97.2 becomes 97 px.
        for (menuItem in menuView.children) {
            val itemView = menuItem.findViewById(ir.lansatia.SHZToolBox_demo.R.id.navigation_bar_item_icon_view) as View
            val itemParams = itemView.layoutParams
            itemParams.height = iconNewSize.toInt()
            itemParams.width = iconNewSize.toInt()
            itemView.layoutParams = itemParams
        }
    }

    /**
     * Drawer menu items now navigate through navController. The toolbar's navigation icon is
     * cleared so no drawer toggle appears at startup.
     */
    private fun setupDrawerLayout() {
        binding.navView.setupWithNavController(navController)
        binding.toolbar.navigationIcon = null
    }

    private fun setupLifecycleObservers() {
        // The helper captures the orientation at creation time. Since the activity normally
        // restarts on rotation, each new instance gets the current value.
        val playerHelper = MainPlayerHelper(
            playerViewModel = playerViewModel,
            mainToolbarViewModel = mainToolbarViewModel,
            supportFragmentManager = supportFragmentManager,
            orientation = resources.configuration.orientation
        )
        // Each observer is added to the activity lifecycle, so it receives lifecycle callbacks
        // until the activity is destroyed.
        lifecycle.addObserver(playerHelper)
        lifecycle.addObserver(BottomNavigationViewTapTarget(this, binding))
        lifecycle.addObserver(NotificationPermissionHelper(requestingActivity = this))
    }

    private fun setupListeners() {
        // The toolbar menu icon opens the options sheet without a tag, so repeated taps can stack
        // new instances.
        binding.menuImageView.setOnClickListener {
            ToolbarOptionsBottomSheetDialog().show(supportFragmentManager, null)
        }
    }

    /**
     * Must run before any other step that touches navController.
     */
    private fun setupNavController() {
        val topLevelDestinations = setOf(
            R.id.homeFragment,
            R.id.toolsFragment,
            R.id.storeFragment,
            R.id.videoFragment,
            R.id.gameFragment
        )

        // Passing the drawer layout means that on a top-level destination, navigateUp opens the
        // drawer instead of going back.
        appBarConfiguration = AppBarConfiguration(topLevelDestinations, binding.drawerLayout)

        // The cast throws if main_nav_host is missing or is not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        navController = navHostFragment.navController

        // This requires the support action bar, so setupToolbar has to run first.
        setupActionBarWithNavController(navController, appBarConfiguration)
    }

    /**
     * Registers observers for the drawer deep link, first-launch screens, tab switches, forced
     * updates and logout.
     */
    private fun setupObservers() {
        // Open the profile drawer when a deep link asks for it
        navigationViewModel.isIncomingDeeplinkToProfileDrawer().observe(this) {
            binding.drawerLayout.open()
        }
        mainViewModel.showFirstEnterScreensEvent.observeEvent(this) {
            showFirstEnterScreensEvent()
        }
        // Switching tabs pops the current tab's stack back to its root, selects the new tab, then
        // pops that tab to its root. Example: deep inside the tools tab with a request for home,
        // the tools stack is unwound and home shows its root screen. The handler runs only when
        // getContentIfNotHandled yields an id.
        navigationViewModel.navTab.observe(this) { event ->
            event?.getContentIfNotHandled()?.let { newSelectedTabItemId: Int ->
                val currentSelectedTabItemId: Int =
                    binding.bottomNavigation.selectedItemId
                navController.popBackStackTo(currentSelectedTabItemId, false)
                binding.bottomNavigation.selectedItemId = newSelectedTabItemId
                navController.popBackStackTo(newSelectedTabItemId, false)
            }
        }
        initializeViewModel.shouldShowForceUpdate.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                // The activity finishes and hands off to the force-update screen, so the user
                // cannot keep using the main UI.
                finish()
                startActivity(ForceUpdateStatusActivity.createIntent(this, it))
            }
        }

        loginLogoutEventsViewModel.logoutEvent.observeEvent(this) {
            // Skipped while the logout confirmation sheet is showing. Otherwise the user goes to
            // the authentication graph with a "logged out" message.
            if (navController.currentDestination?.id != R.id.logoutConfirmationBottomSheetDialog) {
                navController.navigateTo(
                    NavGraphDirections.actionGlobalAuthenticationNavGraph().apply {
                        setMessage(getString(R.string.you_logged_out_please_login_again))
                    }
                )
            }
        }

    }

    private fun setupOnDestinationChangedListener() {
        // NavController calls this for the current destination as soon as it is registered, and
        // then on every change. The toolbar state below is therefore always recomputed, never
        // carried over.
        navController.addOnDestinationChangedListener { _, destination, arguments ->
            supportActionBar?.setHomeAsUpIndicator(R.drawable.svg_ic_back)
            // Repeats the top-level set from setupNavController; a new tab must be added to both
            // lists.
            val shouldShowBottomNavigation = listOf(
                R.id.homeFragment,
                R.id.toolsFragment,
                R.id.storeFragment,
                R.id.videoFragment,
                R.id.gameFragment
            ).contains(destination.id)
            if (shouldShowBottomNavigation) {
                enableLayoutBehaviour()
                binding.toolbar.navigationIcon = null
                // The media search hint appears only on the video tab, and only when
                // tmkSearchEnable is true.
                if (mainViewModel.tmkSearchEnable() && destination.id == R.id.videoFragment) {
                    binding.searchViewTools.hint = getString(R.string.search_in_medias)
                    binding.searchText.setText(getString(R.string.search_in_medias))
                } else {
                    binding.searchText.setText(getString(R.string.general_search_in))
                    binding.searchViewTools.hint = getString(R.string.general_search_in)
                }
            } else {
                // Non-tab screens reset the search text but leave the hint as it was.
                binding.searchText.setText(getString(R.string.general_search_in))
                disableLayoutBehaviour()
            }
            ScreenTracker.trackScreen(destination, arguments)
            // Title rules: the web view uses latestTool's title when one is set, otherwise the
            // TOOLBAR_TITLE argument. Other screens use TOOLBAR_TITLE, then the destination label,
            // then an empty string. Any exception also yields an empty title.
            val title = kotlin.runCatching {
                when (destination.id) {
                    R.id.generalWebViewFragment -> if (optionsViewModel.latestTool != null) {
                        optionsViewModel.latestTool?.title
                    } else {
                        arguments?.getString(TOOLBAR_TITLE).orEmpty()
                    }

                    else -> arguments?.getString(TOOLBAR_TITLE) ?: destination.label?.toString().orEmpty()
                }
            }.getOrElse {
                ""
            }
            binding.toolbarTitleTextView.text = title
            // These five destinations get a flat color background; every other screen gets the
            // bottom_shadow drawable.
            val bgColor = when(destination.id){
                R.id.newsChannelFragment,
                R.id.newsFragment,
                R.id.leagueFragment,
                R.id.clubFragment,
                R.id.timeIntervalFragment -> ContextCompat.getDrawable(this, R.color.background_white_dark_blue)
                else -> ContextCompat.getDrawable(this, R.drawable.bottom_shadow)
            }
            binding.toolbar.background = bgColor
            mainViewModel.onDestinationChanged(destination, arguments)
            // The argument key comes from a string resource. A missing value or a value of another
            // type falls back to NONE, and the result replaces whatever screen type was set
            // before.
            val screenType = getString(R.string.main_activity_screen_type)
            val arg = arguments?.get(screenType) as? MainActivityScreenType
                ?: MainActivityScreenType.NONE
            mainToolbarViewModel.onMainActivityScreenTypeChanged(arg)
        }
    }


    /**
     * The profile drawer runs as a lifecycle observer. It shares the activity's view models and
     * navController, so drawer actions navigate in the main graph.
     */
    private fun setupProfileNavigationDrawer(
        owner: LifecycleOwner,
        binding: ActivityMainBinding,
        drawerViewModel: DrawerViewModel,
        navController: NavController,
        mainPointHistoryViewModel: MainPointHistoryViewModel
    ) {
        lifecycle.addObserver(
            ProfileNavigationDrawer(
                activity = this,
                lifecycleOwner = owner,
                binding = binding,
                drawerViewModel = drawerViewModel,
                navController = navController,
                mainPointHistoryViewModel = mainPointHistoryViewModel,
                optionsViewModel = optionsViewModel
            )
        )
    }

    /**
     * Installs the toolbar as the support action bar, which setupActionBarWithNavController then
     * drives.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Shows the first-launch flow as a nested graph on top of the current stack.
     */
    private fun showFirstEnterScreensEvent() {
        navController.navigateTo(R.id.nav_graph_first_enter)
    }

    override fun onBackPressed() {
        // Back closes an open start drawer first; only a second press reaches normal back
        // handling.
        if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
            binding.drawerLayout.closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        // Binds the view models and the activity to the layout's generated variables, so data
        // binding expressions can reach them. executePendingBindings applies them at once.
        binding.setVariable(19, mainViewModel)
        binding.setVariable(20, mainToolbarViewModel)
        binding.setVariable(13, this)
        // Setting a lifecycle owner lets LiveData used in the layout update the views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // The analytics write runs on the IO dispatcher, so it does not block the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            analyticsRepository.recordEvent(AnalyticsEvent.MainScreenOpened)
        }

        adHelper = AdHelper(
            context = this,
            binding = binding,
            viewLifecycleOwner = this,
            optionsViewModel = optionsViewModel,
            onAdSeenListener = { adViewData, adRequest -> onAdSeen(adViewData,adRequest) },
            onAdClickedListener = { adViewData, adRequest -> onAdClicked(adViewData,adRequest) }
        )
        // The order matters: the toolbar must exist before the NavController, and the
        // NavController before the bottom bar, drawer, listener and observers.
        setupToolbar()
        setupNavController()
        setupBottomNavigationView()
        setupDrawerLayout()
        setupOnDestinationChangedListener()
        setupObservers()
        setupListeners()
        setupLifecycleObservers()

        // The search handler is bound to the activity's lifecycleScope, so its coroutines are
        // cancelled when the activity is destroyed.
        MainSearchHandler.bind(binding, menuBuilderSearchItemViewModel, this@MainActivity.lifecycleScope)

        // Handle Deep link
        DeepLinkHandler.handleIncomingIntent(
            intent = intent,
            mainToolbarViewModel = mainToolbarViewModel,
            navigationViewModel = navigationViewModel,
            navController = navController,
            baseContext = this@MainActivity.applicationContext,
            analyticsRepository = this@MainActivity.analyticsRepository,
        )
        observePlayerActions()
        // The update dialog is shown only when getContentIfNotHandled yields a model.
        mainViewModel.shouldShowUpdatePopUp.observe(this) {
            it.getContentIfNotHandled()?.let { appUpdateStatusModel ->
                AppUpdateDialog
                    .newInstance(appUpdateStatusModel)
                    .show(supportFragmentManager, MainActivity::class.java.name)
            }
        }
        setupProfileNavigationDrawer(
            owner = this,
            binding = binding,
            drawerViewModel = drawerViewModel,
            navController = navController,
            mainPointHistoryViewModel = mainPointHistoryViewModel
        )

        // Passes the activity to the in-app billing purchase sync.
        initializeViewModel.syncInAppBillingPurchases(this@MainActivity)

        // The clock runs in lifecycleScope and is cancelled when the activity is destroyed.
        DateUtils.startClock(this@MainActivity.lifecycleScope)
        // Gives the same activity-scoped instance that a viewModels() delegate would give.
        removeAdsViewModel = ViewModelProvider(this@MainActivity).get(RemoveAdsViewModel::class.java)
    }

    /**
     * When an intent arrives at an already running activity, it goes to the same deep link handler
     * as the launch intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Handle Deep link
        DeepLinkHandler.handleIncomingIntent(
            intent = intent,
            baseContext = applicationContext,
            navigationViewModel = navigationViewModel,
            navController = navController,
            mainToolbarViewModel = mainToolbarViewModel,
            analyticsRepository = analyticsRepository,
        )
    }

    @Suppress("unused")
    fun onRemoveAdsClick() {
        // Gets the activity-scoped ShopWidgetViewModel before opening the shop sheet.
        shopViewModel = ViewModelProvider(this@MainActivity).get(ShopWidgetViewModel::class.java)
        navController.navigate(R.id.shopBottomSheetDialog)
    }

    @Suppress("unused")
    fun onSearchClick() {
        val searchText = binding.searchViewTools.text
        searchText?.clear()
        binding.searchViewTools.hideKeyboard()
        if (mainViewModel.tmkSearchEnable() && binding.bottomNavigation.selectedItemId == R.id.videoFragment) {
            if(CommonUtils.isNetworkAvailable(this)) {
                binding.searchViewTools.hint = getString(R.string.search_in_medias)
                navController.navigateTo(R.id.tmkSearchFragment)
            } else {
                val view = binding.root
                val message = view.context.getString(R.string.connect_to_network_if_open)
                Snackbar.make(view, message, Snackbar.LENGTH_LONG).apply {
                    this.setBackgroundTint(
                        ContextCompat.getColor(
                            view.context,
                            R.color.card_view_white_dark_blue
                        )
                    )
                    this.setTextColor(
                        ContextCompat.getColor(
                            view.context,
                            R.color.text_color_black_white
                        )
                    )
                    this.animationMode = Snackbar.ANIMATION_MODE_FADE
                }.show()
            }
        } else {
            navController.navigate(
                R.id.searchContainerFragment,
                bundleOf("page_type" to MenuBuilderPageType.SEARCH). apply {
                    putBoolean("filter_enable", true)
                }
            )
        }
    }


    override fun onSupportNavigateUp(): Boolean {
        // Uses the shared app bar configuration, so Up on a tab destination opens the drawer.
        return navController.navigateUp(appBarConfiguration)
    }

    companion object {
        const val IS_FILM = "isFilm"
        /**
         * Key of the navigation argument that the destination listener reads for the toolbar
         * title.
         */
        const val TOOLBAR_TITLE = "title"
    }
}
