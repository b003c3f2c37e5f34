package com.app.tlbx.ui.tools.general.gamewebview

/**
 * Passes the page title received from the web view to the view model.
 */
internal class TitleReceivedCallback(
    private val fragment: GameWebViewFragment
) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.gameViewModel.onTitleReceived(p1)
    }
}
