/*
 * Fills a lazy list with one GameWinnerItem per winner, and all items share one offsetX width.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.foundation.lazy.LazyListScope
import com.app.tlbx.domain.model.game.GameLeagueWinnerModel

internal class GameWinnerListBuilder(
    private val list: List<GameLeagueWinnerModel>,
    private val offsetX: Float
) : kotlin.jvm.functions.Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Without keys, items are identified by their position.
        scope.items(
            count = list.size,
            key = null,
            contentType = GameWinnerContentType(list),
            itemContent = { index -> GameWinnerItem(list, offsetX, index) }
        )
    }
}
