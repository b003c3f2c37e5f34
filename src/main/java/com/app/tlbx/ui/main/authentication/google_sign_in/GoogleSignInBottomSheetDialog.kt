package com.app.tlbx.ui.main.authentication.google_sign_in

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.core.ui.theme.AppTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The Google sign-in sheet of the authentication graph: the login sheet opens it as the drawer's
 * login screen opens
 * GoogleSignInFragment. A sign-in closes the graph and tells the screen that asked, then opens the
 * return link, as the verification sheet does; an error is shown over the sheet. Its view model comes
 * from the activity's factory, as the Compose screens' do.
 */
class GoogleSignInBottomSheetDialog : BottomSheetDialogFragment() {

    private val args: GoogleSignInBottomSheetDialogArgs by navArgs()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme { GoogleSignInContent(onSuccess = { onSignedIn() }, onError = { showSignInError(requireContext(), it) }) }
            }
        }

    private fun onSignedIn() {
        setFragmentResult("loginTransactionType", bundleOf("loginSuccess" to true))
        val navController = findNavController()
        navController.popBackStack(R.id.authentication_nav_graph, true)
        args.returnDeepLink?.let { navController.navigateSafely(Uri.parse(it)) }
    }
}
