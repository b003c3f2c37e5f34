/*
 * Keyboard action callback that hides the software keyboard when invoked, and does nothing when
 * the controller is null.
 */
package com.app.tlbx.ui.tools.game.comment

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

private class HideKeyboardAction(
    private val controller: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        controller?.hide()
    }
}
