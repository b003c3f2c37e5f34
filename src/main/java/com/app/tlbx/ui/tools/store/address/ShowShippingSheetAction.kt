/*
 * A callback that calls l() on the sheet state in a new coroutine only while the shipping state
 * holds a non-null value.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.store.ShippingModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowShippingSheetAction(
    private val scope: CoroutineScope,
    private val shipping: State<ShippingModel?>,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        // The state is checked on every call, so nothing is launched while shipping is null.
        if (shipping.value != null) {
            scope.launch { sheetState.l() }
        }
    }
}
