/*
 * Returns the owner's ViewModelStore and reads the Lazy owner only when invoked, not when
 * constructed.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class LazyOwnerStoreLambda(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
