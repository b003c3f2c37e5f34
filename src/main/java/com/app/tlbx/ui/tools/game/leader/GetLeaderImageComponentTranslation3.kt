/*
 * Shifts the configured graphics layer 10 pixels down the vertical axis, touching nothing else.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.compose.ui.graphics.GraphicsLayerScope

object GetLeaderImageComponentTranslation3 : (GraphicsLayerScope) -> Unit {
    override fun invoke(p1: GraphicsLayerScope) {
        p1.apply {
            translationY = 10f
        }
    }
}
