/*
 * Implements a no-argument callback that, inside one coroutine on the given scope, clears the
 * selected address, sets both indices to 0, asks the fragment's view model to select the first
 * location if the list has any, and then calls i() on hideSheet and l() on showSheet, in that
 * order.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.store.AddressResponseModel
import com.app.tlbx.domain.model.store.LocationResultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadLocationsThenShowSheetsAction(
    private val scope: CoroutineScope,
    private val fragment: StoreAddressTimeFragment,
    private val hideSheet: ModalBottomSheetState,
    private val showSheet: ModalBottomSheetState,
    private val selectedAddress: MutableState<AddressResponseModel?>,
    private val firstIndex: MutableState<Int>,
    private val secondIndex: MutableState<Int>,
    private val locations: State<List<LocationResultModel>>,
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            // Reset the current selection before picking the first location
            selectedAddress.value = null
            firstIndex.value = 0
            secondIndex.value = 0
            // This check guards the [0] access. With an empty list no location is selected, but
            // the two sheet calls below still run.
            if (locations.value.isNotEmpty()) {
                fragment.viewModel.selectLocation(
                    locations.value[0].locationId
                )
            }
            hideSheet.i()
            showSheet.l()
        }
    }
}
