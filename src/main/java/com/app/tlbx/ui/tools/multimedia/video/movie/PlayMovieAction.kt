/*
 * A no-argument callback that starts playback of one model by choosing between showing the bottom
 * sheet and navigating through the fragment to the detail player.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PlayMovieAction(
    private val model: RalnonorModel,
    private val scope: CoroutineScope,
    private val fragment: VGMovieFragment,
    private val state: ModalBottomSheetState
): () -> Unit {

    /**
     * A non-null position opens the resume sheet. The detail player opens only when position is
     * null.
     */
    fun playMovie() {
        if (model.position != null) {
            scope.launch { state.show() }
        } else {
            // Nullable fields go through toString, so a null poster, title or file arrives as the
            // text "null". The cover URL instead falls back to an empty string.
            fragment.goToDetailPlayer(
                model.id.toString(),
                model.gallery?.poster.toString(),
                model.title.toString(),
                model.storage?.originalFile.toString(),
                120,
                fragment.navArgs.coverUrl ?: "",
                model.subtitles,
                model.voices?.filter { voice -> voice.language?.code == "fa" && voice.isDefault == true }.isNullOrEmpty(),
                0L
            )
        }
    }

    override fun invoke() {
        playMovie()
    }
}
