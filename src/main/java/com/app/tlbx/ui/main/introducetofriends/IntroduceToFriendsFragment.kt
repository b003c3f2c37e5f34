/*
 * Drives a view flipper between three pages: the referral page, a log-in prompt, and an error page
 * with a retry button. The log-in state observer picks between the first two pages and starts a
 * load when the user is signed in. The loaded model fills the referral page, is kept for the share
 * button, and may open the share sheet once. Load errors switch to the error page, and
 * referrer-code errors show on the code field. The once-only share flag goes into the saved state,
 * so a recreated view does not share again.
 */
package com.app.tlbx.ui.main.introducetofriends

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.referral.IntroduceToFriendsModel
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.core.extensions.observeEvent
import com.app.tlbx.core.extensions.shareText
import com.app.tlbx.databinding.FragmentIntroduceToFriendsBinding

/**
 * Introduce to friends (the drawer's item): a signed-in user sees their referral code and shares it
 * with the app's download link, and may give once the code of the friend who introduced them;
 * others are asked to log in (the authentication graph), after which the screen shows the code.
 */
class IntroduceToFriendsFragment :
    Hilt_IntroduceToFriendsFragment<FragmentIntroduceToFriendsBinding>(R.layout.fragment_introduce_to_friends) {

    private val viewModel: IntroduceToFriendsViewModel by viewModels()
    /**
     * Latest loaded model; it is null until the first model event, and while it is null the share
     * button does nothing.
     */
    private var model: IntroduceToFriendsModel? = null
    private var shared = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring the flag keeps a recreated screen from opening the share sheet a second time.
        savedInstanceState?.let { shared = it.getBoolean(KEY_SHARED) }
        with(binding) {
            notLoginLayout.loginButton.setOnClickListener {
                findNavController().navigateSafely(R.id.action_introduceToFriendsFragment_to_authenticationGraph)
            }
            loginLayout.shareButton.setOnClickListener { model?.let(::share) }
            loginLayout.checkCodeButton.setOnClickListener {
                loginLayout.referrerCodeInputLayout.error = null
                // A null field text is sent as an empty string.
                viewModel.sendReferrerCode(loginLayout.referrerCodeEditText.text?.toString().orEmpty())
            }
            noInternetLayout.button.setOnClickListener { viewModel.load() }
        }
        viewModel.isLoggedIn.observe(viewLifecycleOwner) { loggedIn ->
            binding.viewFlipper.displayedChild = if (loggedIn) LOGIN else NOT_LOGIN
            // Signed-out users stay on the log-in prompt and nothing is loaded.
            if (loggedIn) viewModel.load()
        }
        viewModel.model.observeEvent(viewLifecycleOwner) {
            model = it
            // Brings the referral page back after the error page was shown, for example when a
            // retry succeeds.
            binding.viewFlipper.displayedChild = LOGIN
            with(binding.loginLayout) {
                referralCodeTextView.text = it.referralCode
                // With a referrer code already stored, the accepted text shows and the field and
                // button hide; with none, the reverse, so the form is offered only while no code
                // is stored.
                referrerCodeAccepted.isVisible = it.referrerCode != null
                referrerCodeAccepted.text = it.referrerCode?.let { code -> getString(R.string.introduce_to_friends_referrer, code) }
                referrerCodeInputLayout.isVisible = it.referrerCode == null
                checkCodeButton.isVisible = it.referrerCode == null
            }
            // The flag is set before sharing, so a repeated model event does not share again.
            if (viewModel.shouldShare && !shared) {
                shared = true
                share(it)
            }
        }
        viewModel.error.observeEvent(viewLifecycleOwner) {
            binding.viewFlipper.displayedChild = NO_INTERNET
            binding.noInternetLayout.message.text =
                (it as? Resource.Error.WithMessage)?.message ?: getString(R.string.general_error)
        }
        viewModel.referrerCodeResult.observeEvent(viewLifecycleOwner) {
            // A success changes nothing here; only errors are shown, on the field.
            if (it is Resource.Error) {
                binding.loginLayout.referrerCodeInputLayout.error =
                    (it as? Resource.Error.WithMessage)?.message ?: getString(R.string.general_error)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_SHARED, shared)
    }

    private fun share(model: IntroduceToFriendsModel) {
        // The download link fills the first format argument and the referral code the second.
        getString(R.string.introduce_to_friends_share_message, model.downloadLink, model.referralCode)
            .shareText(requireContext())
    }

    private companion object {
        // the view flipper's children, in the layout's order
        const val LOGIN = 0
        const val NOT_LOGIN = 1
        const val NO_INTERNET = 2
        const val KEY_SHARED = "shared"
    }
}
