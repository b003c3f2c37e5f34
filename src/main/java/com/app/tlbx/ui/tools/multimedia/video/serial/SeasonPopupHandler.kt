/*
 * Builds a click handler that launches a coroutine in the given scope, sets the popup type to
 * SEASON, then calls l() on the sheet state.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun seasonPopupHandler(
    coroutineScope: CoroutineScope,
    onPopupType: (RalnonorPopupType) -> Unit,
    modalState: androidx.compose.material.ModalBottomSheetState
): () -> Unit {
    return {
        coroutineScope.launch {
            onPopupType(RalnonorPopupType.SEASON)
            modalState.l()
        }
    }
}
