/*
 * Wraps an owner lambda as a function object; each invoke calls the lambda again, without caching.
 */
package com.app.tlbx.ui.tools.store.basket

import androidx.lifecycle.ViewModelStoreOwner

class BasketFragmentOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
