package com.app.tlbx.ui.tools.store.address

import androidx.compose.runtime.MutableIntState

/**
 * Selects the time slot represented by the provided index.
 */
internal class TimeSlotSelection(
    private val index: Int,
    private val state: MutableIntState
) : () -> Unit {

    /**
     * Writes into the day index state rather than a time slot field, so the class name and the
     * stored value differ.
     */
    override fun invoke() {
        // Record the selected day index.
        OnViewCreatedHelpers.writeDayIndex(state, index)
    }
}
