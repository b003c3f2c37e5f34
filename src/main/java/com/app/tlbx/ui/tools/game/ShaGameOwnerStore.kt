/*
 * Returns the lazily resolved owner's ViewModelStore; the first call runs the Lazy's initializer.
 */
package com.app.tlbx.ui.tools.game

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ShaGameOwnerStore(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
