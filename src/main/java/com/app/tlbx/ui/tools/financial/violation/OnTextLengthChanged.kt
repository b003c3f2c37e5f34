/*
 * Caps text at three characters and always stores the result with setOwnerName2, whose getter
 * decides whether RenderInnerTextField shows its three-dash hint.
 */
package com.app.tlbx.ui.tools.financial.violation

import C0.e_2
import androidx.compose.ui.focus.FocusDirection
import kotlin.jvm.internal.Lambda
import l0.Q_2

internal class OnTextLengthChanged(
    private val focusRequester: e_2,
    private val inputState: Q_2<String>
) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(p1: String) {
        onTextLengthChanged(p1)
    }

    private fun onTextLengthChanged(text_p: String) {
        var text = text_p
        // Longer than two, the focus call runs, then "wxyz" becomes "wxy". Shorter text reaches
        // setOwnerName2 as typed.
        if (text.length > 2) {
            focusRequester.c(FocusDirection.Companion.e())
            text = text.substring(0, 3)
        }
        setOwnerName2(inputState, text)
    }
}
