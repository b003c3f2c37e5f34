/*
 * Text-change callback that caps input at three characters before storing it into inputState
 * through setInputValue2.
 */
package com.app.tlbx.ui.tools.financial.violation

import C0.e_2
import androidx.compose.ui.focus.FocusDirection
import kotlin.jvm.internal.Lambda
import l0.Q_2

internal class OnInputChanged(
    private val focusRequester: e_2,
    private val inputState: Q_2<String>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        onInputChanged(p1)
    }

    private fun onInputChanged(it: String) {
        // Over two characters, the focus call runs and the text is cut, so "abcd" becomes "abc".
        // Exactly "abc" still triggers the focus call but stays "abc". "ab" or an empty string is
        // stored unchanged.
        if (it.length > 2) {
            focusRequester.c(FocusDirection.Companion.e())
            val newText = it.substring(0, 3) // فقط سه کاراکتر اول را ذخیره می‌کند
            setInputValue2(inputState, newText)
        }
        else
            setInputValue2(inputState, it)
    }
}
