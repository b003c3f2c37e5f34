/*
 * Holds two composable lambdas as static fields in a companion object, so each instance is created
 * once and reused rather than reallocated per composition. Each lambda is built with
 * composableLambdaInstance from its own fixed key. Neither lambda does anything beyond skip
 * handling and emitting trace markers.
 */
package com.app.tlbx.ui.tools.financial.violation.result

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ComposableSingletons {
    companion object {
        @JvmField
        val lambda1: (Composer, Int) -> Unit =
            composableLambdaInstance(-1513730711, false) { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    // When the masked change bits equal 2 and the composer reports that it is
                    // skipping, the whole group is skipped and the body does not run.
                    composer.skipToGroupEnd()
                } else {
                    // Trace start and trace end each check isTraceInProgress separately, so the
                    // label string is used only while a trace is being recorded.
                    if (isTraceInProgress()) {
                        traceEventStart(-1513730711, changed, -1, "com.app.tlbx.ui.tools.financial.violation.result.ComposableSingletons\$ViolationResultFragmentKt.lambda-1.<anonymous> (ViolationResultFragment.kt:1014)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            } as (Composer, Int) -> Unit

        @JvmField
        val lambda2: (Composer, Int) -> Unit =
            composableLambdaInstance(955122834, false) { composer: Composer, changed: Int ->
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(955122834, changed, -1, "com.app.tlbx.ui.tools.financial.violation.result.ComposableSingletons\$ViolationResultFragmentKt.lambda-2.<anonymous> (ViolationResultFragment.kt:1089)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            } as (Composer, Int) -> Unit
    }
}
