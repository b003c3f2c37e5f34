/*
 * Launches a coroutine in the given scope that calls state.i() only if state.k() returns true,
 * with the check made inside the coroutine when it runs.
 */
package com.app.tlbx.ui.main.profile.profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetOpenLauncher(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) {
    @OptIn(ExperimentalMaterialApi::class)
    fun launch() {
        scope.launch {
            if (state.k()) {
                state.i()
            }
        }
    }
}
