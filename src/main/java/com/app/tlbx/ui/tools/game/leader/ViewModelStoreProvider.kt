/*
 * Returns the ViewModelStore of a lazily resolved owner, and the owner is first obtained on the
 * first call.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
