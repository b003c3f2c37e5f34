/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the lazily resolved owner's
 * default factory when that owner has one, and otherwise the fragment's own default factory.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViolationFragmentFactoryLambda(private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = this.ownerLazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields null here,
        // which sends the lookup to the fragment.
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        var defaultViewModelProviderFactory = factoryOwner?.defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.defaultViewModelProviderFactory
        }
        return defaultViewModelProviderFactory
    }
}
