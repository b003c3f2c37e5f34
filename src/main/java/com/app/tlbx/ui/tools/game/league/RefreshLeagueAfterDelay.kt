/*
 * Waits one second, then reloads league detail and refreshes paging; cancellation during the wait
 * skips both.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import kotlinx.coroutines.delay

suspend fun refreshLeagueAfterDelay(fragment: ShaLeagueFragment, items: LazyPagingItems<GameLeaderDetailModel>){
	delay(1000)
	fragment.gameViewModel.getLeagueDetail()
	items.refresh()
}
