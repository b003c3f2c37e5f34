/*
 * Image-load success callback that writes false through AiBoxFragment.writeNewLoadingFlagFor
 * rather than writeLoadingFlagFor, so it clears the separate new-message flag.
 */
package com.app.tlbx.ui.tools.engineering.aibox

import coil3.compose.AsyncImagePainter
import state.ValueState

private class AINewImageSuccess(
    private val loading: ValueState<Boolean>,
) : (AsyncImagePainter.c_2.c_3) -> Unit {
    override fun invoke(it: AsyncImagePainter.c_2.c_3) {
        // A loaded image clears the new-message flag.
        AiBoxFragment.writeNewLoadingFlagFor(loading, false)
    }
}
