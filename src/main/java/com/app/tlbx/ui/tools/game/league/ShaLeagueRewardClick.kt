/*
 * Logs a reward click against the current league id, then stores the chosen reward in the shared
 * state and shows the bottom sheet.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.app.tlbx.domain.model.game.GameLeagueMainModel
import com.app.tlbx.domain.model.game.GameRewardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ShaLeagueRewardClick(
    private val fragment: ShaLeagueFragment,
    private val scope: CoroutineScope,
    private val leagueMain: State<GameLeagueMainModel?>,
    private val sheetState: ModalBottomSheetState,
    private val rewardModel: MutableState<GameRewardModel?>,
) : (GameRewardModel) -> Unit {

    override fun invoke(reward: GameRewardModel) {
        // If no league model is loaded yet, the id is logged as "null".
        fragment.gameViewModel.onItemClick(
            modelId = leagueMain.value?.leagueId.toString(),
            actionType = "league_page_reward_click",
        )
        // The reward is stored before show() is awaited. The coroutine is needed because show()
        // suspends during its animation.
        scope.launch {
            rewardModel.value = reward
            sheetState.show()
        }
    }
}
