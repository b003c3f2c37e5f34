package com.app.tlbx.ui.tools.engineering.aibox

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/** Applies the current animated scale to both axes of the graphics layer. */
internal class GraphicsLayerAction(
    private val animatedScale: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // Both axes read the same state so the layer scales uniformly; reading here defers work to
        // the draw phase.
        graphicsLayer.scaleX = animatedScale.value
        graphicsLayer.scaleY = animatedScale.value
    }
}
