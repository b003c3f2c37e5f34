/*
 * Builds and wires the main screen's side drawer: it sizes the drawer panel, binds the drawer's
 * view model and the activity into the layout, shows profile, points and login state from observed
 * LiveData, and routes item clicks to navigation destinations, web pages or the store link. The
 * drawer stays locked closed against swipes until the profile icon opens it, and a drawer listener
 * unlocks and relocks it as it opens and closes. Setup runs from the lifecycle's create event,
 * which the constructor arranges by registering itself as an observer. Most click handlers close
 * the drawer before they navigate.
 */
package com.app.tlbx.ui.main.profile.profile

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.view.View
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.app.tlbx.core.extensions.shareText
import app.device.buildShareMessage
import com.app.tlbx.AppConstants
import com.app.tlbx.NavGraphDirections
import com.app.tlbx.R
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.core.extensions.navigateSafely as navigateTo
import com.app.tlbx.core.extensions.navigateSafely as navigateWithDirections
import com.app.tlbx.databinding.ActivityMainBinding
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.ui.tools.general.generalwebview.GeneralWebViewFragmentArgs

/**
 * Holds the activity's views, navigation controller and three view models for its whole life;
 * building an instance is all a caller has to do, because the init block registers it with the
 * given lifecycle.
 */
class ProfileNavigationDrawer(
    private val activity: MainActivity,
    private val lifecycleOwner: LifecycleOwner,
    private val binding: ActivityMainBinding,
    private val drawerViewModel: DrawerViewModel,
    private val navController: NavController,
    private val mainPointHistoryViewModel: MainPointHistoryViewModel,
    private val optionsViewModel: ToolbarOptionsViewModel
) : DefaultLifecycleObserver {

    /**
     * Locking closed here means an edge swipe cannot open the drawer; in the shown code only the
     * profile icon listener opens it. The layout variables are set and flushed before the
     * observers attach, so the first LiveData values land on views that are already bound.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        binding.drawerLayout.setDrawerLockMode(
            DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
        // Adjust the size of the drawer
        adjustDrawerSize()

        // Set the variables (binding ids of the drawer view model and the activity)
        binding.setVariable(14, drawerViewModel)
        binding.setVariable(13, activity)
        binding.lifecycleOwner = lifecycleOwner

        // Execute pending bindings
        binding.executePendingBindings()

        // Set up observers and listeners
        setupObservers()
        setupListeners()
    }

    /**
     * A lifecycle registry brings a newly added observer up to the owner's current state, so
     * onCreate still runs if this object is built after the owner has already been created.
     */
    init {
        // Add the observer to the lifecycle owner
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Reads the whole display's metrics, not the window's. For example, a 1080 by 2400 pixel
     * screen gives a drawer 864 pixels wide (80 percent) and a header 384 pixels tall (16
     * percent), with both values truncated by toInt.
     */
    private fun adjustDrawerSize() {
        val width = Resources.getSystem().displayMetrics.widthPixels
        val height = Resources.getSystem().displayMetrics.heightPixels
        binding.navView.layoutParams.width = (width * .8).toInt()
        binding.layoutMainDrawer.layoutDrawerHeader.layoutParams.height = (height * .16).toInt()
    }

    @SuppressLint("SetTextI18n")
    private fun setupObservers() {

        // Unlocking on open lets the user swipe the open drawer shut, and relocking on close
        // restores the swipe block that onCreate set up.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_UNLOCKED
                )
            }

            override fun onDrawerClosed(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(
                    DrawerLayout.LOCK_MODE_LOCKED_CLOSED
                )
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })

        // getIdentifier looks up the drawable by the profile's avatar name and returns 0 when no
        // drawable has that name. A null profile leaves the views as they are. The name text
        // shares its view with the userIdentifier observer below, so whichever of the two emits
        // last is what stays on screen.
        drawerViewModel.userHealthProfile.observe(lifecycleOwner) {
            if (it != null) {
                val avatarResId = binding.layoutMainDrawer.userLogoImage.context.resources.getIdentifier(
                    it.avatar, "drawable", binding.layoutMainDrawer.userLogoImage.context.packageName
                )
                binding.layoutMainDrawer.userLogoImage.setImageResource(avatarResId)
                binding.layoutMainDrawer.txtDrawerIdentifier.text = "${it.firstName} ${it.lastName}"
            }
        }

        // This observer only ever shows the label; the label is hidden again only by the
        // logged-out branch of isUserLoggedIn.
        drawerViewModel.isSpecialUserExist.observe(lifecycleOwner) {
            if (it) {
                binding.layoutMainDrawer.specialUserText.visibility = View.VISIBLE
            }
        }

        // The visibility set here also decides whether the profile banner click does anything,
        // because that listener checks layoutMyPoint.isVisible.
        drawerViewModel.isUserPersian.observe(lifecycleOwner) {
            if (it) {
                binding.layoutMainDrawer.layoutMyPoint.visibility = View.VISIBLE
            }
        }

        // The groups are toggled with INVISIBLE rather than GONE, so the hidden group keeps its
        // space in the layout. The logged-out branch also hides the special-user label and resets
        // the avatar to the default drawable.
        drawerViewModel.isUserLoggedIn.observe(lifecycleOwner) { isLoggedIn ->
            if (isLoggedIn) {
                binding.layoutMainDrawer.groupDrawerLogin.visibility = View.INVISIBLE
                binding.layoutMainDrawer.groupDrawerNotLogin.visibility = View.VISIBLE
            } else {
                binding.layoutMainDrawer.apply {
                    specialUserText.visibility = View.GONE
                    groupDrawerLogin.visibility = View.VISIBLE
                    groupDrawerNotLogin.visibility = View.INVISIBLE
                    userLogoImage.setImageResource(R.drawable.svg_profile_blue_with_white_circle)
                }
            }
        }

        drawerViewModel.userIdentifier.observe(lifecycleOwner) {
            binding.layoutMainDrawer.txtDrawerIdentifier.text = it
        }

        // getTotalPoints is called once, at setup; the profile icon click later calls
        // refreshTotalPoints so the shown text can update.
        mainPointHistoryViewModel.getTotalPoints().observe(lifecycleOwner) {
            binding.layoutMainDrawer.txtDrawerPoint.text = it
        }

        // Each of these four events carries a URL from the view model and opens it in the general
        // web view, with a localized title that matches the item that was clicked.
        drawerViewModel.navigateToAboutUsFragmentEvent.observe(
            lifecycleOwner,
            EventObserver { url ->
                val title = activity.resources.getString(R.string.setting_about_us)
                navigateToGeneralWebViewFragment(url, title)
            }
        )
        drawerViewModel.navigateToContactUsFragmentEvent.observe(
            lifecycleOwner,
            EventObserver { url ->
                val title = activity.resources.getString(R.string.setting_contact_us)
                navigateToGeneralWebViewFragment(url, title)
            }
        )
        drawerViewModel.navigateToPrivacyFragmentEvent.observe(
            lifecycleOwner,
            EventObserver { url ->
                val title = activity.resources.getString(R.string.setting_privacy)
                navigateToGeneralWebViewFragment(url, title)
            }
        )

        drawerViewModel.navigateToTermsAndConditionsFragmentEvent.observe(
            lifecycleOwner,
            EventObserver { url ->
                val title = activity.resources.getString(R.string.setting_terms_and_conditions)
                navigateToGeneralWebViewFragment(url, title)
            }
        )
    }

    /**
     * Each drawer item closes the drawer first and then navigates or hands the click to the view
     * model. The four profile-related views all lead to the same user profile destination.
     */
    private fun setupListeners(){
        binding.layoutMainDrawer.apply {
            groupDrawerLogin.setOnClickListener {
                binding.drawerLayout.close()
                navigateToLoginGraph()
            }
            generalSettings.setOnClickListener {
                binding.drawerLayout.close()
                navigateToSettings()
            }
            favoriteToolsTextView.setOnClickListener {
                binding.drawerLayout.close()
                navigateToFavoritesTools()
            }
            imgDrawerProfile.setOnClickListener {
                binding.drawerLayout.close()
                navigateToUserProfile()
            }
            completeProfileText.setOnClickListener {
                binding.drawerLayout.close()
                navigateToUserProfile()
            }
            txtDrawerIdentifier.setOnClickListener {
                binding.drawerLayout.close()
                navigateToUserProfile()
            }
            userLogoImage.setOnClickListener {
                binding.drawerLayout.close()
                navigateToUserProfile()
            }
            introduceToFriendsTextView.setOnClickListener {
                binding.drawerLayout.close()
                navController.navigateTo(R.id.introduceToFriendsFragment)
            }
            ratingTextView.setOnClickListener {
                binding.drawerLayout.close()
                onClickRating()
            }
            aboutUsTextView.setOnClickListener {
                binding.drawerLayout.close()
                drawerViewModel.onAboutUsButtonClick()
            }
            contactUsTextView.setOnClickListener {
                binding.drawerLayout.close()
                drawerViewModel.onContactUsButtonClick()
            }
            privacyTextView.setOnClickListener {
                binding.drawerLayout.close()
                drawerViewModel.onPrivacyButtonClick()
            }
            termsAndConditionsTextView.setOnClickListener {
                binding.drawerLayout.close()
                drawerViewModel.onTermsAndConditionsButtonClick()
            }
        }

        // Points and identifier are refreshed before the drawer opens, so the observers above can
        // replace stale values while it slides in.
        binding.profileIcon.setOnClickListener {
            mainPointHistoryViewModel.refreshTotalPoints()
            drawerViewModel.refreshUserIdentifier()
            binding.drawerLayout.open()
        }

        // A click does nothing until isUserPersian has emitted true and made layoutMyPoint
        // visible.
        binding.layoutMainDrawer.cardProfileBanner.setOnClickListener {
            if(binding.layoutMainDrawer.layoutMyPoint.isVisible) {
                binding.drawerLayout.close()
                navigateToMyClub()
            }
        }
    }

    private fun navigateToSettings() {
        navController.navigateTo(R.id.settingFragment)
    }

    /**
     * Opens the club destination through the global action, with tab 0 selected.
     */
    private fun navigateToMyClub(){
        navController.navigateWithDirections(
            NavGraphDirections.actionGlobalClub().apply {
                setTab(0)
            }
        )
    }

    private fun navigateToFavoritesTools() {
        navController.navigateTo(R.id.favorites_nav_graph)
    }

    private fun navigateToLoginGraph() {
        navController.navigateTo(R.id.authentication_fragment_nav_graph)
    }

    private fun navigateToUserProfile() {
        navController.navigateTo(R.id.userProfileFragment)
    }

    /**
     * Opens the store link first and then reports the click to the view model.
     */
    private fun onClickRating() {
        shareOrRateApp("rate")
        drawerViewModel.onClickRating()
    }

    /**
     * Starts from the Safe Args bundle built from the URL, then adds the title and a NONE screen
     * type under keys taken from string resources, so the keys match whatever reads them on the
     * other side. clearLatestTool runs before navigation so the toolbar options no longer point at
     * a previous tool.
     */
    private fun navigateToGeneralWebViewFragment(url: String, title: String) {
        optionsViewModel.clearLatestTool()
        val directions = GeneralWebViewFragmentArgs.Builder(url).build().toBundle()
        directions.putString(activity.getString(R.string.web_view_title), title)
        directions.putSerializable(
            activity.resources.getString(R.string.main_activity_screen_type),
            MainActivityScreenType.NONE
        )

        navController.navigateTo(R.id.generalWebViewFragment, directions)
    }

    /**
     * Sends an ACTION_VIEW intent for the parsed URI, so the system picks the app that handles the
     * link.
     */
    private fun openLink(link: String) {
        val appStoreIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(link)
        )
        try {
            activity.startActivity(appStoreIntent)
        } catch (e: ActivityNotFoundException) {
            // No installed app can open the link, so nothing is shown.
        }

    }

    /**
     * Only "share" gets a prefix, the app name followed by two newlines; any other value gets an
     * empty prefix. For example, "rate" builds the message with an empty prefix from the market
     * constant and the package name, then opens it as a link. Any value other than "rate" shares
     * the text through the activity instead.
     */
    private fun shareOrRateApp(method: String) {
        val messageAfter = activity.resources.getString(R.string.app_name)
        val market = AppConstants.MARKET
        val packageName = "com.example.app_demo"
        val messageBefore = when (method) {
            "share" -> "$messageAfter\n\n"
            else -> ""
        }
        val linkText = market.buildShareMessage(messageBefore, packageName)
        if (method == "rate") openLink(linkText) else linkText.shareText(
            activity
        )
    }
}
