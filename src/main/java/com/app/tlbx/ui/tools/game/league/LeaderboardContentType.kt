package com.app.tlbx.ui.tools.game.league

import com.app.tlbx.domain.model.game.GameLeaderDetailModel

// Same as itemsIndexed's default: the item is read, but no content type is given.
class LeaderboardContentType(
    private val list: List<GameLeaderDetailModel>
) : kotlin.jvm.functions.Function1<Int, Any?> {
    /**
     * Reading the item makes an out-of-range index throw here; null puts every row in one content
     * type.
     */
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
