package com.app.tlbx.ui.tools.financial.violation

import androidx.compose.runtime.MutableState

internal class TextEnteredHandler(
    private val flag: MutableState<Boolean>,
    private val text: MutableState<String>
) : (String) -> Unit {
    /**
     * "abc" keeps "ab" and sets the flag, "a" is stored as is, and an empty string clears the text
     * without touching the flag.
     */
    override fun invoke(entered: String) {
        // Keeps at most two characters and raises the flag once the limit is reached
        if (entered.length > 1) {
            flag.value = true
            text.value = entered.substring(0, 2)
        } else {
            text.value = entered
        }
    }
}
