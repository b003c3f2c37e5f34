/*
 * Chooses the factory used to create view models. The lazily resolved owner's default factory is
 * used when that owner offers one; otherwise the fragment's own default factory is used.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value forces the lazy owner on first use.
        val ownerResolved = owner.value
        val hasDefault =
            ownerResolved as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
