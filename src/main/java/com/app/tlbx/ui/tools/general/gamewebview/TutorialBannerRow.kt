/*
 * Fills a lazy list with one tutorial banner per entry of model.tutorials, drawing each with
 * TutorialBannerItemContent. A null result from model?.tutorials yields zero items, and a null key
 * makes Compose key banners by position.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import androidx.compose.foundation.lazy.LazyListScope

import com.app.tlbx.domain.model.game.GameTutorialModel

internal data class TutorialBannerRow(
    private val model: GameTutorialModel?
) : (LazyListScope) -> Unit {
    override fun invoke(
        lazyListScope: LazyListScope
    ) {
        with(lazyListScope) {
            val safeList = model?.tutorials ?: emptyList()
            items(
                count = safeList.size,
                key = null,
                contentType = TutorialBannerItemIndex(
                    key = TutorialBannerItemKey,
                    items = safeList
                )
            ) { idx ->
                TutorialBannerItemContent(safeList).invoke(idx)
            }
        }
    }
}
