/*
 * Draws the captured text as styled white text inside a composable body. The body skips itself
 * when Compose reports that nothing changed and the composer is allowed to skip.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.app.tlbx.R
import com.app.tlbx.core.compose.TextKt
import n1.g_2

internal class ButtonRowComponent1_3_1_1(
    private val text: String,

    ) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {

        // The 0x000b mask picks out the change bits. For example, changed = 6 gives 6 and 11 = 2,
        // so a skipping composer jumps past the body. By contrast, changed = 1 gives 1 and the
        // body always draws.
        if ((changed and 0x000b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }else {
            // Trace start and trace end are each guarded by the same isTraceInProgress check, so
            // they stay paired around the text call.
            if (isTraceInProgress()) {
                traceEventStart(-729029506,  changed, -1, "com.app.tlbx.ui.tools.general.gamewebview.GameWebViewFragment.ButtonRowComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GameWebViewFragment.kt:1678)");
            }
            TextKt.StyledText(
                SizeKt.B(Modifier, null, false, 3, null),
                text,
                g_2.b.a(),
                true,
                Y0.c_2.a(
                    R.color.white,
                    composer,
                    6
                ),
                0, 0, 0, null,
                composer,
                3078,
                480
            )
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        }
    }
}
