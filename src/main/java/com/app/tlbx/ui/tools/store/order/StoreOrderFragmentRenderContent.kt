/*
 * Renders the landscape placeholder drawable with a spacing_xxl inset at full width inside an
 * async image slot. invoke forwards its arguments unchanged to renderContent. renderContent draws
 * unless Compose allows the group to be skipped, and brackets the drawing with trace events when
 * tracing is active.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import coil3.compose.f_2

import com.app.tlbx.R

import kotlin.jvm.internal.Lambda

// Draws the placeholder image inside a SubcomposeAsyncImage slot.
internal object StoreOrderFragmentRenderContent : Lambda<Unit>(4), Function4<SubcomposeAsyncImageScope, AsyncImagePainter.c_2.c_3, Composer, Int, Unit> {
    override fun invoke(p1: SubcomposeAsyncImageScope, p2: AsyncImagePainter.c_2.c_3, p3: Composer, p4: Int) {
        renderContent(p1, p2, p3, p4)
    }

    fun renderContent(scope: SubcomposeAsyncImageScope, state: AsyncImagePainter.c_2.c_3, composer: Composer, changed: Int) {
        // Both conditions must hold to skip. changed = 128 masks to 128 and can skip if the
        // composer is skipping, but changed = 640 masks to 640 and always draws.
        if ((changed and 0x281) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // Uses trace key 462819131, the same key given to composableLambdaInstance in
                // StoreOrderFragmentComposables.
                traceEventStart(462819131, changed, -1, "com.app.tlbx.ui.tools.store.order.ComposableSingletons\$StoreOrderFragmentKt.lambda-1.<anonymous> (StoreOrderFragment.kt:285)")
            }
            val modifier = Modifier.padding(dimensionResource(R.dimen.spacing_xxl, composer, 6)).fillMaxWidth()
            f_2.a(R.drawable.ic_photo_placeholder_landscape, "", modifier, null, null, null, null, 0.0f, null, 0, false, composer, 54, 0, 2040)
            // Start and end are each guarded by isTraceInProgress, so an event opened before
            // drawing is closed only while tracing is active.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
