/*
 * Shows one menu page from the page state in MenuBuilderViewModel and routes taps on shortcuts,
 * "show more" links and ads either to in-app navigation or to external ACTION_VIEW intents. Each
 * Success emission goes to showPage, which renders the page's widgets in a RecyclerView when it
 * has no sub-pages and otherwise builds tabs over a ViewPager2. onShortcutClick passes the
 * shortcut to the activity-scoped ToolbarOptionsViewModel before any login check. After a
 * successful login, the fragment-result listener reopens whatever latestTool holds. Links that
 * CurrencyFormatter.isInternalUrl accepts go through the NavController or a named nav tab, and all
 * other links become intents.
 */
package com.app.tlbx.ui.main.menubuilder

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.viewpager2.widget.ViewPager2
import com.app.tlbx.legacy_features.util.ActivityUtils
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.databinding.MenuBuilderFragmentBinding
import com.app.tlbx.domain.model.menubuilder.MenuBuilderPageLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetType
import com.app.tlbx.ui.main.main.NavigationViewModel
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.ui.main.ad.AdImpressionViewModel
import com.app.tlbx.ui.main.ad.AdViewModel
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel
import com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.swiper.SwiperWidgetViewModel
import com.app.tlbx.mvvm.util.CurrencyFormatter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.ad.model.Ad
import app.ad.model.AdRequest
import app.resource.Resource
import ir.lansatia.SHZToolBox_demo.R
import timber.log.Timber

class MenuBuilderFragment : Hilt_MenuBuilderFragment<MenuBuilderFragmentBinding>(R.layout.menu_builder_fragment) {

