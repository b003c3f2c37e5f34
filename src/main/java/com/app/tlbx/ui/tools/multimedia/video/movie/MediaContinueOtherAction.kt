/*
 * Builds a click handler that, in the given scope, calls i() on the sheet state and then always
 * opens the detail player for the model at its saved position.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MediaContinueOtherAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val fragment: VGMovieFragment,
    private val model: RalnonorModel
) : () -> Unit {

    private fun launchContinue() {
        scope.launch {
            state.i()
            // Takes the same arguments as the MEDIA-only handler except resumePosition: a null
            // getPosition() falls back to 0L, so playback then starts from the beginning.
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
                resumePosition = model.getPosition() ?: 0L
            )
        }
    }

    override fun invoke() {
        launchContinue()
    }
}
