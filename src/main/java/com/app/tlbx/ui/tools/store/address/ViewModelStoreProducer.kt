/*
 * Returns the ViewModelStore of the lazily resolved owner; the owner is resolved once, on the
 * first invoke.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
