/*
 * Delegates to the wrapped provider on each call, caching nothing itself.
 */
package com.app.tlbx.ui.tools.game

import androidx.lifecycle.ViewModelStoreOwner

class ShaGameOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = provider.invoke()
}
