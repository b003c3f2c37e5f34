/*
 * Shows the referral-code step as an expanded bottom sheet that the user cannot dismiss, and binds
 * it to a ReferralViewModel shared across the authentication graph. It observes loginResult. While
 * that result is loading, the confirm button is disabled. On success, the sheet refreshes point
 * history and posts a "loginTransactionType" result with loginSuccess set to true. On error, it
 * shows an error dialog.
 */
package com.app.tlbx.mvvm.bottomsheetdialogs.authenticationbottomsheetdialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import databinding.DialogBottomSheetReferralCodeBinding
import com.app.tlbx.mvvm.activitymain.helper.pointhistory.MainPointHistoryViewModel
import com.app.tlbx.mvvm.util.DialogUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import resource.Resource
import ir.lansatia.SHZToolBox_demo.R

class ReferralCodeBottomSheetDialog :
    BaseBottomSheetDialog(R.layout.dialog_bottom_sheet_referral_code) {

    /**
     * Scoped to authentication_nav_graph, so destinations in that graph share this instance and
     * its state outlives the sheet.
     */
    private val referralViewModel: ReferralViewModel by hiltNavGraphViewModels(R.id.authentication_nav_graph)

    /**
     * Activity-scoped, so the refresh on success reaches the instance other screens in the
     * activity use.
     */
    private val mainPointHistoryViewModel: MainPointHistoryViewModel by activityViewModels()

    init {
        H2(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        J2(STYLE_NO_FRAME, R.style.GeneralMessageBottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as? BottomSheetDialog)?.apply {
                behavior.x0(true)
                behavior.y0(BottomSheetBehavior.STATE_EXPANDED)
            }
            // setCancelable blocks back-press dismissal and setCanceledOnTouchOutside blocks
            // outside taps.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding<DialogBottomSheetReferralCodeBinding>().T(15, this)
        getBinding<DialogBottomSheetReferralCodeBinding>().T(16, referralViewModel)

        // Bound to viewLifecycleOwner, so the observer is dropped with the view and, if
        // re-registered, receives the current value again.
        referralViewModel.loginResult.observe(viewLifecycleOwner) { res ->
            handleLoginResult(res)
        }
    }

    private fun handleLoginResult(
        result: Resource<Unit>
    ) {
        // Enabled for every state except Loading, so Success and Error both re-enable it.
        getBinding<DialogBottomSheetReferralCodeBinding>().confirmButton.isEnabled = result !is Resource.Loading
        if (result is Resource.Success) {
            mainPointHistoryViewModel.observeUpdates()
            // Same key and bundle as finishWithLoginSuccess, so a listener sees one result shape
            // from either path.
            setFragmentResult(
                "loginTransactionType", bundleOf(
                    "loginSuccess" to true
                )
            )
            w2()

        } else if (result is Resource.Error) {
            DialogUtils.showError(
                result,
                requireContext(),
                childFragmentManager
            )
        }
    }

    /**
     * Posts the success result, then leaves by popping the navigation back stack.
     */
    fun finishWithLoginSuccess() {
        setFragmentResult(
            "loginTransactionType", bundleOf(
                "loginSuccess" to true
            )
        )
        findNavController().popBackStack()
    }

}
