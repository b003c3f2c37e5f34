package com.app.tlbx.ui.tools.game.league

import com.app.tlbx.domain.model.game.GameLeagueWinnerModel

// Same as itemsIndexed's default: the item is read, but no content type is given.
class GameWinnerContentType(
    private val list: List<GameLeagueWinnerModel>
) : kotlin.jvm.functions.Function1<Int, Any?> {
    /**
     * Reading the item makes an out-of-range index throw here, as the list lookup would; null puts
     * every row in one content type.
     */
    override fun invoke(index: Int): Any? {
        list[index]
        return null
    }
}
