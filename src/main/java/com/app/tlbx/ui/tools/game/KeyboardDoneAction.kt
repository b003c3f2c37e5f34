/*
 * Keyboard action callback that ignores its action scope and only hides the soft keyboard; a null
 * controller makes it do nothing.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class KeyboardDoneAction(
    private val controller: SoftwareKeyboardController?
) : (KeyboardActionScope) -> Unit {
    override fun invoke(actionScope: KeyboardActionScope) {
        controller?.hide()
    }
}
