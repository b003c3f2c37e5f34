/*
 * On each query, clears the view model's results and then searches the new word. A null query
 * throws NullPointerException.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

class SearchQueryListener(
    private val fragment: VGSearchFragment
) : Function1<String?, Unit> {
    fun onSearchQueryChanged(query: String?) {
        fragment.vgSearchViewModel.clearResults()
        fragment.vgSearchViewModel.searchWord(query!!)
    }

    override fun invoke(query: String?) {
        onSearchQueryChanged(query)
    }
}
