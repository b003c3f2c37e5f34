/*
 * Calls the supplied function on every invoke and returns its owner, without caching.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.lifecycle.ViewModelStoreOwner

class ShaLeagueFragmentViewModelStoreOwnerProvider(
    private val ownerProvider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProvider()
}
