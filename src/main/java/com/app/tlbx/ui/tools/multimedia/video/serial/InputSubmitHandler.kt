/*
 * Handles a submitted input string by launching a coroutine on scope that first sets the popup
 * type to IMAGE through setPopupType and then calls state.l(); invoke returns before that
 * coroutine runs to the end.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2

private class InputSubmitHandler(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val popupType: Q_2<RalnonorPopupType>,
) {
    operator fun invoke(input: String) {
        scope.launch {
            setPopupType(popupType, RalnonorPopupType.IMAGE)
            state.l()
        }
    }
}
