/*
 * Callable that, in one coroutine on the given scope, clears the chosen address, sets the selected
 * and scroll indices to 0, then acts on the sheet state.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.store.AddressResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ResetAndAnimate(
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val selectedAddress: MutableState<AddressResponseModel?>,
    private val selectedIndex: MutableState<Int>,
    private val scrollIndex: MutableState<Int>
) : () -> Unit {
    override fun invoke() = resetAndAnimate()

    fun resetAndAnimate() {
        // The resets come before sheetState.l() in the same coroutine, so the cleared values are
        // already in place when the sheet call starts.
        scope.launch {
            selectedAddress.setSelectedAddress(null)
            selectedIndex.setSelectedIndex(0)
            scrollIndex.setScrollIndex(0)
            sheetState.l()
        }
    }
}
