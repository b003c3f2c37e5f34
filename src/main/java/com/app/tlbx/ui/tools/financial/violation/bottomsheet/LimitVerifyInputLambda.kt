package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * Caps the input at 11 characters and hides the keyboard once it is complete.
 *
 * @param bağfiyat the entered text
 */
internal class LimitVerifyInputLambda(
    private val keyboardController: SoftwareKeyboardController?,
    private val textState: MutableState<String>
) : (String) -> Unit {

    override operator fun invoke(bağfiyat: String) {
        var currentText  = bağfiyat

        // Input of 11 or more characters counts as complete: the keyboard hides and the text is
        // cut to 11, so a 13-character paste keeps its first 11.
        if (currentText.length > 10) {
            keyboardController?.hide()
            currentText = currentText.substring(0,11)
        }

        // Shorter input, including empty text, is stored unchanged.
        textState.value = currentText
    }
}
