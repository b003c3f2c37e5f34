package com.app.tlbx.ui.main.introducetofriends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.resource.Resource
import com.app.tlbx.R
import com.app.tlbx.core.extensions.observeEvent
import com.app.tlbx.databinding.DialogBottomSheetIntroductionToFriendBinding

/**
 * The introducer's code, asked once of a user who has just registered (the verification screen
 * opens it for a new user): the code of the friend who introduced them is sent, or
 * skipped; either way the login screens close.
 */
class IntroductionToFriendBottomSheetDialog : Hilt_IntroductionToFriendBottomSheetDialog() {
    private val viewModel: IntroduceToFriendsViewModel by viewModels()
    private lateinit var binding: DialogBottomSheetIntroductionToFriendBinding

    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSheetIntroductionToFriendBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.submitButton.setOnClickListener {
            binding.referrerCodeInputLayout.error = null
            viewModel.sendReferrerCode(binding.referrerCodeEditText.text?.toString().orEmpty())
        }
        binding.skipButton.setOnClickListener { finishLogin() }
        viewModel.referrerCodeResult.observeEvent(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> finishLogin()
                is Resource.Error -> binding.referrerCodeInputLayout.error =
                    (it as? Resource.Error.WithMessage)?.message ?: getString(R.string.general_error)
                else -> {}
            }
        }
    }

    private fun finishLogin() {
        findNavController().popBackStack(R.id.authentication_fragment_nav_graph, true)
    }
}
