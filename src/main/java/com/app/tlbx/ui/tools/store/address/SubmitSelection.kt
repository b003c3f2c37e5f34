/*
 * Gathers the chosen day, tab and hour from Compose state and hands them to the fragment's view
 * model when invoked, after first setting the shared sheet flag to true.
 */
package com.app.tlbx.ui.tools.store.address

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.store.ShippingModel

/**
 * Submits the selected delivery options back to the view model.
 */
internal class SubmitSelection(
    private val fragment: StoreAddressTimeFragment,
    private val sheetFlag: MutableState<Boolean>,
    private val shippingState: State<ShippingModel>,
    private val dayState: MutableIntState,
    private val tabState: MutableState<Int>,
    private val hourState: MutableIntState
) : () -> Unit {

    override fun invoke() {
        // Set the sheet flag before submitting.
        SheetFlags.setFlagValue(sheetFlag, true)
        val viewModel = StoreAddressTimeFragment.getViewModelOf(fragment)
        val shipping = OnViewCreatedHelpers.readShipping(shippingState)
        // The day index selects the shipping item, and a null shipping or a null item list leaves
        // selectedDetail null, which is still passed on.
        val selectedDetail = shipping?.getItems()?.get(OnViewCreatedHelpers.readDayIndex(dayState))
        // Tab and hour are read at invoke time, so the submitted values are the latest ones, not
        // those at construction.
        viewModel.addSendingTime(
            selectedDetail,
            OnViewCreatedHelpers.readTab(tabState),
            OnViewCreatedHelpers.readHourIndex(hourState)
        )
    }
}
