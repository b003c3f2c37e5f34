/*
 * Suspending callback that calls l on the held ModalBottomSheetState each time it runs, waiting
 * for that call to return.
 */
package com.app.tlbx.ui.main.profile.profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

class ExpandSheetOnOpen(
    private val state: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.l()
    }
}
