/*
 * Produces CreationExtras for a view model lookup. A caller-supplied producer wins when it returns
 * non-null; otherwise the lazily held owner's default extras are used, falling back to
 * CreationExtras.Empty.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val provider: (
        () -> CreationExtras
    )?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val produced = provider?.invoke()
        if (produced != null) {
            return produced
        }
        // The owner is resolved only if the producer gives nothing.
        val ownerResolved = owner.value
        val hasDefault =
            ownerResolved as? HasDefaultViewModelProviderFactory
        val extras = hasDefault
            ?.defaultViewModelCreationExtras
        return extras ?: CreationExtras.Empty
    }
}
