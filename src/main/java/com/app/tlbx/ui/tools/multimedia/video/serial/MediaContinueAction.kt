/*
 * Runs the sheet's continue action after first calling i() on the sheet state. For a MEDIA popup,
 * it opens the detail player for the whole model, starting at position 0. Any other popup type
 * hands the given episode to the view model through k(episode, true).
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.compose.material.ModalBottomSheetState
import com.app.tlbx.domain.model.ralnonor.RalnonorEpisodeModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel

private suspend fun mediaContinueAction(
    modalState: ModalBottomSheetState,
    popupType: RalnonorPopupType,
    VGSeriesFragment: VGSeriesFragment,
    model: RalnonorModel,
    episode: RalnonorEpisodeModel
) {
    modalState.i()
    when (popupType) {
        RalnonorPopupType.MEDIA -> {
            VGSeriesFragment.invokeGoToDetailPlayer(
                id = model.id.toString(),
                thumbnail = model.gallery?.poster.toString(),
                title = model.title.toString(),
                url = model.storage?.originalFile.toString(),
                price = 120,
                token = VGSeriesFragment.peekNavArgs().c() ?: "",
                captionList = model.subtitles,
                plusIcon = model.voices?.filter { it.language?.code == "fa" && it.isDefault == true }.let {
                    it == null || it.isEmpty()
                },
                position = 0L
            )
        }
        else -> {
            VGSeriesFragment.peekViewModel()
                .k( episode, true)
        }
    }
}
