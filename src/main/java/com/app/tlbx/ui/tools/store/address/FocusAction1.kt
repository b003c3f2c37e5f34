/*
 * Focus callback that ignores its g_2 argument and calls f on the held detail-address
 * FocusRequester.
 */
package com.app.tlbx.ui.tools.store.address

import X.g_2
import androidx.compose.ui.focus.FocusRequester

internal class FocusAction1(private val detailAddressFocusRequester: FocusRequester): Function1<g_2, Unit> {
    override fun invoke(p1: g_2) {
        requestFocus(p1)
    }

    fun requestFocus(p1: g_2) {
        detailAddressFocusRequester.f()
    }
}
