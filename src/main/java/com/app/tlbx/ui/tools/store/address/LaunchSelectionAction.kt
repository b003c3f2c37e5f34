/*
 * A no-argument callback that runs one coroutine, which clears the address, sets index and level
 * to 0, asks the fragment's view model to load children of the first city, and then calls i() on
 * one sheet state and l() on the other. The address, index and level holders are Compose state
 * shared with the screen, so readers of them see the reset values.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.store.AddressResponseModel
import com.app.tlbx.domain.model.store.LocationResultModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
internal class LaunchSelectionAction(
    private val scope: CoroutineScope,
    private val fragment: StoreAddressTimeFragment,
    private val sheetState: ModalBottomSheetState,
    private val otherSheetState: ModalBottomSheetState,
    private val address: MutableState<AddressResponseModel?>,
    private val index: MutableState<Int>,
    private val level: MutableState<Int>,
    private val cities: State<List<LocationResultModel>>
) : Function0<Unit> {
    override fun invoke() = launchSelection()

    fun launchSelection() {
        scope.launch {
            writeAddress(address, null)
            writeIndex(index, 0)
            writeLevel(level, 0)

            // Skipped when the cities list is empty, since there is no first city to load yet.
            readCities(cities).firstOrNull()?.let { firstCity ->
                StoreAddressTimeFragment.getViewModelOf(fragment).loadChildren(
                    firstCity.locationId
                )
            }

            // The sheet calls come last because the coroutine runs these steps in order, so they
            // happen only after the resets and the loadChildren request.
            sheetState.i()
            otherSheetState.l()
        }
    }
}
