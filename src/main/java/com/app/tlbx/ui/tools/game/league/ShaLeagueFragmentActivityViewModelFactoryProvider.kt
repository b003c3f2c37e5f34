/*
 * Returns the hosting activity's default view-model factory. requireActivity throws when the
 * fragment is not attached.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ShaLeagueFragmentActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
