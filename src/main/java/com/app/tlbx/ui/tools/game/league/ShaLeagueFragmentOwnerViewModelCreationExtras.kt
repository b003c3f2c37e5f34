/*
 * Resolves creation extras in order: the explicit provider's result, then the owner's default
 * extras, then CreationExtras.Empty.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ShaLeagueFragmentOwnerViewModelCreationExtras(
    private val extrasProvider: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        var extras: CreationExtras? = extrasProvider?.invoke()
        if (extras == null) {
            // The lazy owner is resolved only here, when no explicit extras exist, and is used
            // only if it offers defaults.
            extras = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        }
        return extras ?: CreationExtras.Empty
    }
}
