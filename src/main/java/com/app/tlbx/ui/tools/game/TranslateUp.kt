/*
 * Moves a graphics layer 40 pixels upward through a negative vertical translation.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.ui.graphics.GraphicsLayerScope

object TranslateUp : GraphicsLayerScope.() -> Unit {
    override fun invoke(graphicsLayerScope: GraphicsLayerScope) {
        graphicsLayerScope.translationY = -40f
    }
}
