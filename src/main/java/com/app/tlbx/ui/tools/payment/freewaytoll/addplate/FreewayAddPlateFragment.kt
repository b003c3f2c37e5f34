/*
 * Hosts the Compose plate-entry screen and connects its two callbacks. An error event opens the
 * general error dialog. Returned toll data navigates to the payment screen.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.addplate

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import base.BaseComposeFragment
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.freewayinquiry.FreewayTollData
import com.app.tlbx.core.extensions.navigateSafely
import com.app.tlbx.mvvm.util.DialogUtils

class FreewayAddPlateFragment: BaseComposeFragment() {

    override fun ComposeView.onComposeViewCreated() {
        setContent {
            AppTheme {
                val viewModel: FreewayAddPlateViewModel = hiltViewModel()
                // The dialog opens only when the event still returns content, so an error event
                // that has already been handled shows nothing.
                FreewayAddPlateScreen(viewModel = viewModel, showMessage = {
                    it.getContentIfNotHandled()?.let { res ->
                        DialogUtils.showGeneralErrorMessageDialog(res, requireActivity(), requireActivity().supportFragmentManager)
                    }
                }, navigateToDetail = {
                    openPayment(it)
                })
            }
        }
    }

    private fun openPayment(freewayTollData: FreewayTollData){
        // The toll data travels as the navigation action's argument, so the payment screen
        // receives the exact object that the inquiry produced.
        findNavController().navigateSafely(
            FreewayAddPlateFragmentDirections.actionFreewayAddPlateFragmentToFreewayPaymentFragment(freewayTollData)
        )
    }
}
