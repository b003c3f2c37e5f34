/*
 * Wraps the state's onShowMoreClicked handler as a no-argument function that invokes it.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import showmore.ShowMoreState

internal class ShowMoreCallback(
    private val state: ShowMoreState
) : () -> Unit {
    override fun invoke() {
        state.onShowMoreClicked.invoke()
    }
}
