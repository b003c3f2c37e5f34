package com.app.tlbx.ui.tools.engineering.aibox

/**
 * When invoked, closes the drawer through the fragment's view model and then runs onDone, in that
 * order.
 */
private class AiBoxCloseDrawerThen(
    private val fragment: AiBoxFragment,
    private val onDone: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.closeDrawer()
        onDone()
    }
}
