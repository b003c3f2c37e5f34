/*
 * Draws a grey-tinted graphic that fills its whole slot, inset by the paddingHalf dimension. It
 * does this by passing a literal resource id, a null second argument, the modifier and a tint
 * ColorFilter to f_2.a. When the changed bits show no change and the composer may skip, the whole
 * body is bypassed.
 */
package com.app.tlbx.ui.tools.engineering.counter

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import coil3.compose.f_2
import com.app.tlbx.R

internal class ComposableSingletonsCounterFragmentKtLambda2 private constructor() : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The low bits (0xb) of changed hold the change state, and 2 means no change. So changed=2
        // with skipping on jumps to the group end, while changed=0 always redraws.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1926591907, changed, -1, "com.app.tlbx.ui.tools.engineering.counter.ComposableSingletons\$CounterFragmentKt.lambda-2.<anonymous> (CounterFragment.kt:421)")
            }
            // Width and height are filled first, and the padding then insets the content inside
            // that full area.
            val modifier = Modifier.fillMaxWidth().fillMaxHeight()
                .padding(dimensionResource(R.dimen.paddingHalf, composer, 6))
            // The tint recolors the graphic to R.color.grey whatever the resource's own colors
            // are.
            val colorFilter = ColorFilter.tint(colorResource(R.color.grey, composer, 6))
            f_2.a(2131232220, null, modifier, null, null, null, null, 0.0f, colorFilter, 0, false, composer, 54, 0, 1784)
            if (isTraceInProgress()) {
                traceEventEnd()
                // Both branches return, so traceEventEnd runs only when tracing is on and pairs
                // with the traceEventStart above.
                return
            }
            return
        }
        // Skipping to the group end keeps the composer's position consistent with the content the
        // body would have emitted.
        composer.skipToGroupEnd()
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCounterFragmentKtLambda2()
    }
}
