package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * Caps the date input at 10 characters and moves focus on once the date is complete.
 *
 * @param bağfiyat the entered text
 */
internal class DateInputLimitLambda(
    private val focusManager: FocusManager,
    private val dateState: MutableState<String>
) : (String) -> Unit {

    override operator fun invoke(bağfiyat: String) {
        var currentDate = bağfiyat

        // Input of 10 or more characters counts as complete: focus moves to the next field and the
        // text is cut to 10, so a pasted 14-character string keeps its first 10.
        if (currentDate.length > 9) {
            focusManager.moveFocus(FocusDirection.Next)
            currentDate = currentDate.substring(0,10)
        }

        // Shorter input is stored as typed, including the empty string.
        dateState.value = currentDate
    }
}
