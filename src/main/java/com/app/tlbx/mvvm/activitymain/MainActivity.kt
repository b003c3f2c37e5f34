/*
 * MainActivity is the single host screen: it wires a navigation graph to a toolbar and bottom
 * navigation bar, and layers a video player, ads, deep links and app-update, onboarding and
 * language prompts on top. onCreate sets things up in a fixed order, because the navigation
 * listener and the deep-link handling depend on fields that earlier steps assign. View models send
 * one-shot Event values that are consumed with getContentIfNotHandled. A screen type is pushed
 * into mainToolbarViewModel from two sources: destination changes, and player expand or collapse
 * actions. That screen type also drives AdHelper.
 */
package com.app.tlbx.mvvm.activitymain

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.transition.TransitionManager
import common.Event
import common.showKeyboard
import com.app.tlbx.domain.model.ad.Ad
import com.app.tlbx.domain.model.ad.AdRequest
import com.app.tlbx.domain.model.appupdatestatus.AppUpdateStatusModel
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageType
import com.app.tlbx.mvvm.activityintro.IntroActivity
import com.app.tlbx.mvvm.activitymain.search.MainSearchHandler
import com.app.tlbx.mvvm.activitymain.toolbaroptions.ToolbarOptionsBottomSheetDialog
import com.app.tlbx.mvvm.activitymain.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.mvvm.activitymain.update.AppUpdateDialog
import com.app.tlbx.mvvm.ad.AdImpressionViewModel
import com.app.tlbx.mvvm.ad.AdViewModel
import com.app.tlbx.mvvm.app_update.ForceUpdateStatusActivity
import com.app.tlbx.mvvm.bottomsheetdialogs.languagebottomsheetdialog.LanguageBottomSheetArgs
import com.app.tlbx.mvvm.bottomsheetdialogs.languagebottomsheetdialog.LanguageBottomSheetDialog
import com.app.tlbx.mvvm.fragmentvideogardi.player.MainPlayerHelper
import com.app.tlbx.mvvm.fragmentvideogardi.player.PlayerLauncher
import com.app.tlbx.mvvm.fragmentvideogardi.player.PlayerViewModel
import com.app.tlbx.mvvm.menuBuilder.MenuBuilderSearchItemViewModel
import com.app.tlbx.mvvm.util.UrlUtils
import ir.lansatia.SHZToolBox_demo.R
import analytics.ScreenLogger
import deeplink.DeepLinkHandler
import ads.AdHelper
import timber.log.Timber

class MainActivity : BaseActivity(R.layout.activity_main) {

    private val mainViewModel: MainViewModel by viewModels()
    private val navigationViewModel: NavigationViewModel by viewModels()
    private val initializeViewModel: InitializeViewModel by viewModels()
    private val mainToolbarViewModel: MainToolbarViewModel by viewModels()
    private val playerViewModel: PlayerViewModel by viewModels()
    private val toolbarOptionsViewModel: ToolbarOptionsViewModel by viewModels()

    private val menuBuilderSearchItemViewModel: MenuBuilderSearchItemViewModel by viewModels()

    /**
     * Assigned in setupBottomNavigationView; touching it before that call throws because it is
     * lateinit.
     */
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * For show advertisement.
     */
    private val adViewModel: AdViewModel by viewModels()
    /**
     * Created in onCreate with the onAdSeen and onAdClicked callbacks, so ad views report
     * impressions and clicks back to this activity.
     */
    private lateinit var adHelper: AdHelper

    private val adImpressionViewModel: AdImpressionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is added, so this runs before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding.setVariable(20, mainViewModel)
        binding.setVariable(21, mainToolbarViewModel)
        binding.setVariable(15, this)
        binding.setLifecycleOwner(this)
        // Applies the bound variables immediately, so views hold their values before the setup
        // steps below read them.
        binding.executePendingBindings()

        // Must be assigned before setupBottomNavigationView. The destination listener added there
        // calls adHelper.updateScreen, and NavController runs a new listener at once for the
        // current destination.
        adHelper = AdHelper(
            this, binding,
            adViewModel, toolbarOptionsViewModel, ::onAdSeen, ::onAdClicked
        )

