/*
 * Each call hands d_2.b.b() to the held requester's c method.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.ui.focus.d_2
import C0.e_2

internal class MoveFocusForwardAction(
    private val requester: e_2,
) : () -> Unit {
    override fun invoke() {
        requester.c(d_2.b.b())
    }
}
