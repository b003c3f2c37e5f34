package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.runtime.MutableIntState

// Selecting the already selected index clears the selection
internal class BoosterSelectionToggle(
    private val selectedIndex: MutableIntState,
) : (Int) -> Unit {

    /**
     * -1 means nothing is selected. For example, selecting 2 twice gives 2 and then -1.
     */
    override fun invoke(it: Int) {
        selectedIndex.intValue = it.let { if (selectedIndex.intValue == it) -1 else it }
    }
}
