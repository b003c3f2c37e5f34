/*
 * Handles the pay button. It logs the click with the invoice id, then routes by the balance in
 * remaining.
 */
package com.app.tlbx.ui.tools.game.payment

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.shop.ShopProductModel

internal class GameInvoicePayClick(
    private val fragment: GameInvoiceFragment,
    private val remaining: MutableLongState,
    private val selectedProduct: MutableState<ShopProductModel?>
) : () -> Unit {
    override fun invoke() {
        fragment.gameInvoiceViewModel.onItemClick(
            fragment.args.id.toString(),
            "game_invoice_pay_click"
        )
        // A negative balance means the wallet cannot cover the invoice, so the selected product
        // goes to onProductClick instead. Nothing is sent when no product is selected, and
        // payDiamondFromWallet is skipped in both cases.
        if (remaining.readLongState() < 0) {
            selectedProduct.readSelectedProduct()?.let(fragment.gameInvoiceViewModel::onProductClick)
            return
        }
        fragment.gameInvoiceViewModel.payDiamondFromWallet()
    }
}
