/*
 * Supplies the content of a modal bottom sheet as a composable that receives the sheet's
 * ColumnScope but does not use it. It calls the fragment's view model when sheetState.k() is true.
 * It then renders the fragment's AddAddress with the current location lists, selection indexes and
 * chosen address. It also passes a DismissSheetAction and a PresentSheetAction, and both of these
 * act on sheetState1 and the shared flag.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.app.tlbx.domain.model.store.AddressResponseModel
import com.app.tlbx.domain.model.store.LocationResultModel

import kotlinx.coroutines.CoroutineScope

class SheetContentLambda(
    private val sheetState: ModalBottomSheetState,
    private val fragment: StoreAddressTimeFragment,
    private val locationsState: State<List<LocationResultModel>>,
    private val selectedIndex: MutableState<Int?>,
    private val locationsState1: State<List<LocationResultModel>>,
    private val selectedSubIndex: MutableState<Int?>,
    private val selectedAddress: MutableState<AddressResponseModel?>,
    private val scope: CoroutineScope,
    private val sheetState1: ModalBottomSheetState,
    private val selectedFlag: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Re-runs whenever the sheet's visibility changes
        LaunchedEffect(sheetState.k()) {
            // The effect is keyed on the value of k(), so it restarts only when that value
            // changes. onAddressSheetShown then runs once for each switch to true, not on every
            // recomposition.
            if (sheetState.k()) {
                StoreAddressTimeFragment.getViewModelOf(fragment).onAddressSheetShown()
            }
        }

        // Reading each .value here makes this content recompose when any of those states changes.
        // New callback objects are built on every recomposition.
        StoreAddressTimeFragment.AddAddress(
            fragment,
            locationsState.value,
            selectedIndex.value,
            locationsState1.value,
            selectedSubIndex.value,
            selectedAddress.value,
            DismissSheetAction(scope, sheetState1, selectedFlag),
            PresentSheetAction(scope, sheetState1, selectedFlag)
        )
    }
}
