/*
 * Resolves creation extras by priority: a non-null result from the explicit provider wins;
 * otherwise the lazily resolved owner's default extras when it has a default factory; otherwise
 * CreationExtras.Empty.
 */
package com.app.tlbx.ui.tools.game

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ShaGameOwnerExtras(
    private val extrasProvider: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val explicit = extrasProvider?.invoke()
        if (explicit != null) return explicit
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
