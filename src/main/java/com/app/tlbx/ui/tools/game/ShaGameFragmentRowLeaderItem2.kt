/*
 * Returns the incoming modifier extended so its element fills the full width its parent allows.
 */
package com.app.tlbx.ui.tools.game

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

internal object ShaGameFragmentRowLeaderItem2 : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.fillMaxWidth()
    }
}
