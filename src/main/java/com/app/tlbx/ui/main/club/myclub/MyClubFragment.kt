package com.app.tlbx.ui.main.club.myclub

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.app.tlbx.core.extensions.findNavControllerSafely
import com.app.tlbx.databinding.FragmentMyClubBinding
import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel
import ir.lansatia.SHZToolBox_demo.R

/**
 * The club's "my club" page, showing either the logged-in or logged-out layout, chosen by the login
 * state from MyClubViewModel. A page of the club's pager, so it navigates from the club screen.
 */
class MyClubFragment : Hilt_MyClubFragment<FragmentMyClubBinding>(R.layout.fragment_my_club) {
    private val myClubViewModel: MyClubViewModel by viewModels()
    private val mainPointHistoryViewModel: MainPointHistoryViewModel by activityViewModels()

    /**
     * Everything is wired in onResume, so the login state is checked again on every return, for
     * example after the authentication flow closes.
     */
    override fun onResume() {
        super.onResume()
        bindClickListeners()
        observeLoginResult()
        observeViewModels()
        myClubViewModel.checkUserLoginStatus()
        // the signed-in user's points, fetched afresh (the page shows them)
        mainPointHistoryViewModel.observeUpdates()
    }

    private fun bindClickListeners() = with(binding) {
        pointHistoryCardView.setOnClickListener {
            myClubViewModel.onPointHistoryButtonClicked()
            // Analytics tracking runs on the IO dispatcher, so the navigation here does not wait
            // for it.
            requireParentFragment().findNavControllerSafely(R.id.clubFragment)
                ?.navigate(R.id.action_clubFragment_to_pointHistoryFragment)
        }
        myDiscountsCardView.setOnClickListener {
            requireParentFragment().findNavControllerSafely(R.id.clubFragment)
                ?.navigate(R.id.action_clubFragment_to_discountHistoryFragment)
        }
        loginButton.setOnClickListener {
            // This navigates from R.id.clubFragment and does nothing if no controller is found; the
            // sign-in sheet reads its (default) arguments from the bundle.
            requireParentFragment().findNavControllerSafely(R.id.clubFragment)
                ?.navigate(R.id.action_clubFragment_to_authentication_nav_graph, Bundle())
        }
    }

    // The login result is delivered to the parent fragment's result listener.
    private fun observeLoginResult() {
        // The listener is registered on the parent fragment under "loginTransactionType", and the
        // same key must be used by whoever sets the result.
        requireParentFragment().setFragmentResultListener(
            "loginTransactionType",
        ) { _, bundle: Bundle ->
            val isSuccessfullyLoggedIn =
                bundle.getBoolean("loginSuccess")
            // A missing "loginSuccess" key reads as false, so only an explicit success triggers a
            // recheck.
            // This listener takes the club screen's place for the key (one listener a key), so it
            // also fetches the new user's points, as the club's did.
            if (isSuccessfullyLoggedIn) {
                myClubViewModel.onLoginSuccess()
                mainPointHistoryViewModel.observeUpdates()
            }
        }
    }

    private fun observeViewModels() = with(binding) {
        myClubViewModel.isUserLoggedIn.observe(
            viewLifecycleOwner,
        ) { isUserLoggedIn ->
            userLoggedInLayout.isVisible = isUserLoggedIn
            // Exactly one of the two layouts is visible at a time.
            userNotLoggedInLayout.isVisible = !isUserLoggedIn
        }
        mainPointHistoryViewModel.getTotalPoints().observe(viewLifecycleOwner) { totalPoints ->
            userNameTextView.text = totalPoints
        }
    }
}
