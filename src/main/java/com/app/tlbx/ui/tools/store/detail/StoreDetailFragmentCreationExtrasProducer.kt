/*
 * Builds the CreationExtras handed to a view-model factory by checking sources in a fixed order,
 * so a caller-supplied value always wins and the owner is consulted only when that value is absent
 * or null.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.jvm.internal.Lambda

// Uses the given extras if any, else the owner's default extras, else empty extras.
class StoreDetailFragmentCreationExtrasProducer : Lambda<CreationExtras>, Function0<CreationExtras> {
    val producer: Function0<*>?
    val owner: Lazy<ViewModelStoreOwner>

    constructor(producer: Function0<*>?, owner: Lazy<ViewModelStoreOwner>) : super(0) {
        this.producer = producer
        this.owner = owner
    }

    override fun invoke(): CreationExtras {
        var defaultCreationExtras: CreationExtras?
        if (producer != null) {
            // The untyped result is cast to CreationExtras?, so null falls through to the owner,
            // but a value of any other type throws ClassCastException.
            defaultCreationExtras = producer.invoke() as CreationExtras?
            if (defaultCreationExtras != null) {
                return defaultCreationExtras
            }
        }
        val owner = FragmentViewModelLazyKt.a(owner)
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here and
        // ends at CreationExtras.Empty.
        defaultCreationExtras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        if (defaultCreationExtras == null) {
            defaultCreationExtras = CreationExtras.Empty
        }
        return defaultCreationExtras
    }
}
