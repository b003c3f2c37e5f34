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
     * A non-null position only closes the sheet. The detail player opens only when position is
     * null.
     */
    fun playMovie() {
        if (model.position != null) {
            scope.launch { state.hide() }
        } else {
            fragment.openDetailPlayer(
                contentId = model.id.toString(),
                thumbnailUrl = model.gallery?.poster.toString(),
                title = model.title.toString(),
                contentUrl = model.storage?.originalFile.toString(),
                duration = 120,
                coverUrl = fragment.getNavArgsOf.coverUrl ?: "",
                subtitles = model.subtitles,
                autoPlay = model.voices?.filter { voice -> voice.file?.code == "fa" && voice.isDefault == true }.isNullOrEmpty(),
                lastPosition = 0L
            )
        }
    }

    override fun invoke() {
        playMovie()
    }
}
