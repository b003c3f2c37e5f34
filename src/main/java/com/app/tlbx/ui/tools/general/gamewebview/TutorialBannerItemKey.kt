/*
 * Returns null for any tutorial, giving all banners one shared content type.
 */
package com.app.tlbx.ui.tools.general.gamewebview

import com.app.tlbx.domain.model.game.GameTutorialDetailModel

internal object TutorialBannerItemKey : (GameTutorialDetailModel) -> Void? {
    override fun invoke(detail: GameTutorialDetailModel): Void? {
        return null
    }
}
