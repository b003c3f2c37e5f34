/*
 * Draws the thumbnail inside an order item card, as the content that ComposeItemCard passes in
 * under key -508641246. It builds a coil3 image request from a value consumed from the composition
 * locals together with model.thumb, then applies g_2.b with 500 and builds the request. The image
 * is drawn on a color_bg background and inside a color_card_bg border whose width comes from 2f.
 * The placeholder is the shared placeholder from ComposableSingletons.
 */
package com.app.tlbx.ui.tools.store.order

import W.k_2
import X3.e_2
import X3.g_2
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.app.tlbx.R
import com.app.tlbx.domain.model.store.BasketItemModel

internal class OrderItemImageContent(
    private val model: BasketItemModel
) : (Any, Any) -> Unit {
    override fun invoke(p1: Any, p2: Any) {
        p1 as androidx.compose.runtime.Composer
        p2 as Int
        // If the flag bits masked by 0b1011 read 0b0010 and the composer allows skipping, the
        // image from last time is kept and no new request is built.
        if (p2 and 0b1011 == 0b0010 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) androidx.compose.runtime.ComposerKt.traceEventStart(
                -508641246, p2, -1,
                "com.app.tlbx.ui.tools.store.order.StoreOrderFragment.OrderItemComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (StoreOrderFragment.kt:258)"
            )
            // Both the background and the border take their shape from radius_level_1, so their
            // corners line up. If only one of them is changed, the border edge no longer matches
            // the filled area.
            coil3.compose.h_2.a(
                g_2.b(e_2.a_2(p1.consume(AndroidCompositionLocals_androidKt.g())).c(model.thumb), 500)
                    .a(),
                "",
                BorderKt.g(
                    BackgroundKt.c(
                        SizeKt.f(Modifier.Companion, 0.0f, 1, null),
                        Y0.c_2.a(R.color.color_bg, p1, 6),
                        k_2.e(Y0.g_2.a(R.dimen.radius_level_1, p1, 6))
                    ),
                    u1.i_2.f(2f),
                    Y0.c_2.a(R.color.color_card_bg, p1, 6),
                    k_2.e(
                        Y0.g_2.a(
                            R.dimen.radius_level_1,
                            p1,
                            6
                        )
                    )
                ),
                null,
                `ComposableSingletons$StoreOrderFragmentKt`.instance.placeholder,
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
                p1,
                24632,
                0,
                65512
            )
            if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) androidx.compose.runtime.ComposerKt.traceEventEnd()
        }
    }
}
