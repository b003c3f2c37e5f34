package com.app.tlbx.ui.tools.store.address

import androidx.compose.runtime.MutableIntState

/**
 * Selects the delivery option represented by the provided index.
 */
internal class DeliveryOptionSelection(
    private val index: Int,
    private val state: MutableIntState
) : () -> Unit {

    /**
     * Writes the tapped index into the hour state, which is read when the selection is submitted.
     */
    override fun invoke() {
        // Save the chosen hour index.
        OnViewCreatedHelpers.writeHourIndex(state, index)
    }
}
