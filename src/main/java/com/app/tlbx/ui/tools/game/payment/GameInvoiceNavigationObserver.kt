/*
 * Collects the view model's navigateToNextScreen flow and hands each value to a
 * GameInvoiceNavigationCollector.
 */
package com.app.tlbx.ui.tools.game.payment

internal class GameInvoiceNavigationObserver(
    private val fragment: GameInvoiceFragment
) {
    suspend fun observe() {
        fragment.gameInvoiceViewModel.navigateToNextScreen.collect(GameInvoiceNavigationCollector(fragment))
    }
}
