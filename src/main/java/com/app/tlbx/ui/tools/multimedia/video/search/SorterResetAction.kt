/*
 * Resets the sort. It launches a coroutine in the given scope that sets the view model's sort key
 * to an empty string, then calls i on the sheet state.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SorterResetAction(
    private val scope: CoroutineScope,
    private val fragment: VGSearchFragment,
    private val state: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            fragment.getVgSearchViewModel().setSort("")
            state.i()
        }
    }
}
