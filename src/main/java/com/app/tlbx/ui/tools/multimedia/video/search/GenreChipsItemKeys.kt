package com.app.tlbx.ui.tools.multimedia.video.search

// Resolves the content type for the genre chip at the given index.
class GenreChipsItemKeys(
    private val keyFunction: Function1<Any?, Any?>,
    private val items: List<*>
) : Function1<Int, Any?> {
    /**
     * An index outside the items list throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? {
        return keyFunction.invoke(items[index])
    }
}
