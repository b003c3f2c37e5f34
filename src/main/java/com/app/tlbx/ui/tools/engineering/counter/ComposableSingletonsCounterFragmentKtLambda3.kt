/*
 * Does the same job as the lambda2 content, a grey-tinted graphic filling its slot with
 * paddingHalf inset, but passes a different literal resource id (2131232149) to f_2.a. Its key,
 * -265761864, matches the one ComposableSingletonsCounterFragmentKt uses for lambda3. The body is
 * skipped only when the change bits equal 2 and the composer allows skipping.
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

internal class ComposableSingletonsCounterFragmentKtLambda3 private constructor() : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // If either condition fails, for example when a caller forces recomposition and the
        // composer is not skipping, the graphic is emitted again.
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-265761864, changed, -1, "com.app.tlbx.ui.tools.engineering.counter.ComposableSingletons\$CounterFragmentKt.lambda-3.<anonymous> (CounterFragment.kt:454)")
            }
            val modifier = Modifier.fillMaxWidth().fillMaxHeight()
                .padding(dimensionResource(R.dimen.paddingHalf, composer, 6))
            val colorFilter = ColorFilter.tint(colorResource(R.color.grey, composer, 6))
            // This literal id is the only difference from the lambda2 body, so changing the shared
            // padding or tint means editing both classes.
            f_2.a(2131232149, null, modifier, null, null, null, null, 0.0f, colorFilter, 0, false, composer, 54, 0, 1784)
            if (isTraceInProgress()) {
                traceEventEnd()
                return
            }
            return
        }
        // This is reached only when nothing changed and skipping is allowed.
        composer.skipToGroupEnd()
    }

    companion object {
        @JvmField
        val INSTANCE = ComposableSingletonsCounterFragmentKtLambda3()
    }
}
