/*
 * Forwards to the wrapped function, so each call gets whatever owner that function returns at that
 * time.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider.invoke()
    }
}
