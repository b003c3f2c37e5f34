/*
 * Hosts the freeway toll payment detail Compose screen in a fragment and turns the screen's
 * callbacks into navigation and dialog actions. Invoice results reach a general error dialog, back
 * navigates up, and invoice data opens the general invoice destination typed FREEWAY. That
 * destination gets a single place entry set to the freeway toll title.
 */
package com.app.tlbx.ui.tools.payment.freewaytoll.detail

import androidx.compose.ui.platform.ComposeView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import base.BaseComposeFragment
import com.app.tlbx.R
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.mvvm.util.DialogUtils
import navigation.NavigationHelper

class FreewayPaymentDetailFragment : BaseComposeFragment() {

    override fun ComposeView.onComposeViewCreated() {
        setContent {
            AppTheme {
                // Obtained inside the composition so Hilt supplies it and the same instance is
                // kept across recompositions.
                val viewModel: FreewayPaymentDetailViewModel = hiltViewModel()
                FreewayPaymentDetailScreen(
                    viewModel = viewModel,
                    onInvoiceResult = { resource ->
                        resource.getContentIfNotHandled()?.let {
                            // Runs only when getContentIfNotHandled yields a value, and
                            // requireActivity throws if the fragment is detached when this
                            // callback fires.
                            DialogUtils.showGeneralErrorMessageDialog(it, requireActivity(), requireActivity().supportFragmentManager)
                        }
                    },
                    navigateBack = {
                        findNavController().navigateUp()
                    },
                    openInvoiceSheet = { data ->
                        FreewayPaymentDetailFragmentDirections.actionFreewayPaymentFragmentToFragmentGeneralInvoice(
                            GeneralInvoiceType.FREEWAY,
                            getString(R.string.title_invoice_payment_detail),
                            GeneralInvoiceBottomSheetArgumentModel(
                                data,
                                mapOf(
                                    getString(R.string.invoice_title_place) to
                                            getString(R.string.title_freeway_toll)
                                ),
                                GeneralInvoiceType.FREEWAY.name,
                                getString(R.string.title_invoice_payment_detail)
                            )
                        ).let { NavigationHelper.navigate(findNavController(), it) }
                    }
                )
            }
        }
    }
}
