/*
 * Modifier transform that passes the given ShowMoreState's current height to i, reading it each
 * time the transform is invoked.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.foundation.layout.i
import androidx.compose.ui.Modifier

import showmore.ShowMoreState

private class ShowMoreConditionalHeight(private val state: ShowMoreState) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.i(state.height)
    }
}
