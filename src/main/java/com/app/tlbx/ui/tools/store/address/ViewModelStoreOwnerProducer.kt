/*
 * Calls the wrapped producer each time and casts its result; a null or non-owner result throws.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
