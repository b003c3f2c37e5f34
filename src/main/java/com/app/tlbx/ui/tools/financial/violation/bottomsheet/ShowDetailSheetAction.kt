/*
 * Launches a coroutine in the given scope to call the suspending show(), so invoke returns before
 * the sheet finishes opening.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowDetailSheetAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        scope.launch { state.show() }
    }
}
