package com.app.tlbx.ui.tools.engineering.counter

import l0.x0_2

class ApplyPrimaryOptionAction(
    private val fragment: CounterFragment,
    private val flagState: x0_2<Boolean>,
) : () -> Unit {

    override fun invoke() {
        applyPrimaryOption()
    }

    private fun applyPrimaryOption() {
        // Passes the value read from flagState through to the view model each time it is invoked.
        fragment.viewModel.setPrimaryOption(readPrimaryOption(flagState))
    }
}
