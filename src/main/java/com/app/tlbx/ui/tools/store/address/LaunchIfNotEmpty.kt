/*
 * Callable that starts a coroutine on the given scope to act on the sheet state, but only when the
 * address list has at least one entry.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.store.AddressResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchIfNotEmpty(
    private val scope: CoroutineScope,
    private val addresses: State<List<AddressResponseModel>>,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {
    override fun invoke() = launchIfNotEmpty()

    fun launchIfNotEmpty() {
        // The == true check treats a null list like an empty one, so neither launches anything.
        if (addresses.addressList()?.isNotEmpty() == true) {
            scope.launch { sheetState.l() }
        }
    }
}
