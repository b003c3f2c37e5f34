package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

// Clears the flag once the sheet is visible.
suspend fun resetSheetFlag(sheetState: ModalBottomSheetState, flag: MutableState<Boolean>) {
    // Checked once when called; the flag is left alone while the sheet is hidden.
    if (sheetState.isVisible) {
        flag.value = false
    }
}
