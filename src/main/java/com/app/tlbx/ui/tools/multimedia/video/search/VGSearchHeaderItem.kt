/*
 * Builds a lazy-list header that renders the fragment's ShowMoreComponent with a title size taken
 * from the width. Its click callback reads the suggestions state when clicked, not when the header
 * is composed.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import showmore.ShowMoreState

internal class VGSearchHeaderItem(
    private val fragment: VGSearchFragment,
    private val width: Float,
    private val suggestions: State<List<RalnonorDefaultItemModel>?>
) {
    // Header item whose open action opens the first suggestion, or an empty url when there is none.
    val content: @Composable LazyItemScope.() -> Unit = {
        val density = LocalDensity.current
        val titleSize = density.d1(width * 3.0f / 2.0f)
        val showMoreState = ShowMoreState(
            "",
            false,
            true,
            titleSize,
            Color.g(),
            {
                // Reading suggestions.value inside the lambda picks up the latest list at click
                // time.
                val apiUrl = suggestions.value?.firstOrNull()?.apiUrl
                    ?: ""
                fragment.openMovies(apiUrl)
            },
            null
        )
        fragment.ShowMoreComponent(showMoreState)
    }
}
