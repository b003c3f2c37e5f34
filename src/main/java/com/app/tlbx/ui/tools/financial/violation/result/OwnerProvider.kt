/*
 * Wraps an owner-producing lambda as a Function0 and calls it again on every invoke, with no
 * caching of the owner.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer()
}
