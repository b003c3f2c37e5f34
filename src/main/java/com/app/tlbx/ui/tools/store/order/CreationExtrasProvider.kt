/*
 * Resolves the CreationExtras for building a view model, trying in order: the extras producer,
 * then the owner's default extras, then CreationExtras.Empty.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return provide(extrasProducer, ownerProducer)
    }

    private fun provide(
        extrasProducer: Function0<CreationExtras?>?,
        ownerProducer: Lazy<ViewModelStoreOwner>
    ): CreationExtras {
        // A missing producer and a producer that returns null are treated the same and fall
        // through to the owner.
        val n = if (extrasProducer != null) extrasProducer.invoke() else null
        if (n != null) {
            return n
        }
        val contract = ownerProducer.value
        val ext =
            if (contract is HasDefaultViewModelProviderFactory) contract.defaultViewModelCreationExtras else null
        // An owner that offers no default extras ends at CreationExtras.Empty, so the result is
        // never null.
        return if (ext != null) ext else CreationExtras.Empty
    }
}
