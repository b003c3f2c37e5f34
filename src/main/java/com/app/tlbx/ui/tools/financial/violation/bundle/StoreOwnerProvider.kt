/*
 * Turns an untyped producer into a ViewModelStoreOwner supplier; the cast throws if the produced
 * value is null or is not an owner.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(
    private val producer: () -> Any?,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
