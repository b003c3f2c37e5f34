/*
 * Each call starts a new coroutine in the given scope that runs updateYear with the fragment, the
 * sheet state and both year states. invoke returns without waiting for it.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.N_2

class YearUpdateLauncher(
    private val scope: CoroutineScope,
    private val fragment: VGSearchFragment,
    private val state: ModalBottomSheetState,
    private val startState: N_2,
    private val endState: N_2
) : () -> Unit {
    fun launchYearUpdate() {
        scope.launch {
            updateYear(fragment, state, startState, endState)
        }
    }

    override fun invoke() {
        launchYearUpdate()
    }
}
