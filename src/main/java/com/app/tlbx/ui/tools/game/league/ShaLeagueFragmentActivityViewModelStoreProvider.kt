/*
 * Returns the hosting activity's view-model store, so view models can be shared across that
 * activity's fragments.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ShaLeagueFragmentActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
