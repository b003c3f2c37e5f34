/*
 * Supplies a lazy list content type per index by applying the key function to the tutorial at that
 * index.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import com.app.tlbx.domain.model.game.GameTutorialDetailModel

internal class TutorialBannerItemIndex(
    private val key: (GameTutorialDetailModel) -> Any?,
    private val items: List<GameTutorialDetailModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return key(items[index])
    }
}
