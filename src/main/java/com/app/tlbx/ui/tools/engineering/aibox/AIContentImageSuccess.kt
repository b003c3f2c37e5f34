/*
 * Image-load success callback that writes false to the given loading state through
 * AiBoxFragment.writeLoadingFlagFor, clearing the flag for that image.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import coil3.compose.AsyncImagePainter
import state.ValueState

private class AIContentImageSuccess(
    private val loading: ValueState<Boolean>,
) : (AsyncImagePainter.c_2.c_3) -> Unit {
    override fun invoke(it: AsyncImagePainter.c_2.c_3) {
        // A loaded image clears the flag.
        AiBoxFragment.writeLoadingFlagFor(loading, false)
    }
}
