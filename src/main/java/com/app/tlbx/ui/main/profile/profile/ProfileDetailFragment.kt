/*
 * Shows a Compose profile menu inside a fragment with four items: edit profile, Instagram page,
 * Telegram page and rate app. The Instagram and Telegram taps only notify DrawerViewModel, which
 * emits link events; observers registered in LaunchedEffect receive each link and open it in the
 * web page destination. Rating builds a store link through ProfileIntent.shareText, opens it with
 * an ACTION_VIEW intent and then reports the click. Both view models are activity-scoped, so their
 * state and events are shared with other fragments of the same activity.
 */
package com.app.tlbx.ui.main.profile.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import args.WebPageArgs
import base.BaseFragment
import com.app.tlbx.R
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.mainactivity.MainActivityScreenType
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import config.BuildConfig
import links.ProfileIntent
import sharing.ShareUtils
import utils.EventObserver
import utils.navigateTo

class ProfileDetailFragment : BaseFragment() {

    /**
     * Obtained with activityViewModels, so this instance belongs to the hosting activity and
     * outlives this fragment's view.
     */
    private val drawerViewModel: DrawerViewModel by activityViewModels()
    private val toolbarOptionsViewModel: ToolbarOptionsViewModel by activityViewModels()

    // Screen name reported to the drawer view model
    private val DrawerViewModel.title: String
        get() = ProfileDetailFragment::class.simpleName ?: ""

    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                ComposeContent()
            }
        }
    }

    @Composable
    private fun ComposeContent() {
        // Registered once when this composable enters composition; EventObserver delivers each link
        // event once, which opens the web page for the Instagram item.
        LaunchedEffect(Unit) {
            // Bound to viewLifecycleOwner, so delivery stops once the fragment's view is
            // destroyed.
            drawerViewModel.instagramPageLink().observe(viewLifecycleOwner, EventObserver { link ->
                navigateToWebPage(link, getString(R.string.instagram_account_page))
            })
            drawerViewModel.telegramPageLink().observe(viewLifecycleOwner, EventObserver { link ->
                navigateToWebPage(link, getString(R.string.telegram_account_page))
            })
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(id = R.dimen.space_normal)),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(id = R.dimen.space_medium))

            )

            // menu item 1
            MenuItemComponent(
                icon = R.drawable.ic_edit,
                title = stringResource(id = R.string.change_profile),
                isShowNextButton = true
            ) {
                navigateToDestination()
            }

            //menu item 2
            MenuItemComponent(
                icon = R.drawable.share_instagram,
                title = stringResource(id = R.string.instagram_account_page),
                isShowNextButton = true
            ) {
                // The tap does not navigate here; the view model answers with a link event that
                // the instagramPageLink observer above turns into navigation.
                drawerViewModel.onInstagramPageClick(drawerViewModel.title)
            }

            //menu item 3
            MenuItemComponent(
                icon = R.drawable.share_telegram,
                title = stringResource(id = R.string.telegram_account_page),
                isShowNextButton = true
            ) {
                drawerViewModel.onTelegramPageClick(drawerViewModel.title)
            }

            //menu item 4
            MenuItemComponent(
                icon = R.drawable.ic_star,
                title = stringResource(id = R.string.rate_this_app),
                isShowNextButton = false
            ) {
                rateApp()
            }
        }
    }

    /**
     * Clears the shared toolbar options first, then builds the WebPageArgs bundle for the link and
     * adds the toolbar title and MainActivityScreenType.NONE under keys taken from string
     * resources.
     */
    private fun navigateToWebPage(link: String, title: String) {
        toolbarOptionsViewModel.resetOptions()
        val bundle = WebPageArgs.Builder(link).build().toBundle().apply {
            putString(getString(R.string.argument_toolbar_title), title)
            putSerializable(
                getString(R.string.argument_main_options_navigation),
                MainActivityScreenType.NONE
            )
        }
        findNavController().navigateTo(
            navigateTo = R.id.action_profileDetailFragment_to_channelDetailsFragment,
            bundle = bundle
        )
    }


    /**
     * Uses the destination id directly rather than an action id, unlike the web page navigation.
     */
    private fun navigateToDestination() {
        findNavController().navigateTo(navigateTo = R.id.profileUserInformationFragment)
    }

    /**
     * Only "share" adds the share message and a blank line as a header. Only "rate" opens the
     * resulting text as a link, and every other type passes it to the share sheet. For example,
     * shareApp("rate") opens the text built with no header.
     */
    private fun shareApp(type: String) {
        var header = ""
        if (type == "share") header =
            "${getString(R.string.share_message)}\n\n"
        val shareText = ProfileIntent.shareText(
            BuildConfig.MARKET,
            header,
            "com.example.toolbox_demo"
        )
        if (type == "rate") openLink(shareText)
        else ShareUtils.share(requireActivity(), shareText)


    }

    /**
     * The click is reported after openLink returns, and openLink swallows
     * ActivityNotFoundException, so the report is sent even when no app opens the link.
     */
    private fun rateApp() {
        shareApp("rate")
        drawerViewModel.onRateAppClick(drawerViewModel.title)
    }

    private fun openLink(link: String) {
        // startActivity throws ActivityNotFoundException if no app can handle the parsed URI;
        // in that case nothing is opened.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
        }
    }

}
