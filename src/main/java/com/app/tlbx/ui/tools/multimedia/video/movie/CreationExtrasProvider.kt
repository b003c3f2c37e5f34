/*
 * Supplies the CreationExtras for building a view model: the caller's provider wins when it gives
 * a non-null result, otherwise the owner's default extras are used, and CreationExtras.Empty is
 * the last fallback.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy

class CreationExtrasProvider(
    private val provider: Function0<CreationExtras>?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {


    override fun invoke(): CreationExtras {

        val creationExtras: CreationExtras? = this@CreationExtrasProvider.provider?.invoke()

        if (creationExtras != null) {
            return creationExtras
        }

        // The lazy owner is resolved only here, so it is never touched when the provider returned
        // extras.
        val viewModelStoreOwner: ViewModelStoreOwner = this@CreationExtrasProvider.owner.value

        // An owner without a default factory yields CreationExtras.Empty instead of null.
        return (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }

}
