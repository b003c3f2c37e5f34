/*
 * Shows one line of text built from the captured amount inside a composable body. It uses the same
 * skip check as the other composable bodies here.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import E4.s_2
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import com.app.tlbx.core.compose.TextKt

internal class StoreBottomSheetComponent1_1_1_1(
    private val amount: Float?,

    ) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {

        // The body is skipped when changed and 0x000b equals 2 and the composer is skipping. For
        // example, changed = 2 is skipped, while changed = 0 gives 0 and draws.
        if ((changed and 0x000b) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        }else {
            if (isTraceInProgress()) {
                traceEventStart(-1224148552,  changed, -1, "com.app.tlbx.ui.tools.general.gamewebview.GameWebViewFragment.StoreBottomSheetComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GameWebViewFragment.kt:1118)");
            }
            // A null amount is passed on as 0f, so the text is always built from a number.
            TextKt.SimpleText(SizeKt.B(Modifier, null, false, 3, null), s_2.a.b(amount ?: 0f), 0, false, 0L, 0, 0,  0, null, composer, 6, 508)
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        }
    }
}
