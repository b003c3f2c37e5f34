/*
 * Same body as ClearFocus: each call ignores the g_2 argument and passes
 * FocusDirection.Companion.e() to the held focusRequester's c method.
 */
package com.app.tlbx.ui.tools.financial.violation

import C0.e_2
import X.g_2
import androidx.compose.ui.focus.FocusDirection
import kotlin.jvm.internal.Lambda

internal class ClearFocusTwo(
    private val focusRequester: e_2
) : Lambda<Unit>(1), (g_2) -> Unit {
    override fun invoke(p1: g_2) {
        clearFocus(p1)
    }

    private fun clearFocus(keyboardActions: g_2) {
        focusRequester.c(FocusDirection.Companion.e())
    }
}
