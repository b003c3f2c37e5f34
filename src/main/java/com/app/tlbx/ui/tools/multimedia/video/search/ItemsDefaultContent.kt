package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel

class ItemsDefaultContent(
    private val items: List<Any?>,
    private val fragment: VGSearchFragment,
    private val width: Float
) {

    /**
     * Each item must be a RalnonorDefaultItemModel; any other type throws ClassCastException
     * when it is shown.
     */
    val content: @Composable LazyItemScope.(index: Int) -> Unit = { index ->
        val item = items[index] as RalnonorDefaultItemModel

        fragment.MediaItem(
            item,
            width,
            true
        )
    }
}