    companion object {
        /**
         * Every instance built here gets is_from_pager set to true. The argument keys are plain
         * strings, so code that reads these arguments must use exactly the same spelling.
         */
        fun newInstance(pageGroup: String, filterEnable: Boolean): MenuBuilderFragment {
            return MenuBuilderFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("page_group", pageGroup)
                    putBoolean("filter_enable", filterEnable)
                    putBoolean("is_from_pager", true)
                }
            }
        }
    }

    /**
     * viewModels instances belong to this fragment alone, while activityViewModels instances are
     * shared with other fragments of the host activity. So toolbar options, player, ad and
     * navigation state outlive this screen.
     */
    private val menuBuilderViewModel by viewModels<MenuBuilderViewModel>()
    private val toolbarOptionsViewModel by activityViewModels<ToolbarOptionsViewModel>()
    private val favoriteWidgetViewModel by viewModels<MenuBuilderFavoriteWidgetViewModel>()
    private val swiperWidgetViewModel by viewModels<SwiperWidgetViewModel>()
    private val playerViewModel by activityViewModels<PlayerViewModel>()
    private val adViewModel by activityViewModels<AdViewModel>()
    private val adImpressionViewModel by viewModels<AdImpressionViewModel>()

    private val navigationViewModel by activityViewModels<NavigationViewModel>()
    /**
     * The NavController is looked up again on each access, and requireActivity throws if the
     * fragment is no longer attached.
     */
    private val navController get() = Navigation.findNavController(requireActivity(), R.id.main_nav_host)
    /**
     * Kept so that a later setUpViewPager call can unregister the previous callback before adding
     * a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * The fragment is still attached in onDestroy, so requireActivity succeeds here, before super
     * runs.
     */
    override fun onDestroy() {
        ActivityUtils.hideKeyboard(requireActivity())
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Detaching the adapter stops the RecyclerView from keeping it, and the adapter's method
        // references back into this fragment, after the view is gone.
        binding.menuBuilderRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Applies pending data-binding changes now, before the observers start updating the same
        // views.
        binding.executePendingBindings()
        observeViewModels()
    }

    /**
     * If subPages is null or empty, the page is shown as a single list. If it has entries, one tab
     * is built per entry: three sub-pages give three tabs.
     */
    private fun showPage(page: MenuBuilderPageLocalizedModel) {
        val pages = page.subPages
        if (pages.isNullOrEmpty()) {
            setUpListMode(page)
        } else {
            setUpViewPager(pages)
        }
    }

    /**
     * Only the first Success emission creates the adapter. Later emissions, such as a refresh,
     * only replace its items, so page.id stays the value captured when the adapter was created.
     */
    private fun setUpListMode(page: MenuBuilderPageLocalizedModel) {
        if (binding.menuBuilderRecyclerView.adapter == null) {
            val menuBuilderAdapter = MenuBuilderAdapter(
                ::onShortcutClick,
                ::onShowMoreClick,
                ::onAdRequested,
                ::onAdSeen,
                ::onAdClicked,
                favoriteWidgetViewModel,
                viewLifecycleOwner,
                swiperWidgetViewModel,
                playerViewModel,
                page.id
            )
            menuBuilderAdapter.setItems(page.widgets)

            binding.loadingView.isVisible = false
            binding.menuBuilderRecyclerView.apply {
                isVisible = true
                adapter = menuBuilderAdapter
                // Requires the layout to define a layout manager for this RecyclerView; otherwise
                // the !! throws.
                layoutManager!!.isAutoMeasureEnabled = true
            }
        } else {
            (binding.menuBuilderRecyclerView.adapter as MenuBuilderAdapter).setItems(page.widgets)
        }
    }

    private fun setUpViewPager(subPages: List<MenuBuilderPageLocalizedModel>) {
        // Requires the host activity's layout to contain a Toolbar with this id.
        requireActivity().findViewById<Toolbar>(R.id.toolbar).setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.background_white_dark_blue
            )
        )

        binding.menuBuilderTab.isVisible = true
        binding.menuBuilderViewPager.isVisible = true

        val adapter = MenuBuilderPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, subPages)
        binding.menuBuilderViewPager.adapter = adapter
        // This branch only runs with at least one sub-page, so the limit is at least 1, which
        // ViewPager2 requires. All sub-page fragments stay alive: with 4 tabs, the limit is 4.
        binding.menuBuilderViewPager.offscreenPageLimit = subPages.size

        // Without this, each new page emission would stack another callback and report every page
        // change several times.
        pageChangeCallback?.let { binding.menuBuilderViewPager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // A selection of page 0 is reported at once, while other positions are reported
                // only when scrolling settles. For example, swiping from tab 0 to tab 2 ignores
                // onPageSelected(2), and then the idle state reports currentItem 2.
                if (position == 0) {
                    val currentPosition: Int = binding.menuBuilderViewPager.currentItem
                    adapter.updateCurrentPage(currentPosition, childFragmentManager)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    val currentPosition: Int = binding.menuBuilderViewPager.currentItem
                    adapter.updateCurrentPage(currentPosition, childFragmentManager)
                }
            }
        }
        binding.menuBuilderViewPager.registerOnPageChangeCallback(pageChangeCallback!!)

        val tabLayout: TabLayout = binding.menuBuilderTab
        val viewPager: ViewPager2 = binding.menuBuilderViewPager

        // Exactly two sub-pages get fixed tabs that share the width. One sub-page, or three or
        // more, get scrollable tabs.
        if (subPages.size == 2) {
            tabLayout.tabMode = TabLayout.MODE_FIXED
        } else {
            tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
        }

        // TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet, so this must run
        // after the adapter is set. Tab titles come from subPages by position.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = subPages[position].title
        }.attach()
    }

    /**
     * currentPage must already be loaded, or the !! throws. NavController throws
     * IllegalArgumentException when a route or deep link has no matching destination; that
     * exception is logged, and any other exception propagates.
     */
    private fun onShortcutClick(
        shortcut: MenuBuilderShortcutLocalizedModel,
        widgetId: Long,
    ) {
        try {
            ActivityUtils.hideKeyboard(requireActivity())

            toolbarOptionsViewModel.setShortcut(shortcut, widgetId, menuBuilderViewModel.currentPage!!.id)
            // Shortcuts that need a signed-in user go through the authentication flow first
            if (shortcut.loginRequired == true && !menuBuilderViewModel.isUserLoggedIn()) {
                val authAction = MenuBuilderNavigationActions.authenticationNavGraphAction().apply {
                    setTitle(shortcut.title)
                    setReturnResult(true)
                }
                navController.navigate(authAction)
            } else {
                openShortcut(shortcut)
            }
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
        }
    }

    /**
     * clearLatestTool runs before every branch, including the favorites shortcut that returns
     * early.
     */
    private fun onShowMoreClick(widget: MenuBuilderWidgetLocalizedModel) {
        toolbarOptionsViewModel.clearLatestTool()

        if (widget.uniqueName == MenuBuilderWidgetType.Favorite) {
            navController.navigate(R.id.favorites_nav_graph)
            return
        }

        val showMorePageId = widget.showMorePage
        // There are three cases. With no link, the view model handles the widget; its
        // showMoreEventLiveData is what this fragment turns into navigation to showMoreFragment.
        // An internal link navigates by deep link with fade animations. Any other link opens an
        // external intent, and failures in the last two cases are only logged.
        when {
            showMorePageId == null -> {
                menuBuilderViewModel.onShowMoreClick(widget)
            }

            CurrencyFormatter.isInternalUrl(showMorePageId) -> {
                try {
                    navController.navigate(
                        Uri.parse(showMorePageId),
                        createNavOptions()
                    )
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }

            else -> {
                try {
                    startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(showMorePageId))
                    )
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }
        }
    }

    private fun observeViewModels() {
        // A Success must carry non-null data. An Error only stops the refresh spinner, so content
        // already shown stays on screen.
        menuBuilderViewModel.pageStateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.swipeRefresh.isRefreshing = false
                    showPage(page = it.data!!)
                }

                is Resource.Loading -> {
                    binding.swipeRefresh.isRefreshing = true
                }

                is Resource.Error -> {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }

        // The Event wrapper hands its content out once, so navigation does not repeat when the
        // observer receives the same value again. The payload must be a Pair whose first item is a
        // page model, or the cast throws.
        menuBuilderViewModel.showMoreEventLiveData.observe(viewLifecycleOwner) { event: Event<*> ->
            event.getContentIfNotHandled()?.let {
                val data = it as Pair<MenuBuilderPageLocalizedModel, Any?>
                navController.navigate(
                    R.id.showMoreFragment,
                    bundleOf(
                        "page" to data.first,
                        "title" to data.first.title,
                        "ad_banner_show_more_widget_id" to data.second
                    )
                )
            }
        }

        setupLoginObservers()
    }

    /**
     * Bundle.getBoolean returns false when loginSuccess is missing, so a result without that key
     * opens nothing.
     */
    private fun setupLoginObservers() {
        // After a successful login, continue with the shortcut that asked for it
        setFragmentResultListener("loginTransactionType") { key, bundle ->
            bundle.getBoolean("loginSuccess").let { success ->
                if (success) {
                    toolbarOptionsViewModel.latestTool?.let {
                        openShortcut(it)
                    }
                }
            }
        }
    }

    /**
     * An internal URL with a route name switches to the nav tab whose id is named after the route
     * plus "Fragment": the route "settings" looks up settingsFragment. An internal URL with an
     * empty route is navigated by deep link. onShortcutClicked is reached only when neither path
     * returns early or throws.
     */
    private fun openShortcut(shortcut: MenuBuilderShortcutLocalizedModel) {
        if (CurrencyFormatter.isInternalUrl(shortcut.url)) {
            val routeName = CurrencyFormatter.getInternalRoute(shortcut.url)
            if (routeName.isNotEmpty()) {
                navigateToNamedFragment(routeName)
            } else {
                navController.navigate(
                    Uri.parse(shortcut.url),
                    createNavOptions())
            }
        } else {
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(shortcut.url)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // No app handles the link: nothing opens, and the click is not recorded.
                Timber.e(e)
                return
            }
        }
        menuBuilderViewModel.onShortcutClicked(shortcut.uniqueName)
    }

    private fun navigateToNamedFragment(routeName: String) {
        // getIdentifier returns 0 when no id has that name, and the 0 is still passed to
        // changeNavTab.
        val fragmentId = requireContext().resources.getIdentifier("${routeName}Fragment", "id", requireContext().packageName)
        navigationViewModel.changeNavTab(fragmentId, null)
    }

    private fun createNavOptions(): NavOptions {
        // Builds a new NavOptions on each call, with fade animations for entering and leaving in
        // both directions.
        return NavOptions.Builder()
            .setEnterAnim(R.anim.fade_in_animation_long)
            .setExitAnim(R.anim.fade_out_animation)
            .setPopEnterAnim(R.anim.fade_in_animation)
            .setPopExitAnim(R.anim.fade_out_animation)
            .build()
    }

    /**
     * The adapter gets this LiveData and observes it; the ad is loaded through the activity-scoped
     * AdViewModel with the activity as context.
     */
    private fun onAdRequested(adRequest: AdRequest): LiveData<Ad> = adViewModel.getAdLiveData(adRequest, requireActivity())

    private fun onAdSeen(ad: Ad, adRequest: AdRequest) {
        try {
            adImpressionViewModel.onAdSeen(ad, adRequest)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The click is recorded before the URL check, so an ad without a URL is still counted but
     * opens nothing. Any exception, including a failed navigation or a missing activity, is
     * logged.
     */
    private fun onAdClicked(ad: Ad, adRequest: AdRequest) {
        try {
            adImpressionViewModel.onAdClicked(ad, adRequest)
            val action = ad.adData.url ?: return

            if (CurrencyFormatter.isInternalUrl(action)) {
                toolbarOptionsViewModel.clearLatestTool()
                navController.navigate(Uri.parse(action), createNavOptions())
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action)))
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Delegates to refreshIfEmpty, so the view model decides whether anything reloads.
     */
    fun refresh() {
        menuBuilderViewModel.refreshIfEmpty()
    }
}
