/*
 * Picks the ViewModel factory: the owner's default factory when the resolved owner exposes one,
 * otherwise the fragment's own default factory. Reading ownerLazy.value resolves the owner on the
 * first call.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ProviderFactoryProducer(
    private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
