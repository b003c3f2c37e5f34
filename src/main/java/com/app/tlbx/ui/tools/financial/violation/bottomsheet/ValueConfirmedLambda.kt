package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Stores the entered plate and hides the keyboard once the value is confirmed.
 *
 * @param value the entered plate text
 * @param confirmed whether the input is complete
 */
internal class ValueConfirmedLambda(
    private val keyboardController: SoftwareKeyboardController?,
    private val plateTextState: MutableState<String>
) : (String, Boolean) -> Unit {

    override operator fun invoke(value: String, confirmed: Boolean) {
        // The value is stored on every change, confirmed or not.
        plateTextState.value = value
        // Only confirmed input hides the keyboard; partial input leaves it open.
        if (confirmed) {
            keyboardController?.hide()
        }
    }
}
