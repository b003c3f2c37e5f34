/*
 * Writes 1 into the shared selected-index state, whatever its prior value was.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.MutableIntState

internal class SelectSecondDetailAction(
    private val selectedIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = 1
    }
}
