package com.app.tlbx.ui.main.authentication.authenticationfragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.app.tlbx.core.extensions.navigateSafely
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.extensions.observeEvent
import com.app.tlbx.databinding.FragmentVerificationBinding
import com.app.tlbx.ui.main.authentication.TimerState
import com.app.tlbx.ui.main.authentication.VerificationViewModel
import java.text.DecimalFormat

/**
 * The verification screen of authentication_fragment_nav_graph (it stands beside the verification
 * sheet): the one-time code sent to the number
 * (its loginInfo argument); a right code signs in and closes the login screens (a new user is first
 * asked for the introducer's code), a wrong one shows
 * the server's message on the code field; the code can be sent again when the countdown ends.
 */
class VerificationFragment : Hilt_VerificationFragment<FragmentVerificationBinding>(R.layout.fragment_verification) {

    private val viewModel: VerificationViewModel by viewModels()
    private val args: VerificationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.descriptionTextView.text =
            getString(R.string.verification_code_sent_to, viewModel.loginInfo.formattedMobile)
        binding.changePhoneNumberButton.setOnClickListener { findNavController().navigateUp() }
        binding.reSendCodeButton.setOnClickListener { viewModel.reSendCode() }
        binding.confirmVerificationCodeButton.setOnClickListener {
            binding.otpView.error = null
            viewModel.verify(binding.otpView.text?.toString().orEmpty())
        }
        viewModel.isVisibleResendVerificationButton().observe(viewLifecycleOwner) { binding.reSendCodeButton.isVisible = it }
        viewModel.isEnableResendVerificationButton().observe(viewLifecycleOwner) { binding.reSendCodeButton.isEnabled = it }
        viewModel.getVerificationTimerStatus().observe(viewLifecycleOwner) { showTimer(it) }
        viewModel.verificationResult.observeEvent(viewLifecycleOwner) {
            binding.confirmVerificationCodeButton.isLoading = it is Resource.Loading
            when (it) {
                is Resource.Success -> onSignedIn(it.data.registered != false)
                is Resource.Error -> binding.otpView.error =
                    (it as? Resource.Error.WithMessage)?.message ?: getString(R.string.general_error)
                else -> {}
            }
        }
    }

    /**
     * A user who has just registered is asked for the code of the friend who introduced them (the
     * first-enter screens' sheet, or the login screens' own); others leave the login screens.
     */
    private fun onSignedIn(registered: Boolean) {
        val navController = findNavController()
        when {
            registered -> navController.popBackStack(R.id.authentication_fragment_nav_graph, true)
            args.fromFirstEnter -> navController.navigateSafely(R.id.action_verificationFragment_to_introductionToFriendsDialog)
            else -> navController.navigateSafely(R.id.action_verificationFragment_to_introductionToFriendsDialogFromAuthentication)
        }
    }

    /** The seconds left as mm:ss with their unit while the countdown runs (as the sheet's binding shows them). */
    private fun showTimer(state: TimerState) {
        binding.timerTextView.isVisible = state is TimerState.Running
        if (state !is TimerState.Running) return
        val format = DecimalFormat("00")
        val unit = getString(if (state.time / 60 > 0) R.string.general_minute else R.string.general_second)
        binding.timerTextView.text = "${format.format(state.time / 60)}:${format.format(state.time % 60)} $unit " +
            getString(R.string.until_resend_code)
    }
}
