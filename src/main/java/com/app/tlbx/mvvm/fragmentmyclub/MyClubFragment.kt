package com.app.tlbx.mvvm.fragmentmyclub

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import b7.NavControllerUtils
import c3.FragmentMyClubBinding
import com.app.tlbx.mvvm.activitymain.helper.pointhistory.MainPointHistoryViewModel
import com.app.tlbx.mvvm.fragmentclub.ClubFragmentDirections
import e1.NavigationHelper
import ir.lansatia.SHZToolBox_demo.R

/**
 * Bottom sheet showing either the logged-in or logged-out layout, chosen by the login state from
 * MyClubViewModel.
 */
class MyClubFragment : BaseBottomSheetDialog(R.layout.fragment_my_club) {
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
    }

    private fun bindClickListeners() = with(binding as FragmentMyClubBinding) {
        pointHistoryButton.setOnClickListener {
            myClubViewModel.onPointHistoryButtonClicked()
            // Analytics tracking runs on the IO dispatcher, so the navigation here does not wait
            // for it.
            NavigationHelper.findNavController(this@MyClubFragment).navigate(
                ClubFragmentDirections.actionClubFragmentToPointHistoryFragment(),
            )
        }
        discountHistoryButton.setOnClickListener {
            NavigationHelper.findNavController(this@MyClubFragment).navigate(
                ClubFragmentDirections.actionClubFragmentToDiscountHistoryFragment(),
            )
        }
        authenticationButton.setOnClickListener {
            // This navigates from R.id.clubFragment and does nothing if getNavController returns
            // null.
            NavControllerUtils.getNavController(
                this@MyClubFragment,
                R.id.clubFragment,
            )?.navigate(
                ClubFragmentDirections.actionClubFragmentToAuthenticationNavGraph(),
            )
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
            if (isSuccessfullyLoggedIn) {
                myClubViewModel.onLoginSuccess()
            }
        }
    }

    private fun observeViewModels() = with(binding as FragmentMyClubBinding) {
        myClubViewModel.isUserLoggedIn.observe(
            viewLifecycleOwner,
        ) { isUserLoggedIn ->
            userLoggedInLayout.isVisible = isUserLoggedIn
            // Exactly one of the two layouts is visible at a time.
            userNotLoggedInLayout.isVisible = !isUserLoggedIn
        }
        mainPointHistoryViewModel.totalPoints.observe(viewLifecycleOwner) { totalPoints ->
            userNameText.text = totalPoints
        }
    }
}
