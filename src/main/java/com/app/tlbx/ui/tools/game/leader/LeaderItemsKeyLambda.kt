package com.app.tlbx.ui.tools.game.leader

// Default content type for indexed items: looks the item up and yields no type
class LeaderItemsKeyLambda(
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Indexing throws for an out-of-range index. The returned type is always null.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
