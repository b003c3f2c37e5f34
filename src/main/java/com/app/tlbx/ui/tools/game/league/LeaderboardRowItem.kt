/*
 * Draws one leaderboard row by passing the item to the fragment's RowLeaderItem, grouped under its
 * index.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.app.tlbx.domain.model.game.GameLeaderDetailModel

@Composable
fun LazyItemScope.LeaderboardRowItem(
    list: List<GameLeaderDetailModel>,
    fragment: ShaLeagueFragment,
    index: Int
) {
    val item = list[index]
    // key(index) ties the row's composition state to its position.
    key(index) {
        fragment.RowLeaderItem(item, index, false)
    }
}
