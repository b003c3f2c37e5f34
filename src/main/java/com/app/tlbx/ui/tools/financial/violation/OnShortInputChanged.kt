/*
 * Text-change callback that keeps at most two characters and stores them through setPlateNumber2.
 * Its getter, getPlateNumber2, drives RenderPlaceholderField's hint check.
 */
package com.app.tlbx.ui.tools.financial.violation

import C0.e_2
import androidx.compose.ui.focus.FocusDirection
import kotlin.jvm.internal.Lambda
import l0.Q_2

internal class OnShortInputChanged(
    private val focusRequester: e_2,
    private val inputState: Q_2<String>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        onShortInputChanged(p1)
    }

    private fun onShortInputChanged(it: String) {
        // Two or more characters trigger the focus call, so "123" is stored as "12", and "12"
        // stays "12" but still triggers it. "1" or "" pass unchanged.
        if (it.length > 1) {
            focusRequester.c(FocusDirection.Companion.e())
            val newText =
                it.substring(0, 2) // فقط دو کاراکتر اول را ذخیره می‌کند
            setPlateNumber2(inputState, newText)
        }
        else
            setPlateNumber2(inputState, it)
    }
}
