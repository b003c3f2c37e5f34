/*
 * A no-argument callback for picking a menu entry: it writes its fixed string into the shared
 * invoice state, sets the shared Boolean state to false, then moves focus onward.
 */
package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

internal class ClearAndHideAction(
    private val text: String,
    private val focusManager: FocusManager,
    private val invoice: MutableState<String>,
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Takes the chosen item, closes the menu and moves focus on
        invoice.value = text
        flag.value = false
        // Runs after both state writes, so focus leaves only once the new value and the closed
        // state are set.
        focusManager.moveFocus(FocusDirection.Next)
    }
}
