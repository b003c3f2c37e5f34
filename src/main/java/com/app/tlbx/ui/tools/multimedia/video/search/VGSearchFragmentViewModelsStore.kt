package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of the lazily resolved owner.
class VGSearchFragmentViewModelsStore(
    private val owner: Lazy<ViewModelStoreOwner>

) : Function0<ViewModelStore> {

    override operator fun invoke(): ViewModelStore {
        // Resolving the owner happens here and not at construction, so the owner is read only on
        // first use of the store.
        return FragmentViewModelLazyKt.a(owner).viewModelStore
    }
}
