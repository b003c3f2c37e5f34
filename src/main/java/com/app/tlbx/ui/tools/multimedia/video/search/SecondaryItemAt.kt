/*
 * Maps a row index to content(items[index]). An index outside the list throws. Given
 * SecondaryItemsKey, it yields null for every index.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel

class SecondaryItemAt(
    private val content: (RalnonorDefaultItemModel) -> Any?,
    private val items: List<RalnonorDefaultItemModel>,
) : (Int) -> Any? {
    override fun invoke(index: Int) = content(items[index])
}
