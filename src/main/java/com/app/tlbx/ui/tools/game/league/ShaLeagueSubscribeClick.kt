/*
 * Logs the subscribe click, then takes one of three paths. A logged-in user either gets a free
 * subscription through the view model or goes to the paid subscribe screen with the league's
 * details. A logged-out user is sent to the authentication graph with a message asking them to log
 * in to start the league.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateToGraph
import com.app.tlbx.domain.model.game.GameLeagueMainModel

private class ShaLeagueSubscribeClick(
    private val fragment: ShaLeagueFragment,
    private val freeSubscribe: Boolean,
    private val view: ComposeView,
    private val leagueMain: State<GameLeagueMainModel?>,
    private val loginState: State<Boolean>,
) : () -> Unit {

    override fun invoke() {
        fragment.gameViewModel.onItemClick(
            modelId = leagueMain.value?.leagueId.toString(),
            actionType = "league_page_subscribe_click",
        )
        if (loginState.value) {
            // freeSubscribe is a plain value fixed when this handler is built, while loginState is
            // read at click time.
            if (freeSubscribe) {
                fragment.gameViewModel.subscribeFree()
            } else {
                // Missing args become empty strings, and a missing coin amount becomes 0.
                fragment.goToSubscribeLeague(
                    image = leagueMain.value?.iconLink.orEmpty(),
                    leagueId = fragment.args.id.orEmpty(),
                    gameId = fragment.args.gameId.orEmpty(),
                    title = fragment.args.title.orEmpty(),
                    coinAmount = leagueMain.value?.coinAmount ?: 0,
                )
            }
        } else {
            view.findNavController()
                .navigateToGraph(
                    ShaLeagueGlobalAuthNavActions.actionGlobalAuthenticationNavGraph().apply {
                        // The message is set on the action before it is passed to navigateToGraph.
                        message = fragment.getString(R.string.login_to_start_league)
                    },
                )
        }
    }
}
