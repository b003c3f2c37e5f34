/*
 * Supplies CreationExtras for view model creation, trying an explicit producer first, then the
 * owner's default extras, and falling back to CreationExtras.Empty.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }

        // The lazy owner is resolved only when no explicit extras were produced.
        val viewModelOwner = owner.value
        return (viewModelOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
