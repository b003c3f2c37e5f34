/*
 * Handles a fragment result carrying a loginSuccess flag. After a successful login it either
 * continues the play flow that set loginRequested, or, if no play was requested, reloads league
 * detail and the paged leaderboard. A missing flag reads as false, so nothing happens.
 */
package com.app.tlbx.ui.tools.game.league

import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.app.tlbx.domain.model.game.GameLeagueMainModel

class LoginResultListener(
	private val fragment: ShaLeagueFragment,
	private val view: ComposeView,
	private val items: LazyPagingItems<GameLeaderDetailModel>,
	private val loginRequested: MutableState<Boolean>,
	private val league: State<GameLeagueMainModel?>,
	private val token: State<String>,
) : (String, Bundle) -> Unit {
	override fun invoke(key: String, bundle: Bundle) { result(key, bundle) }
	private fun result(key: String, bundle: Bundle) {
		val success = bundle.getBoolean("loginSuccess")
		if(success){
			if(loginRequested.value){
				val model = league.value
				// A null league counts as not registered.
				val registered = (model?.leagueRegistered ?: false)
				// Registered users go straight to the game, a coin amount of exactly 0 takes the
				// free-subscribe path, and any other amount opens the paid subscribe screen; a
				// null league also lands there with price 0 and empty links.
				if(registered){ fragment.goToGameWebPage(view, league.value?.gameLink ?: "", token.value, league.value) }
				else if(league.value?.coinAmount == 0){ fragment.gameViewModel.subscribeFree() }
				else { fragment.goToSubscribeLeague(league.value?.iconLink ?: "", fragment.args.id ?: "", fragment.args.gameId ?: "", fragment.args.title ?: "", league.value?.coinAmount ?: 0) }
			}
			else { fragment.gameViewModel.getLeagueDetail(); items.refresh() }
		}
	}
}
