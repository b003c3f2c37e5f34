/*
 * Forwards every call to the given producer and returns whatever owner it yields, with no caching.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
