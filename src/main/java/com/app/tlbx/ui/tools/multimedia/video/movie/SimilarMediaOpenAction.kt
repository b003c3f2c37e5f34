/*
 * Handler that, when invoked, has VGMovieFragment open the given default item model from the
 * fragment, with no coroutine or sheet state involved.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel

internal class SimilarMediaOpenAction(
    private val fragment: VGMovieFragment,
    private val model: RalnonorDefaultItemModel
) : () -> Unit {

    private fun openSimilarMedia() {
        VGMovieFragment.openDefaultItem(fragment, model)
    }

    override fun invoke() {
        openSimilarMedia()
    }
}
