/*
 * IME action callback that ignores the action scope and calls b() on the keyboard controller; a
 * null controller makes it do nothing.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import X.ImeActionScope
import androidx.compose.ui.platform.SoftwareKeyboardController

class DismissRenameKeyboard(
    private val controller: SoftwareKeyboardController?
) : (ImeActionScope) -> Unit {
    override fun invoke(scope: ImeActionScope) {
        invokeOnDismiss(scope)
    }

    private fun invokeOnDismiss(scope: ImeActionScope) {
        controller?.b()
    }
}