        // The toolbar becomes the support action bar here, which setupActionBarWithNavController
        // needs later in setupBottomNavigationView.
        setupToolbar()
        setupBottomNavigationView()
        observeViewModels()
        setupToolbarOptionsClick()
        setupMainPlayer()
        MainSearchHandler.attachSearchTools(binding, menuBuilderSearchItemViewModel, lifecycleScope)

        val startIntent = intent
        // Runs after navController is assigned; handling the launch intent any earlier would hit
        // the uninitialized lateinit.
        DeepLinkHandler.handle(
            startIntent,
            mainToolbarViewModel,
            navigationViewModel,
            navController,
            applicationContext
        )

        observePlayerViewModel()

        // The update dialog is shown only when this event's content has not been taken yet, so
        // re-delivery does not show it twice.
        mainViewModel.updateStatusEvents.observe(this) {
            showAppUpdateDialog(it)
        }
    }

    /**
     * Override onSupportNavigateUp method to pop current fragment when navigate up using
     * activity toolbar item back arrow.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration)
    }

    /**
     * Null or unrecognised action strings do nothing. "collapse" animates the player container and
     * then recomputes the screen type from the back stack. "close" removes the fragment tagged
     * "player" only if one exists; commit runs asynchronously.
     */
    private fun handlePlayerAction(action: String?) {
        if (action != null) {
            when (action) {
                "expand" -> {
                    mainToolbarViewModel.onScreenTypeChanged(MainActivityScreenType.VIDEO_EXPANDED)
                }

                "collapse" -> {
                    TransitionManager.beginDelayedTransition(binding.playerContainer, o1.b_2())
                    updatePlayerState()
                }

                "close" -> {
                    val fragment =
                        supportFragmentManager.findFragmentByTag("player")
                    if (fragment != null) {
                        supportFragmentManager.beginTransaction().remove(fragment).commit()
                    }
                }
            }
        }
    }


    private fun handleVideoIdChanged(videoId: String?) {
        // Null or empty ids are ignored. In fullscreen, a new id only leaves fullscreen and does
        // not launch another player.
        if (!videoId.isNullOrEmpty()) {
            if (!playerViewModel.isFullscreen) {
                PlayerLauncher.launch(videoId,playerViewModel.mode,playerViewModel.autoPlay,supportFragmentManager,mainToolbarViewModel)
            } else {
                playerViewModel.setFullscreen(false)
            }
        }
    }

    /**
     * The click is recorded before the action is checked, so ads without an action still count.
     * Internal URLs clear the selected shortcut first, because onNavDestinationChanged prefers
     * that shortcut's title for the web view screen. Any exception, such as an unmatched link or
     * no handling activity, is only logged.
     */
    private fun onAdClicked(ad: Ad, request: AdRequest) {
        try {
            adImpressionViewModel.recordClick(ad, request)
            val action = ad.details.action ?: return
            if (UrlUtils.isInternal(action)) {
                toolbarOptionsViewModel.clearShortcut()

                val uri = Uri.parse(action)
                navController.navigate(uri)
            } else {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(action)
                    )
                )
            }
        } catch (exp: Exception) {
            Timber.e(exp)
        }
    }

    /**
     * Failures while recording an impression are logged and never reach the ad view.
     */
    private fun onAdSeen(ad: Ad, request: AdRequest) {
        try {
            adImpressionViewModel.recordSeen(ad, request)
        } catch (exp: Exception) {
            Timber.e(exp)
        }
    }

    private fun showAppUpdateDialog(status: Event<AppUpdateStatusModel>) {
        status.getContentIfNotHandled()?.let { updateStatus ->
            AppUpdateDialog.newInstance(updateStatus).show(supportFragmentManager, MainActivity::class.java.name)
        }
    }

    override fun onNewIntent(intent: Intent) {
        // Links arriving while this instance already exists go through the same handler, against
        // the existing navController.
        super.onNewIntent(intent)

        /* Handles links carried by the new intent. */
        DeepLinkHandler.handle(
            intent,
            mainToolbarViewModel,
            navigationViewModel,
            navController,
            applicationContext
        )

    }

    /**
     * Update player state.
     */
    private fun updatePlayerState() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        // For example, one entry on a tab other than home gives VIDEO_DEFAULT, one entry on home
        // or three entries on any tab give VIDEO_COLLAPSED, and zero entries give VIDEO_DEFAULT.
        val stackCount = navHostFragment.childFragmentManager.backStackEntryCount
        if (stackCount == 1 && binding.bottomNavigation.selectedItemId != R.id.homeFragment) {
            mainToolbarViewModel.onScreenTypeChanged(MainActivityScreenType.VIDEO_DEFAULT)
        } else if (stackCount > 0) {
            mainToolbarViewModel.onScreenTypeChanged(MainActivityScreenType.VIDEO_COLLAPSED)
        } else {
            mainToolbarViewModel.onScreenTypeChanged(MainActivityScreenType.VIDEO_DEFAULT)
        }
    }

    /**
     * Implement functionality for the BottomNavigationView.
     */
    private fun setupBottomNavigationView() {
        // The up arrow is hidden on these four destinations, and navigateUp does not pop past
        // them.
        val topLevelDestinations = setOf(
            R.id.homeFragment,
            R.id.entertainmentFragment,
            R.id.storeFragment,
            R.id.clubFragment,
        )
        // Default fallback up listener, which always returns false.
        appBarConfiguration = AppBarConfiguration(topLevelDestinations)
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.main_nav_host) as NavHostFragment
        navController = navHostFragment.navController
        // Binds both ways: tapping a tab navigates, and navigating to a tab destination highlights
        // its item.
        binding.bottomNavigation.setupWithNavController(navController)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Fires on every destination change, including immediately for the current destination
        // when registered.
        navController.addOnDestinationChangedListener { controller, destination, arguments ->
            onNavDestinationChanged(
                controller,
                destination,
                arguments
            )
        }
    }

    /**
     * Implement functionality on NavController.OnDestinationChangedListener.
     */
    private fun onNavDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Set again on each change so every destination shows the same back icon.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.svg_ic_back)
        ScreenLogger.logScreen(destination)

        // Title choice, for example: on the web view with a selected shortcut, the shortcut title
        // is used; without one, the "title" argument or an empty string. Elsewhere, isFilm=true
        // gives the film string; otherwise the "title" argument, falling back to the destination
        // label. Any exception yields an empty title.
        val label = runCatching {
            if (destination.id == R.id.generalWebViewFragment) {
                if (toolbarOptionsViewModel.getSelectedShortcut() != null) {
                    toolbarOptionsViewModel.getSelectedShortcut()?.title
                } else {
                    arguments?.getString("title").orEmpty()
                }
            } else {
                if (arguments?.getBoolean("isFilm") == true) {
                    getString(R.string.film_va_serial)
                } else {
                    arguments?.getString("title") ?: "${destination.label}"
                }
            }
        }.getOrDefault("")

        binding.toolbarTitle.text = label

        mainViewModel.onDestinationChanged(destination)
        // The club screen gets a plain colour background; every other destination gets the shadow
        // drawable.
        binding.toolbar.background = if (destination.id == R.id.clubFragment) {
            ContextCompat.getDrawable(this, R.color.background_white_dark_blue)
        } else {
            ContextCompat.getDrawable(this, R.drawable.bottom_shadow)
        }
        val screenTypeKey = getString(R.string.main_activity_screen_type)
        // The argument key comes from a string resource. A missing value, or one of another type,
        // falls back to NONE before being passed to both the toolbar view model and AdHelper.
        val screenType =
            arguments?.get(screenTypeKey) as? MainActivityScreenType
                ?: MainActivityScreenType.NONE

        mainToolbarViewModel.onScreenTypeChanged(screenType)

        adHelper.updateScreen(screenType, arguments)
    }

    /**
     * Implement setup MainPlayer layout.
     */
    private fun setupMainPlayer() {
        // The helper follows the activity lifecycle and receives the orientation read once, at
        // setup time.
        lifecycle.addObserver(
            MainPlayerHelper(
                playerViewModel,
                mainToolbarViewModel,
                supportFragmentManager,
                resources.configuration.orientation
            )
        )
    }

    /**
     * Setup toolbar options onclick.
     */
    private fun setupToolbarOptionsClick() {
        binding.toolbarOptions.setOnClickListener {
            onToolbarOptionsClick(it)
        }
    }

    /**
     * toolbar options onclick.
     */
    private fun onToolbarOptionsClick(view: View) {
        // A new sheet with no tag is created on every click, so rapid taps can stack several.
        ToolbarOptionsBottomSheetDialog().show(supportFragmentManager, null)
    }

    /**
     * Observe view models in activity.
     */
    private fun observeViewModels() {
        // Each handler below acts only on Event content that has not already been consumed.
        mainViewModel.languageSheetEvents.observe(this, ::handleLanguageRequested)
        mainViewModel.onboardingEvents.observe(this, ::handleIntroRequested)
        navigationViewModel.selectedTab.observe(this, ::selectBottomNavItem)
        initializeViewModel.appUpdateStatusData.observe(this, ::handleForceUpdate)
    }

    private fun handleLanguageRequested(language: Event<Unit>) {
        if (language.getContentIfNotHandled() != null) {
            showLanguageDialog()
        }
    }

    private fun handleIntroRequested(onboarding: Event<Unit>?) {
        if (onboarding?.getContentIfNotHandled() != null) {
            startIntroActivity()
        }
    }

    private fun selectBottomNavItem(tabId: Event<Int>?) {
        val tabValue = tabId?.getContentIfNotHandled()
        if (tabValue != null) {
            // Setting the selected item goes through the bottom navigation binding, so it also
            // navigates to that tab.
            binding.bottomNavigation.selectedItemId = tabValue
        }
    }

    private fun handleForceUpdate(forceUpdate: Event<AppUpdateStatusModel>?) {
        val updateStatus = forceUpdate?.getContentIfNotHandled()
        if (updateStatus != null) {
            // This activity is finished and replaced by the force-update screen carrying the same
            // status.
            finish()
            startActivity(ForceUpdateStatusActivity.newIntent(this, updateStatus))
        }
    }

    /**
     * Show front end toolbar.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    /**
     * Show language dialog.
     */
    private fun showLanguageDialog() {
        // Restart is turned off, so picking a language from this sheet does not ask for a restart.
        val args = LanguageBottomSheetArgs.Builder()
            .also { it.setRestart(false) }
            .build()
        LanguageBottomSheetDialog().also { it.arguments = args.toBundle() }
            .show(supportFragmentManager, null)
    }


    /**
     * Start intro activity.
     */
    private fun startIntroActivity() {
        startActivity(Intent(this, IntroActivity::class.java))
    }

    /**
     * Navigate to user profile fragment.
     */
    fun navigateToProfile() {
        // A global action, so it works from any destination in the graph.
        navController.navigate(R.id.action_global_profile)
    }

    fun openSearch() {
        // The input is cleared and focused, and the keyboard shown, before navigating, so the
        // search screen opens ready for typing. It receives the SEARCH page type with filtering
        // enabled.
        binding.searchInput.text?.clear()
        binding.searchInput.requestFocus()
        showKeyboard()
        navController.navigate(
            R.id.searchContainerFragment, bundleOf(
                "page_type" to MenuBuilderPageType.SEARCH,
                "filter_enable" to true
            )
        )
    }

    /**
     * Registered at the end of onCreate, after the player helper and navController exist, because
     * the handlers use both.
     */
    private fun observePlayerViewModel() {
        playerViewModel.orientationData.observe(this, ::applyRequestedOrientation)
        playerViewModel.playerStateData.observe(this, ::handlePlayerAction)
        playerViewModel.videoIdData.observe(this, ::handleVideoIdChanged)
    }

    private fun applyRequestedOrientation(orientation: Int?) {
        // Applies the orientation requested by the player view model to this activity.
        requestedOrientation = orientation!!
    }

    companion object
}
