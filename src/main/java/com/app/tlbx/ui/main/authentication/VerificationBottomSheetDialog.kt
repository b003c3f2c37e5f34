package com.app.tlbx.ui.main.authentication

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.core.extensions.observeEvent
import com.app.tlbx.databinding.DialogBottomSheetVerificationBinding

/**
 * The verification sheet of the authentication graph: the user types the one-time code sent to
 * the number; a right code signs in, closes the authentication graph and tells the screen that
 * asked (fragment result "loginTransactionType"), then opens the return link if one was given; a
 * wrong code shows the server's message on the code field.
 */
class VerificationBottomSheetDialog :
    Hilt_VerificationBottomSheetDialog<DialogBottomSheetVerificationBinding>(R.layout.dialog_bottom_sheet_verification) {

    private val args: VerificationBottomSheetDialogArgs by navArgs()
    private val viewModel: VerificationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(13, this)
        binding.setVariable(14, viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.googleButton.visibility = View.GONE
        binding.confirmVerificationCodeButton.setOnClickListener {
            binding.otpView.error = null
            viewModel.verify(binding.otpView.text?.toString().orEmpty())
        }
        viewModel.verificationResult.observeEvent(viewLifecycleOwner) {
            binding.confirmVerificationCodeButton.isLoading = it is Resource.Loading
            when (it) {
                is Resource.Success -> onSignedIn()
                is Resource.Error -> binding.otpView.error =
                    (it as? Resource.Error.WithMessage)?.message ?: getString(R.string.general_error)
                else -> {}
            }
        }
    }

    private fun onSignedIn() {
        setFragmentResult("loginTransactionType", bundleOf("loginSuccess" to true))
        val navController = findNavController()
        navController.popBackStack(R.id.authentication_nav_graph, true)
        args.returnDeepLink?.let { navController.navigateSafely(Uri.parse(it)) }
    }

    /** The sheet's text: where the code went. */
    fun showProperText(): String = getString(R.string.verification_code_sent_to, viewModel.loginInfo.formattedMobile)

    fun navigateUp() {
        findNavController().navigateUp()
    }

    /** Back to the login sheet, to change the number. */
    fun navigateBackToLoginDialog() {
        findNavController().navigateSafely(
            R.id.action_verificationBottomSheetDialog_to_loginBottomSheetDialog,
            bundleOf("return_deep_link" to args.returnDeepLink)
        )
    }
}
