package com.app.tlbx.ui.tools.financial.violation.result

import androidx.fragment.app.FragmentViewModelLazyKt
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reads the store only when invoked, so the owner is not resolved until a view model is first
 * requested.
 */
class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    // Resolves the lazy owner and hands out its store.
    override operator fun invoke(): ViewModelStore = FragmentViewModelLazyKt.a(owner).viewModelStore
}
