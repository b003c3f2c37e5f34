package com.app.tlbx.ui.main.shareapp

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.device.buildShareMessage
import com.app.tlbx.AppConstants
import com.app.tlbx.R
import com.app.tlbx.core.extensions.shareText

/**
 * Share the app (tlbx://share_app): a screen without a view. A signed-in user goes on to introduce
 * to friends, which
 * shares the app with their referral code; for others the app's name and store link are shared,
 * as the drawer does, and the screen closes.
 */
class ShareAppTransparentFragment : Hilt_ShareAppTransparentFragment() {
    private val viewModel: ShareAppViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = findNavController()
        if (viewModel.isUserLoggedIn()) {
            navController.navigate(ShareAppTransparentFragmentDirections.toIntroduceToFriendsFragment().setShouldShare(true))
        } else {
            AppConstants.MARKET.buildShareMessage("${getString(R.string.app_name)}\n\n", requireContext().packageName)
                .shareText(requireContext())
            navController.navigateUp()
        }
    }
}
