/*
 * Handles bottom-sheet state changes: when the sheet becomes Hidden it clears the visibility flag
 * and notifies the view model, and it never blocks a change.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.MutableState

internal class UsernameSheetStateCallback(
    private val fragment: ShaGameFragment,
    private val isUsernameSheetVisible: MutableState<Boolean>
) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(it: ModalBottomSheetValue): Boolean {
        if (it == ModalBottomSheetValue.Hidden) {
            isUsernameSheetVisible.value = false
            fragment.gameViewModel.onHideUsername()
        }
        return true
    }
}
