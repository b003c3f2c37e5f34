/*
 * Fills the league screen's lazy list with a cover item, then a league item that gets every shared
 * state and the sheet controls, then the leaderboard rows built from the paging items by the
 * fragment's LeagueLeaderboardComponent. That component gets two callbacks: one sends the user to
 * the authentication graph, the other opens the full leaderboard through a deep link. leagueMain
 * and loginState are read each time invoke runs, so every rebuild passes their current values.
 */
package com.app.tlbx.ui.tools.game.league

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.R
import com.app.tlbx.core.extensions.navigateToGraph
import com.app.tlbx.core.extensions.navigateToUri
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.app.tlbx.domain.model.game.GameLeagueMainModel
import com.app.tlbx.domain.model.game.GameRewardModel
import kotlinx.coroutines.CoroutineScope

private class ShaLeagueLeaderboardItems(
    private val fragment: ShaLeagueFragment,
    private val items: LazyPagingItems<GameLeaderDetailModel>,
    private val leagueMain: State<GameLeagueMainModel?>,
    private val view: ComposeView,
    private val loginFlag: MutableState<Boolean>,
    private val loginState: State<Boolean>,
    private val usernameError: State<String?>,
    private val freeSubscribe: State<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val rewardModel: MutableState<GameRewardModel?>,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { renderCover(leagueMain = leagueMain) }
        lazyColumn.item {
            renderLeagueItem(
                fragment,
                leagueMain,
                view,
                loginFlag,
                loginState,
                usernameError,
                freeSubscribe,
                scope,
                sheetState,
                rewardModel,
            )
        }
        // Items are added in call order, so the cover and league item always come before the
        // leaderboard rows.
        fragment.LeagueLeaderboardComponent(
            lazyColumn,
            leagueMain.value,
            items,
            loginState.value,
            {
                // The login flag is cleared before leaving for authentication.
                loginFlag.value = false
                view.findNavController().navigateToGraph(
                    ShaLeagueGlobalAuthNavActions.actionGlobalAuthenticationNavGraph()
                )
            },
            {
                view.findNavController().navigateToUri(
                    Uri.parse(
                        "tlbx://shaLeaderGame?url=${fragment.args.url.orEmpty().split("?")[0]}/${
                            fragment.args.gameId
                        }/league/${fragment.args.id}/list&username=${Uri.encode(leagueMain.value?.username.toString())}&rank=${leagueMain.value?.rank ?: ""}&score=${leagueMain.value?.score ?: ""}&title=${
                            Uri.encode("${fragment.getString(
                                R.string.score_table
                            )} ${fragment.getString(R.string.league)} ${fragment.args.title}")
                        }"
                    )
                )
            }
        )
    }
}
