/*
 * Chooses the view model factory: the owner's default factory when the owner provides one, and
 * otherwise the fragment's own default factory.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Resolving the lazy owner here defers it until a factory is actually requested.
        val viewModelOwner = owner.value
        return (viewModelOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
