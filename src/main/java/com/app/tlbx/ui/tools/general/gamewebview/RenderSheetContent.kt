/*
 * Wraps GameWebViewFragment.SheetContent as a three-argument lambda taking a ColumnScope, the
 * Composer and change flags. Each call either skips its group or draws the fragment's sheet
 * content, with trace events around the drawing while tracing is on.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/** Nội dung bottom sheet do fragment vẽ. */
internal class RenderSheetContent(private val fragment: GameWebViewFragment) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) { renderSheetContent(p1, p2, p3) }
    private fun renderSheetContent(it: ColumnScope, composer: Composer, changed: Int) {
        // The body is skipped only when changed masked with 0x51 is exactly 16 and the composer
        // allows skipping: changed = 16 gives 16 and skips, while changed = 17 gives 17 and draws.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-1516320337, changed, -1, "com.app.tlbx.ui.tools.general.gamewebview.GameWebViewFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (GameWebViewFragment.kt:936)")
        }
        fragment.SheetContent(composer, 8)
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
