/*
 * Keeps a single Compose-wrapped placeholder renderer for async image slots, built on first access
 * of the object.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

object StoreOrderFragmentComposables {
    /**
     * Key 462819131 is also the trace key in StoreOrderFragmentRenderContent.renderContent, and
     * the cast gives the field its four-argument Function4 type.
     */
    var placeholderContent: Function4<SubcomposeAsyncImageScope, AsyncImagePainter.c_2.c_3, Composer, Int, Unit> =
        composableLambdaInstance(462819131, false, StoreOrderFragmentRenderContent) as Function4<SubcomposeAsyncImageScope, AsyncImagePainter.c_2.c_3, Composer, Int, Unit>
}
