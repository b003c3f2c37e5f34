package com.app.tlbx.ui.tools.engineering.counter

import l0.x0_2

class ApplyTertiaryOptionAction(
    private val fragment: CounterFragment,
    private val flagState: x0_2<Boolean>,
) : () -> Unit {

    override fun invoke() {
        applyTertiaryOption()
    }

    private fun applyTertiaryOption() {
        // Passes the value read from flagState through to the view model each time it is invoked.
        fragment.viewModel.setTertiaryOption(readTertiaryOption(flagState))
    }
}
