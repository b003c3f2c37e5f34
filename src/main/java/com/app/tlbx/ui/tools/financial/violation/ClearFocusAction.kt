/*
 * Keyboard-action callback that calls b() on the held b1_2 and does nothing when that reference is
 * null.
 */
package com.app.tlbx.ui.tools.financial.violation

import X.g_2
import androidx.compose.ui.platform.b1_2

// Lambda class for (g_2) -> Unit
internal class ClearFocusAction(
    private val focusManager: b1_2?
) : (g_2) -> Unit {
    override fun invoke(scope: g_2) = clearFocus(scope)

    fun clearFocus(scope: g_2) {
        focusManager?.b()
    }

}
