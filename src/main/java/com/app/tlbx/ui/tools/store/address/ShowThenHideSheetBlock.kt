/*
 * A suspendable block that calls i() on the first sheet state and then l() on the second, starting
 * the second only after the first returns.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState

@Suppress("DEPRECATION")
internal class ShowThenHideSheetBlock(
    private val sheetState: ModalBottomSheetState,
    private val otherSheetState: ModalBottomSheetState
) {
    suspend operator fun invoke() {
        sheetState.i()
        otherSheetState.l()
    }
}
