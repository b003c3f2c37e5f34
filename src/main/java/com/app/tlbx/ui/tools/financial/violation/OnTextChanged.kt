package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

/**
 * OnTextChanged
 *
 * Auto-advances focus when city name reaches 5 characters
 * Only allows first 5 characters and moves to next field
 */
internal class OnTextChanged(
    private val focusManager: FocusManager,
    private val cityName: MutableState<String>,
) : (String) -> Unit {
    /**
     * Cuts input to at most 5 characters. Any value of 5 or more moves focus on. For example,
     * pasting "ABCDEFG" stores "ABCDE" and advances.
     */
    override fun invoke(value: String) {
        val input = value
        // Only allow first 5 characters
        val processedInput =
            if (input.length > 4) {
                // Move focus to next field when 5 characters are entered
                focusManager.moveFocus(FocusDirection.Next)
                // This is safe because the branch only runs when the length is at least 5. Shorter
                // input is stored as typed.
                input.substring(0, 5)
            } else {
                input
            }
        cityName.value = processedInput
    }
}
