/*
 * Supplies a ViewModel factory as a function object: it prefers the default factory of the
 * ViewModel store owner and falls back to the fragment's own default factory.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class VGMovieFragmentDefaultFactory(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Reading ownerLazy.value here, not in the constructor, defers resolving the owner until a
     * factory is first requested.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
}
