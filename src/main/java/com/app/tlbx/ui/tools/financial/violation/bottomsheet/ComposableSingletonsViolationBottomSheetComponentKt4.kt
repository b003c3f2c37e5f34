/*
 * Supplies a composable body that draws nothing. It only brackets its run with trace start and end
 * calls while tracing is on, and its shared INSTANCE feeds lambda4 of the singleton holder.
 */
package com.app.tlbx.ui.tools.financial.violation.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

internal class ComposableSingletonsViolationBottomSheetComponentKt4 : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        // When i is 2, i and 11 is 2, so a skipping composer jumps to the group end. When i is 3,
        // the masked value is 3 and the body runs.
        if ((i and 11) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1146010039, i, -1, "com.app.tlbx.ui.tools.financial.violation.bottomsheet.ComposableSingletons\$ViolationBottomSheetComponentKt.lambda-4.<anonymous> (ViolationBottomSheetComponent.kt:924)")
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsViolationBottomSheetComponentKt4()
    }
}
