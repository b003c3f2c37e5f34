/*
 * Writes 0 into the shared selected-index state; repeated calls leave it at 0.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.MutableIntState

internal class SelectFirstDetailAction(
    private val selectedIndex: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.intValue = 0
    }
}
