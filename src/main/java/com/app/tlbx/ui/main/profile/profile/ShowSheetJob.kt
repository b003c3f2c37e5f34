/*
 * Launches state.i() in the given scope with no condition, unlike SheetOpenLauncher, which first
 * checks state.k().
 */
package com.app.tlbx.ui.main.profile.profile

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ShowSheetJob(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState
) {
    @OptIn(ExperimentalMaterialApi::class)
    fun launch() {
        scope.launch {
            state.i()
        }
    }
}
