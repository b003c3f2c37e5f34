/*
 * A callback that takes a string, marks the popup as an image popup and then hides the bottom
 * sheet, all inside one coroutine in the given scope.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ImageClickAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val popupType: MutableState<RalnonorPopupType>
): (String) -> Unit {


    fun onImageClick(it: String) {
        scope.launch {
            // The popup type is set first, so it is already IMAGE when the sheet starts closing.
            popupType.value = RalnonorPopupType.IMAGE
            state.hide()
        }
    }

    override fun invoke(it: String) {
        onImageClick(it)
    }
}
