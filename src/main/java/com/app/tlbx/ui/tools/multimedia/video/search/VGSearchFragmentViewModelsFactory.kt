/*
 * Picks the view model factory for a lazily resolved owner, using the fragment's own default
 * factory as the fallback.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner's default view model factory, else the fragment's.
class VGSearchFragmentViewModelsFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>

) : Function0<ViewModelProvider.Factory> {

    /**
     * An owner that implements HasDefaultViewModelProviderFactory supplies its own factory. Any
     * other store owner gets the fragment's default instead, so a non-null factory is always
     * returned.
     */
    override operator fun invoke(): ViewModelProvider.Factory =
        FragmentViewModelLazyKt.a(ownerLazy).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
