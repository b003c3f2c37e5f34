/*
 * When invoked, adds one to the mode from currentMode and wraps modulo 3, so the mode steps 0, 1,
 * 2, then back to 0.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.runtime.State

class CycleModeAction(
    private val fragment: CounterFragment,
    private val modeState: State<Int>,
) : () -> Unit {

    override fun invoke() {
        cycleMode()
    }

    private fun cycleMode() {
        fragment.viewModel.setMode((currentMode(modeState) + 1) % 3)
    }
}
