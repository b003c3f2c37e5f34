/*
 * When invoked, opens the modal bottom sheet only if readCount reports a positive count. Like the
 * unconditional variant, it launches show in the supplied scope.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.State

class ShowSheetIfNeededAction(
    private val scope: CoroutineScope,
    private val countState: State<Int>,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {

    override fun invoke() {
        showSheetIfNeeded()
    }

    @OptIn(ExperimentalMaterialApi::class)
    private fun showSheetIfNeeded() {
        // A count of 0 or below leaves the sheet closed, while a count of 3 opens it.
        if (readCount(countState) > 0) {
            scope.launch {
                sheetState.show()
            }
        }
    }
}
