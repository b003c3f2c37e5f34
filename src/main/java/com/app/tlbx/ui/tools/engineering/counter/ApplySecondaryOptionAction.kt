/*
 * When invoked, takes the value readSecondaryOption derives from the flag state and passes it to
 * setSecondaryOption on the fragment's view model.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.runtime.State

class ApplySecondaryOptionAction(
    private val fragment: CounterFragment,
    private val flagState: State<Boolean>,
) : () -> Unit {

    override fun invoke() {
        applySecondaryOption()
    }

    private fun applySecondaryOption() {
        fragment.viewModel.setSecondaryOption(readSecondaryOption(flagState))
    }
}
