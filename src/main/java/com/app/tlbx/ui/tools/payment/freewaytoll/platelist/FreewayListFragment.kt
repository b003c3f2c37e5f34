/*
 * Hosts the plate list screen in a Compose view and maps its callbacks to navigation or an error
 * dialog. The screen gets a Hilt view model inside the app theme and reports add-plate taps, error
 * messages and plate selections, which go through navigateSafely or the general error dialog.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.platelist

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import base.BaseComposeFragment
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.core.extensions.navigateSafely as safeNavigate
import com.app.tlbx.domain.model.freewayinquiry.VehicleInquiryModel
import com.app.tlbx.mvvm.util.DialogUtils

class FreewayListFragment : BaseComposeFragment() {

    override fun ComposeView.onComposeViewCreated() {

        setContent {
            AppTheme {
                val viewModel: FreewayListViewModel = hiltViewModel()
                // Null error messages are dropped, and only non-null ones open the dialog on the
                // host activity.
                FreewayListScreen(
                    viewModel = viewModel,
                    navigateToNext = { navigateToAddPlate() },
                    showErrorMessage = {
                        it?.let { it1 -> DialogUtils.showGeneralErrorMessageDialog(it1,  requireActivity(),  requireActivity().supportFragmentManager) }
                    },
                    navigateToMyPlate = {
                        navigateToMyPlate(it)
                    })
            }
        }
    }

    private fun navigateToAddPlate() {
        findNavController().safeNavigate(
            ProfileIntent.actionToAddPlate()
        )
    }


    private fun navigateToMyPlate(item: VehicleInquiryModel) {
        // A null title is passed as an empty string, along with the whole item.
        findNavController().safeNavigate(
            ProfileIntent.actionToMyPlate(
                item.title.orEmpty(),
                item
            )
        )
    }
}
