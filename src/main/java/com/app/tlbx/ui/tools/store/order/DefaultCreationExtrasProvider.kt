/*
 * Supplies CreationExtras for view model creation, trying the given provider first, then the
 * owner's default extras, then CreationExtras.Empty.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class DefaultCreationExtrasProvider(
    private val provider: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A provider that is absent or returns null falls through, and only then is owner.value
        // read, which initializes the lazy owner.
        return provider?.invoke()
            ?: (owner.value as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
