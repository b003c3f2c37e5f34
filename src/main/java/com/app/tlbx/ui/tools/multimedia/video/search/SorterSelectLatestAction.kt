/*
 * Picks the latest sort. It launches a coroutine in the given scope that sets the latest key on
 * the view model before calling i on the sheet state.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SorterSelectLatestAction(
    private val scope: CoroutineScope,
    private val fragment: VGSearchFragment,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            fragment.getVgSearchViewModel().setSort("latest")
            state.i()
        }
    }
}
