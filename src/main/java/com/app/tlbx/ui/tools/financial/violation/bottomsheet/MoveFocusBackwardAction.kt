/*
 * Ignores its g_2 argument and hands d_2.b.e() to the held requester's c method on each call.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.ui.focus.d_2
import C0.e_2
import X.g_2

internal class MoveFocusBackwardAction(
    private val requester: e_2,
) : (g_2) -> Unit {
    override fun invoke(receiver: g_2) {
        requester.c(d_2.b.e())
    }
}
