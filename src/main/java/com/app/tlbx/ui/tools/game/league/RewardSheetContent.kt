/*
 * Wraps the reward detail sheet as a callable composable bound to one fragment and reward holder.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.app.tlbx.domain.model.game.GameRewardModel

//second sheet content
internal class RewardSheetContent(val fragment: ShaLeagueFragment, val rewardModel: MutableState<GameRewardModel?>) {
    /**
     * Reads rewardModel.value on each call, so a new reward, or null, recomposes the sheet.
     */
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        fragment.RewardDetailBottomSheet(rewardModel.value)
    }
}
