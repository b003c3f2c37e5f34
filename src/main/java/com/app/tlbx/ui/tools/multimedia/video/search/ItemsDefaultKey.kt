package com.app.tlbx.ui.tools.multimedia.video.search

// Default content type for list items: none.
object ItemsDefaultKey : Function1<Any?, Nothing?> {
    /**
     * Returns null for every item, so no item gets its own key or content type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
