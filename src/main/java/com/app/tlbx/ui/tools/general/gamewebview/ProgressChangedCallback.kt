/*
 * Forwards two integer progress values unchanged to the fragment's
 * gameViewModel.onProgressChanged.
 */
package com.app.tlbx.ui.tools.general.gamewebview

internal class ProgressChangedCallback(
    private val fragment: GameWebViewFragment
) : (Int, Int) -> Unit {
    override fun invoke(p1: Int, p2: Int) {
        fragment.gameViewModel.onProgressChanged(p1, p2)
    }
}
