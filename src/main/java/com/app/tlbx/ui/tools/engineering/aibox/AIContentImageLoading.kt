package com.app.tlbx.ui.tools.engineering.aibox

import coil3.compose.AsyncImagePainter
import state.ValueState

private class AIContentImageLoading(
    private val loading: ValueState<Boolean>,
) : (AsyncImagePainter.c_2.b_2) -> Unit {
    override fun invoke(it: AsyncImagePainter.c_2.b_2) {
        // While loading, the flag is set to true.
        AiBoxFragment.writeLoadingFlagFor(loading, true)
    }
}
