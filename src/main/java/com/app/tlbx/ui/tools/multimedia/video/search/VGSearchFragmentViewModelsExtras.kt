/*
 * Picks the creation extras for a view model whose store owner is resolved lazily, checking the
 * possible sources in a fixed order.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies the producer's creation extras, else the owner's defaults, else empty extras.
class VGSearchFragmentViewModelsExtras(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>

) : Function0<CreationExtras> {

    /**
     * A given producer always wins, and ownerLazy is only touched when there is none. An owner
     * without a default factory gets empty extras rather than failing.
     */
    override operator fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: FragmentViewModelLazyKt.a(ownerLazy).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
}
