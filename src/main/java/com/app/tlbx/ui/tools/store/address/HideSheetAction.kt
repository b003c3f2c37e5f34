/*
 * Turns the sheet state's suspending i() call into a plain no-argument callback by launching it in
 * the given scope, returning without waiting for it.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
internal class HideSheetAction(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState
) : Function0<Unit> {
    override fun invoke() = hideSheet()

    fun hideSheet() {
        scope.launch { sheetState.i() }
    }
}
