package com.app.tlbx.ui.tools.general.gamewebview

import com.app.tlbx.domain.model.game.GameBoosterModel

// Items share a single (null) content type.
internal class BoosterRowItemIndex(
    private val items: List<GameBoosterModel>
) : (Int) -> Any? {
    /**
     * The list access throws on an out-of-range index; otherwise all items share the null content
     * type.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
