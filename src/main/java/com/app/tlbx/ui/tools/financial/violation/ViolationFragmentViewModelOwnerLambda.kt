/*
 * Wraps the given owner producer as a no-argument function and calls it again on every invoke,
 * with no caching.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViolationFragmentViewModelOwnerLambda(private val ownerProducer: Function0<ViewModelStoreOwner>) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return this.ownerProducer.invoke()
    }
}
