/*
 * Supplies view-model creation extras from the given provider when it is set and returns non-null,
 * otherwise the hosting activity's defaults.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ShaLeagueFragmentActivityViewModelCreationExtras(
    private val extrasProvider: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    override fun invoke(): CreationExtras =
        extrasProvider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
