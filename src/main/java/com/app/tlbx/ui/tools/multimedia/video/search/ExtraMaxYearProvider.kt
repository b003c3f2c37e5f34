/*
 * Returns the fragment's search view model maxYear state, looked up again on every call.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.runtime.MutableIntState

internal class ExtraMaxYearProvider(
    private val fragment: VGSearchFragment,
) : () -> MutableIntState {
    override fun invoke() = fragment.getVgSearchViewModel().maxYear
}
