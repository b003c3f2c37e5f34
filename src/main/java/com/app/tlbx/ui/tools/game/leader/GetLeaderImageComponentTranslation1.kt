/*
 * Moves a Compose graphics layer 10 pixels down and leaves every other layer property unchanged.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.compose.ui.graphics.GraphicsLayerScope

object GetLeaderImageComponentTranslation1 : (GraphicsLayerScope) -> Unit {
    override fun invoke(p1: GraphicsLayerScope) {
        p1.apply {
            translationY = 10f
        }
    }
}
