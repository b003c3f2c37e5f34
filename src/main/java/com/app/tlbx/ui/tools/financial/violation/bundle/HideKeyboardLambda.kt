/*
 * Keyboard action callback that ignores its action scope and calls b() on the held keyboard
 * controller; a null controller makes it do nothing.
 */
package com.app.tlbx.ui.tools.financial.violation.bundle

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class HideKeyboardLambda(
    private val keyboardController: SoftwareKeyboardController?,
) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(actionScope: KeyboardActionScope): Unit {
        keyboardController?.b()
        return Unit
    }
}
