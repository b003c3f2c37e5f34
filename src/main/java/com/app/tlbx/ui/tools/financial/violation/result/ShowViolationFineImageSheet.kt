/*
 * Reads the invoice from the second invoice state and builds a general invoice action with the
 * fine image payment type. It then navigates to that action through the nav controller of the
 * fragment passed in. That fragment need not be the receiver.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.app.tlbx.R
import com.app.tlbx.domain.model.payment.GeneralInvoiceBottomSheetArgumentModel
import com.app.tlbx.domain.model.payment.GeneralInvoiceType
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel
import event.Event

internal fun ViolationResultFragment.showViolationFineImageSheet(
    violationFineState: State<Event<PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>?>?>,
    fragment: Fragment,
) {


    // Navigation runs only when readSecondInvoiceState returns an event and getContentIfNotHandled
    // yields a non-null invoice.
    ViolationResultContent.readSecondInvoiceState(violationFineState)?.getContentIfNotHandled()?.also {
        // The action gets an empty input map, and price and plate number use the same string
        // resource as the title.
        ProfileIntent.actionToGeneralInvoice(
            generalPaymentType = GeneralInvoiceType.VIOLATION_FINE_IMAGE,
            title = fragment.getString(R.string.violation_fine_image),
            paymentInvoice = GeneralInvoiceBottomSheetArgumentModel(
                invoice = it,
                inputHashMap = linkedMapOf(),
                price = fragment.getString(R.string.violation_fine_image),
                plateNumber = fragment.getString(R.string.violation_fine_image),
            ),
        ).also { action ->
            fragment
                .findNavController()
                .navigate(action)
        }
    }
}
