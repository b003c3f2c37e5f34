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
import errors.handleError
import navigation.safeNavigate

/**
 * Screen for a user's own plate on the freeway toll tool; hands a fetched invoice to the general
 * invoice sheet and routes errors to the shared handler.
 */
class FreewayMyPlateFragment : BaseComposeFragment() {

    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                // hiltViewModel is resolved inside composition, so it is scoped to this fragment's
                // navigation entry and survives recomposition.
                val viewModel = hiltViewModel<FreewayMyPlateViewModel>()
                FreewayMyPlateScreen(
                    viewModel = viewModel,
                    showInvoice = {
                        navigateToInvoiceSheet(it)
                    },
                    showError = { error ->
                        error?.let { handleError(it, requireActivity(), requireActivity().supportFragmentManager) }
                    }
                )
            }
        }
    }

    /**
     * The same string resource is passed twice, once as the navigation argument and once inside
     * the argument model. A null detail description becomes an empty string so the model never
     * holds null.
     */
    private fun navigateToInvoiceSheet(invoice: PaymentInvoiceModel<PaymentInvoiceDetailModel.VehicleInvoiceDetailModel>) {
        findNavController().safeNavigate(
            FreewayMyPlateFragmentDirections.actionFreewayMyPlateFragmentToFragmentGeneralInvoice(
                GeneralInvoiceType.FREEWAY,
                getString(R.string.invoiceBottomSheetDescription),
                GeneralInvoiceBottomSheetArgumentModel(
                    invoice,
                    // a single label/value row shown in the invoice sheet
                    listOf(getString(R.string.companyCode) to getString(R.string.billId)),
                    invoice.detail.description ?: "",
                    getString(R.string.invoiceBottomSheetDescription)
                )
            )
        )
    }
}
