/*
 * Returns the view-model store of the lazily produced owner; reading the lazy value creates the
 * owner if it does not exist yet, and later calls reuse it.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return provide(ownerProducer)
    }

    private fun provide(ownerProducer: Lazy<ViewModelStoreOwner>): ViewModelStore {
        return ownerProducer.value.viewModelStore
    }
}
