/*
 * Calls i on the sheet state, then passes the given invoice to the callback.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel

private suspend fun showInvoiceAndNotify(
    bottomSheetState: ModalBottomSheetState,
    paymentInvoiceModel: PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>,
    callback: (PaymentInvoiceModel<PaymentInvoiceDetailModel.ViolationInvoiceDetailModel>) -> Unit
) {
    bottomSheetState.i()
    // Runs only after i returns, so it is skipped entirely if i throws.
    callback.invoke(paymentInvoiceModel)
}
