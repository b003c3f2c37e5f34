/*
 * Returns the fragment's search view model minYear state, looked up again on every call.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.runtime.MutableIntState

internal class ExtraMinYearProvider(
    private val fragment: VGSearchFragment,
) : () -> MutableIntState {
    override fun invoke() = fragment.getVgSearchViewModel().minYear
}
