/*
 * This sheet only connects its views to LoginViewModel. Edits and the chosen country go in through
 * mobileChanged and countryChanged. The view model answers through LiveData: button enabled,
 * loading state, send errors and navigation events. Both onward sign-in sheets get
 * args.returnDeepLink, so whichever completes sign-in can open it.
 */
package com.app.tlbx.ui.main.authentication

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.core.extensions.observeEvent
import com.app.tlbx.databinding.DialogBottomSheetLoginBinding
import com.app.tlbx.ui.main.authentication.country.CountryViewModel

/**
 * The login sheet of the authentication graph: the country (the domestic one unless the picker chose another)
 * and the mobile number; the send button is enabled once the number is valid for the country and
 * sends the one-time code, then the verification sheet opens for the number.
 */
class LoginBottomSheetDialog :
    Hilt_LoginBottomSheetDialog<DialogBottomSheetLoginBinding>(R.layout.dialog_bottom_sheet_login) {

    private val args: LoginBottomSheetDialogArgs by navArgs()
    private val viewModel: LoginViewModel by viewModels()
    /**
     * This is scoped to the activity, so the country picker sheet opened below shares it, and its
     * choice reaches this sheet's observer after the picker closes.
     */
    private val countryViewModel: CountryViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate because a DialogFragment's style must be set before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { findNavController().navigateUp() }
        binding.selectCountryEditText.setOnClickListener {
            findNavController().navigateSafely(LoginBottomSheetDialogDirections.actionToSelectCountryBottomSheetDialog())
        }
        binding.phoneNumberEditText.doAfterTextChanged {
            // The error is cleared on each edit, so a failed send's message stays only until the
            // number changes.
            binding.phoneNumberTextInputLayout.error = null
            viewModel.mobileChanged(it?.toString().orEmpty())
        }
        binding.loginButton.setOnClickListener { viewModel.sendVerificationCode() }
        binding.termsAndPoliciesTextView.setOnClickListener { viewModel.onTermsAndConditionsTextClick() }

        // Each country change is also passed to the view model, so the number's validity and the
        // button state follow the new country.
        countryViewModel.selectedCountry.observe(viewLifecycleOwner) {
            binding.selectCountryEditText.setText(it.name)
            binding.countryDialCodeEditText.setText(it.dialCode)
            viewModel.countryChanged(it)
        }
        viewModel.isLoginButtonEnabled.observe(viewLifecycleOwner) { binding.loginButton.isEnabled = it }
        viewModel.isLoadingButton.observe(viewLifecycleOwner) { binding.loginButton.isLoading = it }
        // The event's value becomes the verification sheet's argument, and the return link is
        // carried along with it.
        viewModel.navigateToVerificationDialog.observeEvent(viewLifecycleOwner) {
            findNavController().navigateSafely(
                LoginBottomSheetDialogDirections.actionToVerificationBottomSheetDialog(it)
                    .setReturnDeepLink(args.returnDeepLink)
            )
        }
        viewModel.navigateToGoogleSignInDialog.observeEvent(viewLifecycleOwner) {
            findNavController().navigateSafely(
                LoginBottomSheetDialogDirections.actionToGoogleSignInDialog().setReturnDeepLink(args.returnDeepLink)
            )
        }
        // Errors that carry their own text show it. Any other error shows the general error
        // string.
        viewModel.sendVerificationCodeError.observeEvent(viewLifecycleOwner) {
            binding.phoneNumberTextInputLayout.error =
                (it as? Resource.Error.WithMessage)?.message ?: getString(R.string.general_error)
        }
    }
}
