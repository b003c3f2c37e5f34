/*
 * Supplies empty composable content: the body emits nothing. It only opens and closes a trace
 * section while tracing is active, or skips its group when the change bits equal 2 and the
 * composer allows skipping.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ComposableSingletonsCounterFragmentKtLambda5 private constructor() : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Even when this test passes, no content is produced, because the body holds only the
        // trace calls.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1143770359, changed, -1, "com.app.tlbx.ui.tools.engineering.counter.ComposableSingletons\$CounterFragmentKt.lambda-5.<anonymous> (CounterFragment.kt:545)")
            }
            // Nothing is emitted between the start and the end, so invoking this slot adds nothing
            // visible.
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        composer.skipToGroupEnd()
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCounterFragmentKtLambda5()
    }
}
