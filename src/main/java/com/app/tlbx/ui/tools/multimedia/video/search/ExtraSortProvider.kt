/*
 * Returns the search view model's sort string state, fetched through the fragment on each call.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.runtime.MutableState

internal class ExtraSortProvider(private val fragment: VGSearchFragment) : () -> MutableState<String> {
    override fun invoke() = fragment.getVgSearchViewModel().sort
}
