/*
 * Hiding the sheet clears the shared selected text and expanding it loads the current trailer into
 * it, but only while the trailer popup is active; every change is accepted.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.ralnonor.RalnonorModel

internal class MediaSheetValueChangeHandler(
    private val popupType: MutableState<RalnonorPopupType>,
    private val selectedText: MutableState<String>,
    private val mediaState: MutableState<RalnonorModel?>
) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(sheetValue: ModalBottomSheetValue): Boolean {
        if(popupType.value == RalnonorPopupType.TRAILER)
            when(sheetValue){
                ModalBottomSheetValue.Hidden -> {
                    selectedText.value = ""
                }
                ModalBottomSheetValue.Expanded -> {
                    // A null media, gallery or trailer yields the text "null", since toString
                    // accepts a nullable receiver.
                    selectedText.value = mediaState.value?.gallery?.trailer.toString()
                }
                else -> {}
            }
        return true
    }
}
