/*
 * Builds the lazy list content for the leaderboard: one header item for the top three leaders,
 * followed by one row for each remaining leader. Composables scoped to the fragment draw both
 * parts, and the login flag and login callback pass through to the header.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.game.GameLeaderDetailModel

internal class LeadersListComponentItems(
    private val items: LazyPagingItems<GameLeaderDetailModel>,
    private val isLoggedIn: Boolean,
    private val fragment: ShaGameLeaderFragment,
    private val onLoginClick: () -> Unit,
): (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            fragment.apply {
                val showGuestBanner by rememberLeaderItemUiState(isLoggedIn)
                LeaderItemContent(
                    showGuestBanner = showGuestBanner,
                    isLoggedIn = isLoggedIn,
                    onLogInClick = onLoginClick,
                    firstLeader = items.itemSnapshotList.getOrNull(0),
                    secondLeader = items.itemSnapshotList.getOrNull(1),
                    thirdLeader = items.itemSnapshotList.getOrNull(2)
                )
            }
        }
        // With ten loaded leaders, positions 0 to 2 go to the header, and seven rows read items[3]
        // to items[9]. Reading through items[...] lets paging load more pages as the rows are
        // reached.
        if (items.itemSnapshotList.size > 3) {
            // The first three leaders are shown in the header item above
            scope.items(items.itemCount - 3) { index ->
                val leader = items[index + 3]
                fragment.apply {
                    key(index) {
                        // The index passed is the row position, not the leader position, so the
                        // fourth leader gets index 0.
                        RowLeaderItem(leader, index = index, showUserImage = false)
                    }
                }
            }
        }
    }
}
