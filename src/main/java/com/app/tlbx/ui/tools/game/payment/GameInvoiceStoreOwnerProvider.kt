/*
 * Resolves the provider's result as a ViewModelStoreOwner and throws when it is null or another
 * type.
 */
package com.app.tlbx.ui.tools.game.payment

import androidx.lifecycle.ViewModelStoreOwner

internal class GameInvoiceStoreOwnerProvider(
    private val provider: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return (provider() as ViewModelStoreOwner)
    }
}
