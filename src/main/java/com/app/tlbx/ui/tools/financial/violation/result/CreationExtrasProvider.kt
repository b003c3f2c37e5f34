/*
 * Builds the CreationExtras for a ViewModel request, taking them from an optional producer first
 * and from the store owner's defaults otherwise.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override operator fun invoke(): CreationExtras {
        // A null producer, or a producer that returns null, falls through to the owner below.
        extrasProducer?.invoke()?.let { return it }
        val storeOwner = FragmentViewModelLazyKt.a(owner)
        // Owners that do not implement HasDefaultViewModelProviderFactory yield
        // CreationExtras.Empty, so the result is never null.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
