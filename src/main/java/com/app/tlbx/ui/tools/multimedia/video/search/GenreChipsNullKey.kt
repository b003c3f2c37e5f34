package com.app.tlbx.ui.tools.multimedia.video.search

// Default content type of a genre chip: none.
object GenreChipsNullKey : Function1<Any?, Nothing?> {
    /**
     * Every item gets a null content type, so all genre chips share one type.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
