/*
 * Works the same way as the image sheet, but reads the first invoice state. It uses the fine
 * payment type, and the fine string resource serves as title, price and plate number.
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

internal fun ViolationResultFragment.showViolationFineSheet(
    violationFineState: State<Event<PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>?>?>,
    fragment: Fragment
) {
    // A null from readFirstInvoiceState or from getContentIfNotHandled skips building the action
    // and navigating.
    ViolationResultContent.readFirstInvoiceState(violationFineState)?.getContentIfNotHandled()?.also {
        // The input map starts empty, and navigate is called on the fragment argument's nav
        // controller.
        ProfileIntent.actionToGeneralInvoice(
            generalPaymentType = GeneralInvoiceType.VIOLATION_FINE,
            title = fragment.getString(R.string.violation_fine),
            paymentInvoice = GeneralInvoiceBottomSheetArgumentModel(
                invoice = it,
                inputHashMap = linkedMapOf(),
                price = fragment.getString(R.string.violation_fine),
                plateNumber = fragment.getString(R.string.violation_fine),
            ),
        ).also { action ->
            fragment
                .findNavController()
                .navigate(action)
        }
    }
}
