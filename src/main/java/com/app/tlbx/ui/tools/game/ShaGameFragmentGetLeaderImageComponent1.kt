/*
 * Moves a graphics layer down by 10 pixels without changing the layout space it takes.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.ui.graphics.GraphicsLayerScope

internal object ShaGameFragmentGetLeaderImageComponent1 : (GraphicsLayerScope) -> Unit {
    override fun invoke(layerScope: GraphicsLayerScope) {
        layerScope.translationY = 10f
    }
}
