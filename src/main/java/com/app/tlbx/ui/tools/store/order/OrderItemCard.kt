/*
 * Draws a basket item's thumbnail as a full-width image, loaded asynchronously from the item's
 * thumb with a 500 ms crossfade. The image sits on a white rounded background with a 2 dp border
 * in the primary color. The composer calls invoke with its change flags. The body is skipped when
 * those flags report no change and skipping is allowed; otherwise the image request and modifiers
 * are built again.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import coil3.compose.SubcomposeAsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import com.app.tlbx.R
import com.app.tlbx.domain.model.store.BasketItemModel

/**
 * Holds a single basket item, so each card instance always draws that same item.
 */
internal class OrderItemCard(private val item: BasketItemModel) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        drawItem(item, composer, changed)
    }

    /**
     * The image request is rebuilt from the composition's context on each pass through the body. A
     * single corner-radius dimension shapes both the background and the border, so their outlines
     * match.
     */
    private fun drawItem(
        item: BasketItemModel,
        composer: Composer,
        changed: Int
    ) {
        // Example: changed 2 gives 2 and 11 = 2, so with skipping on, the card is left as it was.
        // Changed 0 or 3 gives a different masked value, so the card is drawn.
        if ((changed and 11) != 2 || !composer.skipping) {
            // The tracing calls bracket the body only while a trace is running and do not change
            // what is drawn.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1738163462,
                    changed,
                    -1,
                    "com.app.tlbx.ui.tools.store.order.StoreOrderDetailFragment.OrderItemsComponent.<anonymous>.<anonymous> (StoreOrderDetailFragment.kt:509)"
                )
            }
            // Item thumbnail in a bordered card; the loading slot is the file's composable singleton
            SubcomposeAsyncImage(
                ImageRequest.Builder(
                    composer.consume(LocalContext)
                ).data(item.thumb).crossfade(500).build(),
                "",
                Modifier.fillMaxWidth()
                    .background(
                        colorResource(
                            R.color.white,
                            composer,
                            6
                        ),
                        RoundedCornerShape(
                            dimensionResource(
                                R.dimen.default_corner_radius_card,
                                composer,
                                6
                            )
                        )
                    )
                    .border(
                        2.dp,
                        colorResource(
                            R.color.color_primary,
                            composer,
                            6
                        ),
                        RoundedCornerShape(
                            dimensionResource(
                                R.dimen.default_corner_radius_card,
                                composer,
                                6
                            )
                        )
                    ),
                null,
                `ComposableSingletons$StoreOrderDetailFragmentKt`.`lambda-1`,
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
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // skipToGroupEnd keeps the card's earlier output in place instead of drawing it again.
            composer.skipToGroupEnd()
        }
    }
}
