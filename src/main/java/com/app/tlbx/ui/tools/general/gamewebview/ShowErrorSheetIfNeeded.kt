/*
 * Launches sheetE.l() on the given scope whenever notifyError holds any value, true or false; only
 * null skips it.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun showErrorSheetIfNeeded(
    scope: CoroutineScope,
    notifyError: State<Boolean?>,
    sheetE: ModalBottomSheetState
) {
    if (notifyError.value != null) {
        scope.launch { sheetE.l() }
    }
}
