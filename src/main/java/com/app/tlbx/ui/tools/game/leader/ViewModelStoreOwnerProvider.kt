/*
 * Forwards each call to the supplied producer, so the owner is looked up again every time.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val producer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
