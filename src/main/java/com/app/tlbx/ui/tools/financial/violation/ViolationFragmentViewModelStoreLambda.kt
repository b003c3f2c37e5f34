/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call resolves the Lazy, and
 * later calls reuse that same owner.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViolationFragmentViewModelStoreLambda(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return this.ownerLazy.value.viewModelStore
    }
}
