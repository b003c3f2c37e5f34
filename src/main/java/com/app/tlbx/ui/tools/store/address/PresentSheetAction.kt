/*
 * A no-argument callback that launches a coroutine in the given scope, sets the shared flag to
 * true, and then calls l() on the sheet state.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PresentSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val selectedFlag: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            selectedFlag.value = true
            sheetState.l()
        }
    }
}
