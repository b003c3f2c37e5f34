/*
 * Adapts an untyped producer into a typed ViewModelStoreOwner supplier, calling the producer again
 * on every invoke without caching.
 */
package com.app.tlbx.ui.tools.store.detail

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

// Resolves the wrapped producer's result as a ViewModelStoreOwner.
class StoreDetailFragmentStoreProducer : Lambda<ViewModelStoreOwner>, Function0<ViewModelStoreOwner> {
    val producer: Function0<*>

    constructor(producer: Function0<*>) : super(0) {
        this.producer = producer
    }

    override fun invoke(): ViewModelStoreOwner {
        // Throws ClassCastException if the producer returns null or anything that is not a
        // ViewModelStoreOwner.
        return producer.invoke() as ViewModelStoreOwner
    }
}
