/*
 * Shows the profile bottom sheet and wires its data-binding layout to two view models.
 * onViewCreated first hands both view models and the fragment itself to the binding. It then
 * starts the LiveData observers. Those observers toggle the loading and content views, fill in the
 * phone number, copy the invite text and open titled web pages for the about, contact, privacy and
 * terms links. The public navigate, rate and share methods move to other destinations or hand a
 * market link to another app.
 */
package com.app.tlbx.mvvm.fragmentprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.app.tlbx.mvvm.fragmentgeneralwebview.GeneralWebViewFragment2
import com.app.tlbx.mvvm.util.ShareHelper
import config.MarketConfig
import databinding.FragmentProfileBinding
import ir.lansatia.SHZToolBox_demo.R
import market.MarketLinkHelper
import model.IntroduceToFriendsModel
import navigation.NavigationHelper
import utils.ClipboardHelper
import utils.EventObserver
import utils.NavControllerUtils

/**
 * The layout id goes to the base dialog, and the inherited dataBinding is cast to
 * FragmentProfileBinding at every use.
 */
class ProfileFragment : BaseBottomSheetDialog(R.layout.fragment_profile) {

    /**
     * Both view models are scoped to this fragment, so they keep their state as long as the
     * fragment does.
     */
    private val profileViewModel: ProfileViewModel by viewModels()
    private val introduceViewModel : IntroduceToFriendsViewModel by viewModels()

    private fun shareInviteText(model: IntroduceToFriendsModel) {
        // The format arguments depend on the invite code. With a null code only the name is
        // passed, to the one-placeholder text. Otherwise the name is passed and then the code, in
        // that order, to the other text.
        val shareText = if (model.inviteCode == null) {
            val resource = R.string.introduce_to_friends_share_text_without_invite_code
            String.format(getString(resource), model.name)
        } else {
            val resource = R.string.introduce_to_friends_share_text_with_invite_code
            String.format(getString(resource), model.name, model.inviteCode)
        }
        // The text is only copied to the clipboard. No share intent is sent.
        ClipboardHelper.copy(shareText, requireContext())
    }

    private fun openWebView(url: String, title: String) {
        // The builder's bundle carries the url, and the title is added under a key that is the
        // text of a string resource.
        val args = GeneralWebViewFragment2.Builder(url).build().toBundle()
        args.putString(getString(R.string.web_view_title), title)
        NavigationHelper.findNavController(this).navigate(R.id.settingGeneralWebViewFragment, args)
    }
    private fun openUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
    }

    private fun observeViewModels() {
        // Logged in hides the progress bar and shows the scroll view; logged out does the
        // opposite. INVISIBLE keeps both laid out.
        profileViewModel.isLoggedIn.observe(this.viewLifecycleOwner) {
            (dataBinding as FragmentProfileBinding).pbLoading.visibility = if (it) View.INVISIBLE else View.VISIBLE
            (dataBinding as FragmentProfileBinding).nsvScrollable.visibility = if (it) View.VISIBLE else View.INVISIBLE
        }
        profileViewModel.phoneNumber.observe(this.viewLifecycleOwner) {
            (dataBinding as FragmentProfileBinding).tvCardMobile.text = it
        }
        // Every model this observer receives rebuilds the invite text and copies it again.
        introduceViewModel.model.observe(this.viewLifecycleOwner, EventObserver {
            shareInviteText(it)
        })
        profileViewModel.aboutUsEvent.observe(this.viewLifecycleOwner, EventObserver {
            openWebView(it, getString(R.string.setting_about_us))
        })
        profileViewModel.contactUsEvent.observe(this.viewLifecycleOwner, EventObserver {
            openWebView(it, getString(R.string.setting_contact_us))
        })
        profileViewModel.privacyEvent.observe(this.viewLifecycleOwner, EventObserver {
            openWebView(it, getString(R.string.setting_privacy))
        })
        profileViewModel.termsEvent.observe(this.viewLifecycleOwner, EventObserver {
            openWebView(it, getString(R.string.setting_terms_and_conditions))
        })

    }

    /**
     * Only "share" puts a prefix before the link: for example, "share" gives the app name followed
     * by two newlines. Any other value gives an empty text.
     */
    private fun shareOrRateApp(type: String) {
        val appName = requireActivity().resources.getString(R.string.app_name)
        val text = if (type == "share") appName + "\n\n" else ""
        val link = MarketLinkHelper.buildLink(
            MarketConfig.MARKET,
            text,
            "com.example.toolbox"
        )
        // Only "rate" opens the link through ACTION_VIEW. Every other type, including unknown
        // strings, goes to the share helper.
        if (type == "rate") {
            openUrl(link)
        } else {
            ShareHelper.shareUtils.share(requireActivity(), link)
        }
    }

    fun navigateToCompleteInformation() {
        val directions = ProfileFragmentDirections.actionProfileFragmentToCompleteInformation()
        NavigationHelper.findNavController(this).navigate(directions)
    }

    fun navigateToFavorites() {
        val directions = ProfileFragmentDirections.actionProfileFragmentToFavoritesNavGraph()
        NavigationHelper.findNavController(this).navigate(directions)
    }

    fun navigateToAuthentication() {
        val directions = ProfileFragmentDirections.actionProfileFragmentToAuthenticationNavGraph()
        // The safe call means nothing happens when NavControllerUtils returns no controller for
        // the profile destination.
        NavControllerUtils.getNavController(this, R.id.profileFragment)?.navigate(directions)
    }

    fun navigateToInformationSheet() {
        val directions = ProfileFragmentDirections.actionProfileFragmentToLogoutConfirmationBottomSheetDialog()
        NavControllerUtils.getNavController(this,R.id.profileFragment)?.navigate(directions)
    }

    fun navigateToSettings() {
        NavigationHelper.findNavController(this).navigate(R.id.settingFragment)
    }
    fun rateApp() {
        // The market link is opened before the view model hears of the rating click.
        shareOrRateApp("rate")
        profileViewModel.onClickRating()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding variable ids for the profile view model, the introduce view model and this fragment
        (dataBinding as FragmentProfileBinding).setVariable(16, profileViewModel)
        (dataBinding as FragmentProfileBinding).setVariable(9, introduceViewModel)

        (dataBinding as FragmentProfileBinding).setVariable(15, this)

        (dataBinding as FragmentProfileBinding).lifecycleOwner = viewLifecycleOwner
        (dataBinding as FragmentProfileBinding).executePendingBindings()
        // Observers are registered on viewLifecycleOwner after the binding is set up. LiveData
        // then stops delivering to them once the fragment's view is destroyed.
        observeViewModels()
    }
}
