/*
 * Derives the balance left after paying the current invoice and stores it in remaining. Amount is
 * updated only when that balance covers the invoice, and nothing changes while the invoice is
 * null.
 */
package com.app.tlbx.ui.tools.game.payment

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.payment.PaymentInvoiceDetailModel
import com.app.tlbx.domain.model.payment.PaymentInvoiceModel

internal class GameInvoiceBalanceSync(
    private val invoice: State<PaymentInvoiceModel<PaymentInvoiceDetailModel.GameInvoiceDetailModel>?>,
    private val remaining: MutableLongState,
    private val amount: MutableLongState
) {
    fun sync() {
        if (invoice.readInvoice() == null) {
            return
        }
        remaining.writeLongState(
            (invoice.readInvoice()?.balance ?: 0L) - (invoice.readInvoice()?.amount ?: 0L)
        )
        // For example, balance 500 and amount 200 give remaining 300 and set amount to 200.
        // Balance 100 and amount 300 give -200 and leave amount unchanged.
        if (remaining.readLongState() >= 0) {
            amount.writeLongStateCopy(invoice.readInvoice()?.amount ?: 0L)
        }
    }
}
