package com.app.tlbx.ui.tools.multimedia.video.search

// Maps an item index to the value computed for the item at that index.
class ItemsDefaultIndex(
    private val content: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    /**
     * Index must lie within items, or an IndexOutOfBoundsException is thrown.
     */
    override fun invoke(index: Int): Any? = content(items[index])
}
