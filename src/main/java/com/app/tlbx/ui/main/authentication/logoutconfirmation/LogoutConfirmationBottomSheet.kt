/*
 * Shows a bottom-sheet dialog that asks the user to confirm logging out, and reports the choice
 * back to the screen that opened it. The two buttons forward to LogoutConfirmationViewModel, which
 * calls back into this sheet through LogoutActionListener after attachView. Either callback
 * publishes a boolean under "logoutSuccessful" on the "logoutStateType" fragment result, then pops
 * the sheet. Only the confirm path resets the activity-wide point total and swaps the messaging
 * topics.
 */
package com.app.tlbx.ui.main.authentication.logoutconfirmation

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.app.tlbx.databinding.DialogBottomSheetLogoutConfirmationBinding

import com.app.tlbx.ui.main.main.helper.pointhistory.MainPointHistoryViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging

import com.app.tlbx.R

class LogoutConfirmationBottomSheet :
    Hilt_LogoutConfirmationBottomSheet(),
    LogoutActionListener {
    private val logoutViewModel: LogoutConfirmationViewModel by viewModels()
    /**
     * Scoped to the host activity, so resetting points here is seen by other fragments sharing
     * that activity.
     */
    private val mainPointHistoryViewModel: MainPointHistoryViewModel by activityViewModels()
    private lateinit var viewDataBinding: DialogBottomSheetLogoutConfirmationBinding

    /**
     * With cancelling turned off, back presses and outside taps cannot close the sheet, so it
     * closes only through one of the two callbacks, and each of them publishes a result.
     */
    init {
        isCancelable = false
    }

    /**
     * Both calls start asynchronous work and their tasks are not awaited, so a failed topic change
     * is never seen here.
     */
    private fun updateFcmTopics() {
        FirebaseMessaging
            .getInstance()
            .subscribeToTopic("logout")
        FirebaseMessaging
            .getInstance()
            .unsubscribeFromTopic("login")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is BottomSheetDialog) {
            dialog.behavior.isFitToContents = true
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * The result is set before navigating up so the listener in the previous destination gets it
     * when that destination resumes.
     */
    override fun onLogoutCancelled() {
        setFragmentResult(
            "logoutStateType",
            bundleOf("logoutSuccessful" to false),
        )
        findNavController().navigateUp()
    }

    override fun onLogoutConfirmed() {
        mainPointHistoryViewModel.resetTotalPoints()
        updateFcmTopics()
        setFragmentResult(
            "logoutStateType",
            bundleOf("logoutSuccessful" to true),
        )
        findNavController().navigateUp()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logoutViewModel.attachView(this)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        logoutViewModel.attachView(this)
        viewDataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_bottom_sheet_logout_confirmation,
                container,
                false,
            )
        // binds the view model to the layout variable
        viewDataBinding.setVm(logoutViewModel)
        viewDataBinding.cancelButton.setOnClickListener { logoutViewModel.onCancelClick() }
        viewDataBinding.logoutButton.setOnClickListener { logoutViewModel.onLogoutClick() }
        viewDataBinding.executePendingBindings()
        return viewDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Assumes the content view is already attached to the sheet's container; a null parent
        // makes this cast throw.
        val bottomSheet: View = requireView().parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
