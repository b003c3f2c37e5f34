/*
 * Connects the login layout to two view models: its own, for the number, sending and navigation,
 * and the activity-scoped CountryViewModel shared with the country picker. Edits to the number and
 * country changes are pushed into the login view model, which drives the button's enabled and
 * loading states. Its one-shot events open the verification screen or the Google sign-in screen,
 * or put an error on the phone field. The screen's arguments decide whether the title and skip
 * link are shown.
 */
package com.app.tlbx.ui.main.authentication.authenticationfragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.core.extensions.observeEvent
import com.app.tlbx.databinding.FragmentLoginBinding
import com.app.tlbx.ui.main.authentication.country.CountryViewModel

/**
 * The login screen of authentication_fragment_nav_graph (the drawer's login item opens it): the
 * country (the binding shows
 * the chosen one's name and flag) and the mobile number; the send button is enabled once the
 * number is valid for the country, sends the one-time code and opens the verification screen.
 */
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(R.layout.fragment_login) {

    private val viewModel: LoginFragmentViewModel by viewModels()
    /**
     * Activity scope lets the country picked in the dialog reach this screen after the dialog
     * closes.
     */
    private val countryViewModel: CountryViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setUi(this)
        binding.setVm(viewModel)
        binding.setVmCountry(countryViewModel)
        // The view's lifecycle, so the binding stops observing when the view is destroyed rather
        // than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.titleTextView.isVisible = viewModel.args.isTitleVisible
        binding.skipTextView.isVisible = viewModel.args.isSkippable
        binding.skipTextView.setOnClickListener { findNavController().navigateUp() }
        binding.selectCountryEditText.setOnClickListener {
            findNavController().navigateSafely(LoginFragmentDirections.actionLoginFragmentToSelectCountryBottomSheetDialog())
        }
        binding.phoneNumberTextInputEditText.doAfterTextChanged {
            // An earlier send error is cleared as soon as the user edits the number.
            binding.phoneNumberTextInputLayout.error = null
            viewModel.mobileChanged(it?.toString().orEmpty())
        }
        binding.loginButton.setOnClickListener { viewModel.sendVerificationCode() }
        binding.termsAndPoliciesTextView.setOnClickListener { viewModel.onTermsAndConditionsTextClick() }

        // Runs for every selection, including the domestic country set at start, filling the dial
        // code field and rechecking the number against the new country.
        countryViewModel.selectedCountry.observe(viewLifecycleOwner) {
            binding.countryDialCodeEditText.setText(it.dialCode)
            viewModel.countryChanged(it)
        }
        viewModel.isLoginButtonEnabled.observe(viewLifecycleOwner) { binding.loginButton.isEnabled = it }
        viewModel.isLoadingButton.observe(viewLifecycleOwner) { binding.loginButton.isLoading = it }
        // The event carries the login info, passed to the verification screen together with the
        // first-time flag.
        viewModel.navigateToVerificationDialog.observeEvent(viewLifecycleOwner) {
            findNavController().navigateSafely(
                LoginFragmentDirections.actionLoginFragmentToVerificationFragment(viewModel.args.isFirstTimeLogin, it))
        }
        viewModel.navigateToGoogleSignInDialog.observeEvent(viewLifecycleOwner) {
            findNavController().navigateSafely(
                LoginFragmentDirections.actionLoginFragmentToGoogleSignInFragment(viewModel.args.isFirstTimeLogin))
        }
        // Only WithMessage errors have their text shown; other errors fall back to the general
        // error string.
        viewModel.sendVerificationCodeError.observeEvent(viewLifecycleOwner) {
            binding.phoneNumberTextInputLayout.error =
                (it as? Resource.Error.WithMessage)?.message ?: getString(R.string.general_error)
        }
    }
}
