/*
 * A callback that launches a coroutine calling l() on its sheet state, but only when the observed
 * shipping value is non-null.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.store.ShippingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowSheetIfShippingAction(
    private val scope: CoroutineScope,
    private val shipping: State<ShippingModel?>,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // The value is read at invoke time, so a null shipping makes the call do nothing.
        if (shipping.value != null) {
            scope.launch { sheetState.l() }
        }
    }
}
