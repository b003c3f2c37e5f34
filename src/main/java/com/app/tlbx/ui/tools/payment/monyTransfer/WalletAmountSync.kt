/*
 * Updates amount from the wallet and the input only when run is called; nothing here watches for
 * changes.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

internal class WalletAmountSync(
    private val walletAmount: androidx.compose.runtime.State<Long?>,
    private val firstInput: androidx.compose.runtime.MutableState<String>,
    private val amount: androidx.compose.runtime.MutableLongState,
) {

    // Stores the wallet balance left after the entered amount.
    fun run() {
        val walletNumber = MoneyTransferScreenState.readWalletAmount(walletAmount) ?: 0L
        val firstLong = MoneyTransferScreenState.readFirstInput(firstInput).toLongOrNull() ?: 0L
        // A missing balance or unparsable input counts as 0. A wallet of 50000 with input 80000
        // gives -30000, a negative shortfall.
        MoneyTransferScreenState.writeAmount(amount, walletNumber - firstLong)
    }
}
