/*
 * Chooses the ViewModelProvider.Factory for a ViewModel request: the store owner's default factory
 * when it has one, otherwise the fragment's own default factory.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
    override operator fun invoke(): ViewModelProvider.Factory {
        val storeOwner = FragmentViewModelLazyKt.a(owner)
        // The fragment fallback covers owners that do not implement
        // HasDefaultViewModelProviderFactory.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: fragment.getDefaultViewModelProviderFactory()
    }
}
