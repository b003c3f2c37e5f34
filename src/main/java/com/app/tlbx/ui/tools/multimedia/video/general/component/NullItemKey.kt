package com.app.tlbx.ui.tools.multimedia.video.general.component

/**
 * Returns null for every item.
 */
internal object NullItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        // Always null, so a lazy list using this as its key function falls back to position-based
        // keys.
        return null
    }

}
