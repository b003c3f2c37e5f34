package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.runtime.MutableState

/**
 * Flips its shared Boolean state on each call. The new value comes from the current state, not
 * from the checked argument.
 */
internal class ToggleFlagHandler(
    private val flag: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        flag.value = !flag.value
    }
}
