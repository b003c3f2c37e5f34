/*
 * Hosts the Compose screen for paying a freeway toll by plate and connects its two callbacks to
 * fragment actions. When the screen reports a vehicle invoice, the fragment opens the general
 * invoice sheet as a FREEWAY invoice. When the screen reports an error, the fragment shows a
 * general error dialog on the hosting activity.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.myplate

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import base.BaseComposeFragment
import com.app.tlbx.R
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import com.app.tlbx.core.extensions.navigateSafely as safeNavigate
import com.app.tlbx.mvvm.util.DialogUtils

class FreewayMyPlateFragment : BaseComposeFragment() {

    override fun ComposeView.onComposeViewCreated() {
        setContent {
            // The view model is created inside AppTheme, so anything the screen draws while it
            // loads already has the app theme.
            AppTheme {
                // The view model is fetched inside the composition, but hiltViewModel keeps
                // returning the same stored instance, so recomposition does not reset it.
                val viewModel = hiltViewModel<FreewayMyPlateViewModel>()
                // A null error is dropped by the let call, so no dialog appears.
                FreewayMyPlateScreen(
                    viewModel = viewModel,
                    navigateToNext = {
                        navigateToInvoiceSheet(it)
                    },
                    showErrorMessage = { error ->
                        error?.let { DialogUtils.showGeneralErrorMessageDialog(it, requireActivity(), requireActivity().supportFragmentManager) }
                    }
                )
            }
        }
    }

    /**
     * The same string resource is passed twice, once as the navigation argument and once inside
     * the argument model; the model's type is the invoice kind's name, which the invoice sheet reads.
     */
    private fun navigateToInvoiceSheet(invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>) {
        findNavController().safeNavigate(
            FreewayMyPlateFragmentDirections.actionFreewayMyPlateFragmentToFragmentGeneralInvoice(
                GeneralInvoiceType.FREEWAY,
                getString(R.string.invoiceBottomSheetDescription),
                GeneralInvoiceBottomSheetArgumentModel(
                    invoice,
                    // a single label/value row shown in the invoice sheet
                    mapOf(getString(R.string.companyCode) to getString(R.string.billId)),
                    GeneralInvoiceType.FREEWAY.name,
                    getString(R.string.invoiceBottomSheetDescription)
                )
            )
        )
    }
}
