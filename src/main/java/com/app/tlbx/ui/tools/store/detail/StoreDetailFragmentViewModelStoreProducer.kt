/*
 * Supplies a ViewModelStore read from the owner returned by FragmentViewModelLazyKt.a(owner). It
 * is read again on each invoke, and nothing is cached in this class.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

// Supplies the view-model store of the lazily resolved owner.
class StoreDetailFragmentViewModelStoreProducer(private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return FragmentViewModelLazyKt.a(owner).viewModelStore
    }
}
