/*
 * Supplies a second empty content slot with the same behavior as the lambda5 content, differing
 * only in its key, -1903765586. When tracing is active it records a start and end with nothing
 * between them, and otherwise it returns or skips to the group end.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal class ComposableSingletonsCounterFragmentKtLambda6 private constructor() : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1903765586, changed, -1, "com.app.tlbx.ui.tools.engineering.counter.ComposableSingletons\$CounterFragmentKt.lambda-6.<anonymous> (CounterFragment.kt:636)")
            }
            // The end call is reached only when tracing is active, which keeps it paired with the
            // start above.
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // Reached when changed masked with 0xb equals 2 and the composer is skipping.
        composer.skipToGroupEnd()
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCounterFragmentKtLambda6()
    }
}
