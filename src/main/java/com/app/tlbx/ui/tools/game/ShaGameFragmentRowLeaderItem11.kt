/*
 * Returns the incoming modifier with a fixed width appended after whatever it already holds, using
 * the Dp given at construction.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class ShaGameFragmentRowLeaderItem11(
    private val width: Dp,
) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        val width = width

        return modifier.width(
            width = width
        )
    }
}
