/*
 * Picks the most_viewed sort. A coroutine launched in the given scope sets that key on the view
 * model, then calls i on the sheet state.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SorterSelectMostViewedAction(
    private val scope: CoroutineScope,
    private val fragment: VGSearchFragment,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            fragment.getVgSearchViewModel().setSort("most_viewed")
            state.i()
        }
    }
}
