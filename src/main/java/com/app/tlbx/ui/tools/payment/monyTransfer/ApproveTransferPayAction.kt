/*
 * Runs the payment when invoked, using the sign of amount to pick between paying from the wallet
 * and topping it up first.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import kotlin.math.abs

internal class ApproveTransferPayAction(
    private val amount: Long,
    private val fragment: MoneyTransferFragment,
    private val text: String,
    private val description: String,
) : () -> Unit {

    override fun invoke() {
        if (amount >= 0) {
            // Blank or non-numeric text is sent as 0, and an amount of exactly 0 still pays
            // straight from the wallet.
            fragment.moneyTransferViewModel.payFromWallet(text.toLongOrNull() ?: 0L, description)
        } else {
            // Not enough balance: top up the shortfall and pay in one step
            fragment.moneyTransferViewModel.increaseWalletAndPay(
                text.toLongOrNull() ?: 0L,
                abs(amount),
                description
            )
        }
    }
}
