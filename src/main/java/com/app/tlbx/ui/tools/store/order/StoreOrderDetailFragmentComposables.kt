/*
 * Holds one Compose-wrapped placeholder renderer for async image slots, created once when the
 * object is first accessed.
 */
package com.app.tlbx.ui.tools.store.order

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

object StoreOrderDetailFragmentComposables {
    /**
     * The key 492720595 matches the trace key in
     * StoreOrderDetailFragmentRenderContent.renderContent, and the result is cast back to the
     * four-argument Function4 type of this field.
     */
    var placeholderContent: Function4<SubcomposeAsyncImageScope, AsyncImagePainter.c_2.c_3, Composer, Int, Unit> =
        composableLambdaInstance(492720595, false, StoreOrderDetailFragmentRenderContent) as Function4<SubcomposeAsyncImageScope, AsyncImagePainter.c_2.c_3, Composer, Int, Unit>
}
