/*
 * When invoked, takes the value readTertiaryOption derives from the flag state and passes it to
 * setTertiaryOption on the fragment's view model.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.runtime.State

class ApplyTertiaryOptionAction(
    private val fragment: CounterFragment,
    private val flagState: State<Boolean>,
) : () -> Unit {

    override fun invoke() {
        applyTertiaryOption()
    }

    private fun applyTertiaryOption() {
        fragment.viewModel.setTertiaryOption(readTertiaryOption(flagState))
    }
}
