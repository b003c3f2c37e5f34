/*
 * Scope extension that acts on the sheet state only when the selection is valid.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.showSheetIfValid(
    isValid: State<Boolean>,
    sheetState: ModalBottomSheetState
) {
    if (isValid.isSelectionValid()) {
        // launch does not wait, so this function returns before the sheet call finishes.
        launch { sheetState.l() }
    }
}
