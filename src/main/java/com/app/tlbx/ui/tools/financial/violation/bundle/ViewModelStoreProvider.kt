/*
 * Supplies the ViewModelStore of the owner held in ownerLazy, and reads that owner only when
 * invoked.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
