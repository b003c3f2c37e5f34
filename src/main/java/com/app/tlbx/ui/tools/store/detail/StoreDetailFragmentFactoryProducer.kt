/*
 * Chooses the ViewModelProvider.Factory from the owner obtained through FragmentViewModelLazyKt.a,
 * and uses the fragment only as a fallback.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

// Uses the owner's default factory, falling back to the fragment's.
class StoreDetailFragmentFactoryProducer(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = FragmentViewModelLazyKt.a(owner)
        // This is null when the owner does not implement HasDefaultViewModelProviderFactory, which
        // sends control to the fragment's factory below, so a factory is returned in both cases.
        var defaultViewModelProviderFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
