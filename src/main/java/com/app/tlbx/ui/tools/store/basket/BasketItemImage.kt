/*
 * Draws one basket item's picture as a composable lambda built from the item model. It creates an
 * image request from the context in LocalContext and the model's image, then passes it to h_2.a
 * with a full-size modifier. That modifier gets a background colour and a 2f-wide border, and both
 * take the same k_2.e value from one dimension lookup. When the change flags show nothing new and
 * the composer can skip, the previous output is kept.
 */
package com.app.tlbx.ui.tools.store.basket

import X3.e_2
import X3.g_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import coil3.compose.h_2
import com.app.tlbx.domain.model.store.BasketItemModel
import u1.i_2
import W.k_2

internal class BasketItemImage(
    private val model: BasketItemModel
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, frame: Int) {
        renderItemImage(composer, frame)
    }

    private fun renderItemImage(composer: Composer, frame: Int) {
        // Masking with 0xb and comparing to 2 means the caller reported its arguments unchanged;
        // only then, and only while the composer is skipping, is the group left as it was.
        if ((frame and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1793916880,
                    frame,
                    -1,
                    "com.app.tlbx.ui.tools.store.basket.BasketFragment.BasketItemComponent.<anonymous>.<anonymous>.<anonymous> (BasketFragment.kt:432)"
                )
            }
            // Image request with a 500 ms crossfade
            val request = g_2.b(
                e_2.a_2(composer.consume(LocalContext)).c(model.image),
                500
            ).a()

            h_2.a(
                request,
                "",
                BorderKt.g(
                    BackgroundKt.c(
                        Modifier.fillMaxSize(),
                        Y0.c_2.a(2131100089, composer, 6),
                        k_2.e(Y0.g_2.a(2131166166, composer, 6))
                    ),
                    i_2.f(2f),
                    Y0.c_2.a(2131100042, composer, 6),
                    k_2.e(Y0.g_2.a(2131166166, composer, 6))
                ),
                null,
                `ComposableSingletons$BasketFragmentKt`.`lambda-1`,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0.0f,
                null,
                0,
                false,
                composer,
                24632,
                0,
                65512
            )
            // Ends the trace section only when one was started above, so start and end stay
            // paired.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
