/*
 * Callback that, each time it runs, launches a new coroutine in the held scope and calls l() on
 * the bottom sheet state inside it.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowBottomSheetLambda(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
) : Function0<Unit> {
    override fun invoke() {
        scope.launch {
            sheetState.l()
        }
    }
}
