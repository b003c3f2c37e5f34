/*
 * Chooses a ViewModel factory: the lazily resolved owner's default when it offers one, otherwise
 * the fragment's own default.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerFactoryLambda(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory {
        // The as? cast yields null for owners that are not HasDefaultViewModelProviderFactory,
        // which selects the fragment's factory.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
