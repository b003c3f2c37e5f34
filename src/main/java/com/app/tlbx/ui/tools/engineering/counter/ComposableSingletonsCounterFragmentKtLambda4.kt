/*
 * Fills a row-scoped slot, whose receiver is named ButtonWhite, with the R.string.wipe text drawn
 * in R.color.dark. It copies a style obtained from y_2 and overrides the font size with
 * resolveFontSize of 15 and the line height with resolveFontSize of 17. The receiver itself is
 * never used; it only fixes the call shape.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.app.tlbx.R
import com.app.tlbx.core.compose.resolveFontSize
import d0.y_2
import u1.i_2

internal class ComposableSingletonsCounterFragmentKtLambda4 private constructor() : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(ButtonWhite: RowScope, composer: Composer, changed: Int) {
        // With a receiver parameter, the check uses mask 0x51 and no-change value 16. So
        // changed=16 with skipping on returns at once, while changed=17 or 0 draws the label.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-820330066, changed, -1, "com.app.tlbx.ui.tools.engineering.counter.ComposableSingletons\$CounterFragmentKt.lambda-4.<anonymous> (CounterFragment.kt:534)")
        }
        // The string is resolved on each run of the body, so it follows the current
        // configuration's locale.
        val strA = stringResource(R.string.wipe, composer, 6)
        val color = colorResource(R.color.dark, composer, 6)
        // Only fontSize and lineHeight are replaced, and every other property of the base style is
        // kept.
        val style = y_2.a.c(composer, y_2.b).e().copy(
            fontSize = resolveFontSize(i_2.f(15), composer, 6),
            lineHeight = resolveFontSize(i_2.f(17), composer, 6)
        )
        // Only the text, color and style are supplied, and modifier and the other positional slots
        // are left null or zero.
        Text(
            strA, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 0, 0, 65530
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCounterFragmentKtLambda4()
    }
}
