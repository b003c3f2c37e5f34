/*
 * Sets only translationY, so a layer this is applied to draws 10 pixels lower.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.compose.ui.graphics.GraphicsLayerScope

object GetLeaderImageComponentTranslation2 : (GraphicsLayerScope) -> Unit {
    override fun invoke(p1: GraphicsLayerScope) {
        p1.apply {
            translationY = 10f
        }
    }
}
