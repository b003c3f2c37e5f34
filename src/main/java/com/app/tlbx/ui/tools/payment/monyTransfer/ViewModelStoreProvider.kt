/*
 * Returns the view model store of the lazily held owner, resolving that owner on the first call.
 */
package com.app.tlbx.ui.tools.payment.monyTransfer

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val ownerResolved = owner.value
        return ownerResolved.viewModelStore
    }
}
