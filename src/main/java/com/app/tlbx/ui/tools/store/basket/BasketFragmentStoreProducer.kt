/*
 * Returns the ViewModelStore of a lazily resolved owner, creating that owner on the first invoke.
 */
package com.app.tlbx.ui.tools.store.basket

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class BasketFragmentStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
