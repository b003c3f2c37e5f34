/*
 * Modifier transform that applies d to the given modifier and returns the result.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.foundation.layout.d
import androidx.compose.ui.Modifier

private object ShowMoreConditionalFill : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.d()
    }
}
