/*
 * Forwards each call to the wrapped producer and keeps no cache of its own, so any reuse of the
 * owner depends on that producer.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val storeProducer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return provide(storeProducer)
    }

    private fun provide(storeProducer: Function0<ViewModelStoreOwner>): ViewModelStoreOwner {
        return storeProducer.invoke()
    }
}
