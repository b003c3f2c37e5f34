/*
 * Suspending helper that compares each listed address with the current selection and reports
 * matching positions to an int state.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.store.AddressResponseModel

// Stores the index of every listed address whose id matches the selected address.
internal suspend fun markMatchingAddress(
    selected: State<AddressResponseModel?>,
    addresses: State<List<AddressResponseModel>>,
    state: MutableIntState
) {
    // The loop is skipped when nothing is selected or the list is null or empty.
    if (selected.selectedAddress() != null &&
        addresses.addressList()?.isNotEmpty() == true
    ) {
        addresses.addressList()?.forEachIndexed { index, addr ->
            if (addr.id == selected.selectedAddress()?.id) {
                // Runs once per match in list order; for example, ids [3, 7, 3] with selected id 3
                // mark 0, then 2.
                state.markSelected(index)
            }
        }
    }
}
