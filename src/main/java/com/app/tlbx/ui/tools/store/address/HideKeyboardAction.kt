/*
 * Ignores its g_2 argument and calls b on the held b1_2, doing nothing when that is null.
 */
package com.app.tlbx.ui.tools.store.address

import X.g_2
import androidx.compose.ui.platform.b1_2

internal class HideKeyboardAction( private val ks: b1_2?
): (g_2) -> Unit{
    override fun invoke(p1: g_2) {
        hideKeyboard(p1)
    }

    fun hideKeyboard(p1: g_2) {
        if (ks != null) {
            ks.b()
        }
    }
}
