/*
 * Click action that asks the fragment to open a series, using the apiUrl of what i_2.o0 gives for
 * the current top items.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.runtime.State
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import kotlin.collections.i_2

internal class LazyRowFirstTitleAction(
    private val fragment: VGSearchFragment,
    private val topItems: State<List<RalnonorDefaultItemModel>?>
) : () -> Unit {
    override fun invoke() {
        val fragment = fragment
        // A null list or a null result from i_2.o0 falls back to an empty string.
        fragment.callOpenSeries(topItems.value?.let { i_2.o0(it) }?.apiUrl ?: "")
    }
}
