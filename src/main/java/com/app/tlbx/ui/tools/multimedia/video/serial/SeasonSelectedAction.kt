/*
 * Handles a season pick from the sheet by starting to hide the sheet in the given scope and
 * storing the chosen season in shared state.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.ralnonor.RalnonorSeasonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SeasonSelectedAction(
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val seasonState: MutableState<RalnonorSeasonModel?>
) : (RalnonorSeasonModel) -> Unit {
    override fun invoke(season: RalnonorSeasonModel) {
        scope.launch { state.hide() }
        // The season is stored at once, before the hide finishes, because launch returns without
        // waiting.
        seasonState.value = season
    }
}
