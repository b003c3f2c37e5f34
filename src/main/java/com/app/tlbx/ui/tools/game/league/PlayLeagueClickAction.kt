/*
 * Click handler for play: it flags that play was requested, reports the click, then opens the game
 * page when logged in or sends the user to the authentication graph with a login prompt.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.safeNavigate
import com.app.tlbx.domain.model.game.GameLeagueMainModel

class PlayLeagueClickAction(
	private val fragment: ShaLeagueFragment,
	private val view: ComposeView,
	private val loginRequested: MutableState<Boolean>,
	private val league: State<GameLeagueMainModel?>,
	private val loggedIn: State<Boolean>,
	private val token: State<String>,
) : () -> Unit {
	override fun invoke() { onPlay() }
	private fun onPlay() {
		// Set first so that LoginResultListener, after a successful login, resumes the play flow
		// instead of only refreshing.
		loginRequested.value = true
		// A null league sends the text "null" as the id.
		fragment.gameViewModel.onItemClick(league.value?.leagueId.toString(), "league_page_play_click")
		if(loggedIn.value) fragment.goToGameWebPage(view, league.value?.gameLink ?: "", token.value, league.value)
		else {
			val action = ShaLeagueGlobalAuthNavActions.actionGlobalAuthenticationNavGraph()
			action.setMessage(fragment.getString(R.string.login_to_start_game))
			view.findNavController().safeNavigate(action)
		}
	}
}
