/*
 * A callback that stores the model's trailer address, marks the popup as a trailer popup and then
 * hides the bottom sheet.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowTrailerAction(
    private val model: RalnonorModel,
    private val scope: CoroutineScope,
    private val trailerUrl: MutableState<String>,
    private val state: ModalBottomSheetState,
    private val popupType: MutableState<RalnonorPopupType>
): () -> Unit {

    fun showTrailer() {
        // The string template turns a missing gallery or trailer into the text "null". The URL is
        // set at once, before the launched coroutine runs.
        trailerUrl.value = "${model.gallery?.trailer}"
        scope.launch {
            popupType.value = RalnonorPopupType.TRAILER
            state.hide()
        }
    }

    override fun invoke() {
        showTrailer()
    }
}
