package com.app.tlbx.ui.tools.payment.freewaytoll.addplate

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.freewayinquiry.FreewayTollData
import errors.ResourceHelper
import util.navigateSafely

class FreewayAddPlateFragment: BaseFragment() {

    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                val viewModel: FreewayAddPlateViewModel = hiltViewModel()
                // The error Event is consumed once through getContentIfNotHandled, so
                // recomposition does not show the same dialog again.
                FreewayAddPlateScreen(viewModel = viewModel, errorContentEvent = {
                    it.getContentIfNotHandled()?.let { res ->
                        ResourceHelper.showError(res, requireActivity(), requireActivity().supportFragmentManager)
                    }
                }, openPayment = {
                    openPayment(it)
                })
            }
        }
    }

    private fun openPayment(freewayTollData: FreewayTollData){
        // navigateSafely is used because a repeated toll event could otherwise fire this
        // navigation twice.
        findNavController().navigateSafely(
            FreewayAddPlateFragmentDirections.actionFreewayAddPlateFragmentToFreewayPaymentFragment(freewayTollData)
        )
    }
}
