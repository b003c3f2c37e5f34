/*
 * Keyboard action callback that ignores its action scope and hides the software keyboard, doing
 * nothing when the controller is null.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class KeyboardHideAction(
    private val keyboardController: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {

    override operator fun invoke(actionScope: KeyboardActionScope) {
        keyboardController?.hide()
    }
}
