/*
 * Passes the trailer text and query to setSelectedText synchronously, then launches a coroutine
 * that sets popup type TRAILER and calls state.l().
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.Q_2

private class TrailerSelector(
    private val model: RalnonorModel,
    private val scope: CoroutineScope,
    private val query: Q_2<String>,
    private val state: ModalBottomSheetState,
    private val popupType: Q_2<RalnonorPopupType>
) {
    operator fun invoke() {
        // If gallery or trailer is null, the string template yields the text "null" rather than an
        // empty string.
        setSelectedText(query, "${model.gallery?.trailer}")
        scope.launch {
            setPopupType(popupType, RalnonorPopupType.TRAILER)
            state.l()
        }
    }
}
