/*
 * When invoked, builds a new list of every entry in genres except those equal to genre and hands
 * it to setGenres on the fragment's view model. For example, ["12","28","12"] minus "12" gives
 * ["28"].
 */
package com.app.tlbx.ui.tools.multimedia.video.search

class RemoveGenreAction(
    private val fragment: VGSearchFragment,
    private val genres: List<String>,
    private val genre: String
) : Function0<Unit> {
    fun removeGenre() {
        val vgSearchViewModel = fragment.vgSearchViewModel
        val genres = genres
        val genre = genre
        val arrayList = ArrayList<String>()
        for (obj in genres) {
            if (obj != genre) {
                arrayList.add(obj)
            }
        }
        vgSearchViewModel.setGenres(arrayList.toList())
    }

    override fun invoke() {
        removeGenre()
    }
}
