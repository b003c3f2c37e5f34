/*
 * Builds the league screen in Compose. The public entry calls
 * ShaLeagueFragmentOnViewCreatedContent with the fragment and its ComposeView and invokes what
 * that returns at once. The inner content draws one loaded league from state passed in by its
 * caller. It writes back only the nickname text, the editing flag, the chosen reward and the
 * sign-in request flag. Taps become deep-link navigation, calls on fragment.gameViewModel, or a
 * bottom sheet shown through the passed scope.
 */
package com.app.tlbx.ui.tools.game.league

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.findNavController
import androidx.paging.compose.LazyPagingItems
import com.app.tlbx.NavGraphDirections
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.HeaderText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.TextField
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.extensions.navigateSafely as navigateTo
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.app.tlbx.domain.model.game.GameLeagueMainModel
import com.app.tlbx.domain.model.game.GameRewardModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The league screen's content (its caller is ShaLeagueFragment): the screen's builder. */
@Composable
fun ShaLeagueContent(fragment: ShaLeagueFragment, view: ComposeView) =
    ShaLeagueFragmentOnViewCreatedContent(fragment, view)()

/**
 * The loaded league (its caller is ShaLeagueFragmentOnViewCreatedContent, and the fragment's parts): its name and
 * description, the button that plays a joined league or joins it (signing in first; a free league at once, a paid
 * one through its invoice), the signed-in player's nickname (tapped, the nickname sheet), the rewards (tapped, the
 * reward sheet), the winners and the league's leaderboard.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ShaLeagueFragmentContent(
    sheetState: ModalBottomSheetState,
    fragment: ShaLeagueFragment,
    items: LazyPagingItems<GameLeaderDetailModel>,
    league: State<GameLeagueMainModel?>,
    view: ComposeView,
    loginRequested: MutableState<Boolean>,
    isUserLogin: State<Boolean>,
    gameToken: State<String>,
    loading: State<Boolean>,
    scope: CoroutineScope,
    rewardSheetState: ModalBottomSheetState,
    reward: MutableState<GameRewardModel?>,
    username: MutableState<String>,
    usernameError: State<String>,
    usernameEditing: MutableState<Boolean>,
) {
    // Nothing is drawn until a league has loaded. A null value returns before the sheet layout
    // exists, and a later composition with a value draws it all.
    val model = league.value ?: return
    // Keeps the view model's url only up to its first '?', so the links below add paths to a bare
    // address; for example, "a/b?x=1" gives "a/b". split always returns at least one element, so
    // index 0 exists even without a '?'.
    val base = fragment.gameViewModel.url.split("?")[0]
    val gameId = fragment.gameViewModel.gameId
    // One lambda serves both leaderboard callbacks. The nickname and title are Uri-encoded so
    // spaces or '&' cannot break the query. Rank and score go in raw and become empty when null.
    val openLeaderboard = {
        fragment.findNavController().navigateTo(Uri.parse("tlbx://shaLeaderGame?url=$base/$gameId/league/${fragment.gameViewModel.id}/list" +
                "&username=${Uri.encode(model.userName ?: "")}&rank=${model.rank ?: ""}&score=${model.score ?: ""}" +
                "&title=${Uri.encode("${fragment.getString(R.string.score_table)} ${model.leagueName}")}"))
    }
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetBackgroundColor = colorResource(R.color.background_white_dark_blue),
        sheetContent = {
            // the nickname sheet: the name the leaderboard shows
            Column(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.margin_very_large))) {
                TitleText(text = stringResource(R.string.choose_name_message), modifier = Modifier.fillMaxWidth())
                TextField(value = username.value, onValueChange = { username.value = it }, modifier = Modifier.fillMaxWidth())
                // The error line shows only while usernameError holds text; an empty string means
                // no error.
                if (usernameError.value.isNotEmpty()) {
                    BodyText(text = usernameError.value, color = colorResource(R.color.red_A200), modifier = Modifier.fillMaxWidth())
                }
                // Confirm only passes the typed text to updateUsername. Nothing here hides the
                // sheet or clears the error.
                PrimaryButton(
                    text = stringResource(R.string.general_confirm),
                    modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.margin_small)),
                    onClick = { fragment.gameViewModel.updateUsername(username.value) }
                )
            }
        }
    ) {
        LazyColumn(Modifier.fillMaxSize()) {
            item {
                Column(Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.margin_very_large))) {
                    HeaderText(text = model.leagueName ?: "", modifier = Modifier.fillMaxWidth())
                    BodyText(text = model.description ?: "", modifier = Modifier.fillMaxWidth())
                    // A null price counts as 0, so a league with no coin amount is offered, and
                    // joined, as free.
                    val coins = model.coinAmount ?: 0
                    // The label checks cases in the same order as the click branches. For example,
                    // not registered with coins 50 gives join_league_paid filled with 50.
                    PrimaryButton(
                        text = when {
                            model.leagueRegistered == true -> stringResource(R.string.start_game)
                            coins == 0 -> stringResource(R.string.join_league_free)
                            else -> stringResource(R.string.join_league_paid, coins)
                        },
                        isLoading = loading.value,
                        modifier = Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.margin_normal)),
                        onClick = {
                            fragment.gameViewModel.onItemClick(gameId, "league_page_play_click")
                            if (!isUserLogin.value) {
                                // after signing in, LoginResultListener goes on with this request
                                loginRequested.value = true
                                // The sign-in flow opens with a message saying it is needed to
                                // start the league.
                                fragment.findNavController().navigateTo(NavGraphDirections.actionGlobalAuthenticationNavGraph().apply {
                                    setMessage(fragment.getString(R.string.login_to_start_league))
                                })
                            } else if (model.leagueRegistered == true) {
                                // A registered player goes to the game page with the token; a null
                                // link is passed on as an empty string.
                                fragment.goToGameWebPage(view, model.gameLink ?: "", gameToken.value, model)
                            } else if (coins == 0) {
                                // A free league is joined through the view model, with no invoice
                                // screen.
                                fragment.gameViewModel.subscribeFree()
                            } else {
                                // A paid league opens the invoice with its icon, ids, title and
                                // price; each missing argument becomes an empty string.
                                fragment.goToSubscribeLeague(model.iconLink ?: "", fragment.args.id ?: "", fragment.args.gameId ?: "",
                                    fragment.args.title ?: "", coins)
                            }
                        }
                    )
                    // Tapping the name seeds the field with the current nickname, or empty when
                    // there is none, before the sheet opens. Any earlier unsaved edit is dropped.
                    if (isUserLogin.value) {
                        BodyText(
                            text = model.userName ?: stringResource(R.string.guest_user),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = dimensionResource(R.dimen.margin_small))
                                .clickable {
                                    usernameEditing.value = true
                                    username.value = model.userName ?: ""
                                    // show() suspends while the sheet animates, so it runs in the
                                    // passed scope, not in the click handler.
                                    scope.launch { sheetState.show() }
                                }
                        )
                    }
                }
            }
            item {
                // The tapped reward is stored before its sheet opens, so the sheet shows that
                // reward.
                fragment.GameRewardComponent(model.rewards) {
                    reward.value = it
                    scope.launch { rewardSheetState.show() }
                }
            }
            item {
                // The winners link adds fromGame=true and an encoded title made of the winners
                // label plus the league name.
                fragment.GameWinnerComponent(model.winners) {
                    fragment.findNavController().navigateTo(Uri.parse("tlbx://shaWinnerGame?url=$base/$gameId/winners" +
                            "&fromGame=true&title=${Uri.encode("${fragment.getString(R.string.winners)} ${model.leagueName}")}"))
                }
            }
            // Adds its items straight into this LazyColumn's scope; a null expired counts as not
            // expired.
            fragment.LeagueLeaderboardComponent(this, model, items, model.expired == true, openLeaderboard, openLeaderboard)
        }
    }
}
