/*
 * Chooses the view-model factory: the owner's default factory when the owner provides one,
 * otherwise the fragment's own default factory.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return provide(fragment, ownerProducer)
    }

    private fun provide(
        fragment: Fragment,
        ownerProducer: Lazy<ViewModelStoreOwner>
    ): ViewModelProvider.Factory {
        val contract = ownerProducer.value
        val f2 =
            if (contract is HasDefaultViewModelProviderFactory) contract.defaultViewModelProviderFactory else null
        // An owner that is not a HasDefaultViewModelProviderFactory still gets a factory here,
        // taken from the fragment.
        return if (f2 != null) f2 else fragment.defaultViewModelProviderFactory
    }
}
