/*
 * Moves the graphics layer 10 pixels down along the y axis.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object LeaderImageLayer2 : kotlin.jvm.functions.Function1<GraphicsLayerScope, Unit> {
    override fun invoke(layer: GraphicsLayerScope) {
        layer.translationY = 10f
    }
}
