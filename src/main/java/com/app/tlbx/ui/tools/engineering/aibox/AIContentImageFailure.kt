package com.app.tlbx.ui.tools.engineering.aibox

import coil3.compose.AsyncImagePainter
import state.ValueState

private class AIContentImageFailure(
    private val loading: ValueState<Boolean>,
) : (AsyncImagePainter.c_2.d_2) -> Unit {
    override fun invoke(it: AsyncImagePainter.c_2.d_2) {
        // A failed load clears the flag, as a loaded one does.
        AiBoxFragment.writeLoadingFlagFor(loading, false)
    }
}
