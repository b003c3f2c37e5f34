/*
 * Reads the suggestions state when invoked and passes the first suggestion's apiUrl to the
 * fragment's openMovies, using an empty string when there is none.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import androidx.compose.runtime.State
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel

internal class UpdateTitleFromFirstItem(
    private val fragment: VGSearchFragment,
    private val suggestions: State<List<RalnonorDefaultItemModel>?>
) : Function0<Unit> {

    companion object {

        private fun updateTitleFromFirstItem(
            suggestions: List<RalnonorDefaultItemModel>?,
            onOpenClicked: (apiUrl: String) -> Unit
        ) {
            // A null list, an empty list and a null apiUrl all end up as the empty string.
            val apiUrl = suggestions?.firstOrNull()?.apiUrl
                ?: ""
            onOpenClicked(apiUrl)
        }
    }

    override fun invoke() {
        updateTitleFromFirstItem(suggestions.value, fragment::openMovies)
    }
}
