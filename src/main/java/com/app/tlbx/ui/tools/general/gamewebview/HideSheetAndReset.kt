/*
 * Usable as a plain () -> Unit callback; every invoke repeats the reset and starts its own
 * coroutine in scope.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import l0.N_2

/** Đặt ô trạng thái về -1 rồi gọi sheetState.i() trong scope. */
internal class HideSheetAndReset(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val categoryIdCell: N_2,
) : Function0<Unit> {
    override fun invoke() { hideSheetAndReset() }
    private fun hideSheetAndReset() {
        // The cell is set before the launch, so it already holds -1 whenever sheetState.i() runs.
        categoryIdCell.value = -1
        scope.launch { sheetState.i() }
    }
}
