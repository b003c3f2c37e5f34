package com.app.tlbx.ui.tools.multimedia.video.search

/** Content type of every item in the row: none. */
object SecondaryItemsKey : (Any?) -> Nothing? {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(params: Any?) = null
}
