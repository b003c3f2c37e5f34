/*
 * Connects the profile sheet to MainActivity's lifecycle. It registers itself as a lifecycle
 * observer when built. In onCreate it subscribes to the drawer view model's FAQ and rules link
 * events and sets the compose content of the profile view. Each link event opens the web view
 * screen through the nav controller with the link, a localized title and the NONE screen type.
 * ProfileSheetContent receives this instance and reaches the internal properties through it.
 */
package com.app.tlbx.ui.main.profile.profile

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.app.tlbx.R
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.ui.main.main.MainActivity
import com.app.tlbx.ui.main.main.MainViewModel
import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.ui.tools.payment.wallet.WalletViewModel
import databinding.ActivityMainBinding
import args.WebViewFragmentArgs
import util.EventObserver
import util.navigateTo

class ProfileBottomSheet(
    internal val activity: MainActivity,
    private val lifecycleOwner: LifecycleOwner,
    internal val binding: ActivityMainBinding,
    internal val drawerViewModel: DrawerViewModel,
    internal val navController: NavController,
    private val mainPointHistoryViewModel: MainPointHistoryViewModel,
    private val optionsViewModel: ToolbarOptionsViewModel,
    internal val walletViewModel: WalletViewModel,
    internal val mainViewModel: MainViewModel
) : DefaultLifecycleObserver {


    init {
        // Adding the observer in init makes the lifecycle deliver onCreate once the owner reaches
        // CREATED, or right away if it already has.
        lifecycleOwner.lifecycle.addObserver(this)
    }


    private fun showLinkScreen(link: String, title: String) {
        optionsViewModel.hideOptions()
        val args = WebViewFragmentArgs.Builder(link).build().toBundle()
        // Title and screen type are stored under keys taken from string resources, so the web view
        // screen must read the same resource keys.
        args.putString(activity.getString(R.string._title), title)
        args.putSerializable(
            activity.resources.getString(R.string._activity_screen_type),
            MainActivityScreenType.NONE
        )
        navController.navigateTo(
            R.id.action_to_webViewFragment,
            args
        )
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)

        // Both observers are bound to lifecycleOwner, so LiveData stops delivering to them when
        // that owner is destroyed.
        drawerViewModel.faqLink
            .observe(lifecycleOwner, EventObserver { value ->
                showLinkScreen(value, activity.getString(R.string._faq))
            })

        drawerViewModel.rulesLink
            .observe(lifecycleOwner, EventObserver { value ->
                showLinkScreen(value, activity.getString(R.string._rules))
            })
        // The composable receives this instance, giving it the internal activity, binding, navController and
        // view models that the sheet actions use.
        binding.profileComposeView.setContent {
            AppTheme {
                ProfileSheetContent(
                    profileBottomSheet = this
                )
            }
        }
    }

    /**
     * This and the remaining overrides only call super.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)

    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)

    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)

    }
}
