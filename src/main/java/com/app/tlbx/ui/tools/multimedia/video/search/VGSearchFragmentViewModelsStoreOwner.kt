package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner produced by the given producer.
class VGSearchFragmentViewModelsStoreOwner(
    private val ownerProducer: Function0<ViewModelStoreOwner>

) : Function0<ViewModelStoreOwner> {

    /**
     * Calls the producer on every invocation, so the owner is not cached here.
     */
    override operator fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
