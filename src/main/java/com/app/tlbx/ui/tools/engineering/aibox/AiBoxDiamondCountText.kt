/*
 * Composable content, called with a composer and change flags, that shows a count as body text. It
 * skips recomposition when the flags allow it. Otherwise it formats the count and draws it with a
 * fixed modifier, style and colour, wrapped in optional trace events.
 */
@file:OptIn(ComposeCompilerApi::class)

package com.app.tlbx.ui.tools.engineering.aibox

import E4.s_2
import Y0.c_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposeCompilerApi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.app.tlbx.core.compose.BodyText
import n1.g_2

private class AiBoxDiamondCountText(
    private val count: Float,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, universalArg: Int) {
        val p0 = composer
        val i2 = universalArg
        // The content is skipped only when flags masked with 11 equal 2 while the composer is
        // skipping. For example, flags of 2 skip, but flags of 3 or 6 recompose.
        if ((i2 and 11) == 2 && p0.skipping) {
            p0.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1785139229,
                    i2,
                    -1,
                    "com.app.tlbx.ui.tools.engineering.aibox.AiBoxFragment.DiamondCountComponent.<anonymous>.<anonymous>.<anonymous> (AiBoxFragment.kt:853)"
                )
            }
            // The displayed string is whatever s_2.a.b returns for the count; the count itself is
            // never shown unformatted.
            val text = s_2.a.b(count)
            // The style comes from g_2.b.a(). The colour is read through c_2.a with the composer,
            // and the last arguments are fixed flag values.
            BodyText(
                SizeKt.B(Modifier, null, false, 3, null),
                text,
                g_2.b.a(),
                false,
                c_2.a(2131101048, p0, 6),
                0,
                0,
                0,
                null,
                p0,
                6,
                488
            )
            if (
                isTraceInProgress()
            ) {
                traceEventEnd()
            }
        }
    }
}
