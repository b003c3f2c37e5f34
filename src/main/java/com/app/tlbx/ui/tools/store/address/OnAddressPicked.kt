/*
 * Handles a pick from an address row. It finds the location matching the address's state, records
 * that position, asks the view model to load cities for it, stores the address as selected, and
 * then hides both sheets in a coroutine. It implements the function type so it can be passed
 * directly as the row callback.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.store.AddressResponseModel
import com.app.tlbx.domain.model.store.LocationResultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OnAddressPicked(
    private val fragment: StoreAddressTimeFragment,
    private val address: AddressResponseModel,
    private val scope: CoroutineScope,
    private val locations: State<List<LocationResultModel>>,
    private val selectedIndex: MutableState<Int>,
    private val selectedAddress: MutableState<AddressResponseModel?>,
    private val sheetState: ModalBottomSheetState,
    private val sheetState1: ModalBottomSheetState
) : (AddressResponseModel) -> Unit {

    override fun invoke(p1: AddressResponseModel) {
        onAddressPicked(p1)
    }

    fun onAddressPicked(it: AddressResponseModel) {
        // Select the location whose id matches the address's state.
        locations.value.forEachIndexed { index, location ->
            if (location.locationId.toString() == address.state) {
                selectedIndex.value = index
            }
        }
        // For example, with location ids 5, 7 and 9 and state "7", the index becomes 1 and
        // loadCity receives 7.
        fragment.viewModel.loadCity(locations.value[selectedIndex.value].locationId)
        selectedAddress.value = address

        // Both sheets are hidden only after the selection state has been written.
        scope.launch {
            hideAddressSheets(sheetState, sheetState1)
        }
    }
}
