/*
 * Builds a click handler that, in the given scope, calls i() on the sheet state and then, only
 * when the popup type is MEDIA, opens the detail player for the model from position zero.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MediaContinueMediaAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val type: RalnonorPopupType?,
    private val fragment: VGMovieFragment,
    private val model: RalnonorModel
) : () -> Unit {

    private fun launchMediaContinue() {
        scope.launch {
            // Runs first inside the coroutine, so the player opens only after it returns, and it
            // runs even when type is not MEDIA.
            state.i()
            if (type == RalnonorPopupType.MEDIA) {
                // applySubtitle is true when getVoices() is null or holds no default voice whose
                // file code is "fa"; one such default voice leaves a non-empty list, giving false.
                VGMovieFragment.openDetailPlayer(
                    fragment = fragment,
                    videoId = "${model.getId()}",
                    poster = "${model.getGallery()?.getPoster()}",
                    mediaTitle = "${model.getTitle()}",
                    media = "${model.getStorage()?.getOriginalFile()}",
                    120,
                    discount = VGMovieFragment.getNavArgsOf(fragment).c().orEmpty(),
                    subtitles = model.getSubtitles(),
                    applySubtitle = model.getVoices()?.filter { it.file?.code == "fa" && it.isDefault == true }.isNullOrEmpty(),
                    resumePosition = 0
                )
            }
        }
    }

    override fun invoke() {
        launchMediaContinue()
    }
}
