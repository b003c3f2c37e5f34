/*
 * Click handler for the confirm button. It passes the address at the highlighted index to the view
 * model as the new default, then hides the sheet from a coroutine on the given scope. As a
 * function type, an instance can be passed straight to onClick.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.store.AddressResponseModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ConfirmSelection(
    private val fragment: StoreAddressTimeFragment,
    private val scope: CoroutineScope,
    private val addresses: State<List<AddressResponseModel>?>,
    private val selectedIndex: MutableIntState,
    private val sheetState: ModalBottomSheetState
) : () -> Unit {

    override fun invoke() {
        confirmSelection()
    }

    fun confirmSelection() {
        // The index is read when clicked, not at construction, so it reflects the latest
        // highlight; a null address list passes null.
        fragment.viewModel.updateDefaultAddress(
            addresses.value?.get(selectedIndex.intValue)
        )
        // The default is updated before the hide animation starts and without waiting for it.
        scope.launch {
            hideConfirmedSheet(sheetState)
        }
    }
}
