/*
 * No-argument callback that closes a modal bottom sheet by launching the suspending hide() in the
 * given scope, so the call returns before the sheet finishes hiding.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class HideSheetAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) : () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    override fun invoke() {
        scope.launch { state.hide() }
    }
}
