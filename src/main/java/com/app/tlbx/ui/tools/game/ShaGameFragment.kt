/*
 * Renders a game's page as a Compose screen inside a fragment. The page has a start button, a
 * horizontally scrolling stats row, the active leagues, a leaderboard next to a personal summary
 * card, and a row of winners. Each section reads state collected from gameViewModel's flows inside
 * setContent, so a new emission redraws the page from those values. Click handlers read .value
 * when tapped, not when composed. The detail is loaded again on each resume and after a successful
 * login result. Other screens open through deep links built from the nav args url, id and title,
 * and starting the game first hands a shortcut to the activity-scoped toolbar view model.
 */
package com.app.tlbx.ui.tools.game

import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.compose.conditional
import com.app.tlbx.core.extensions.navigateSafely as navigateTo
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.game.GameDetailModel
import com.app.tlbx.domain.model.game.GameInfoModel
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.app.tlbx.domain.model.game.GameLeagueDetail
import com.app.tlbx.domain.model.game.GameWinnerModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import com.app.tlbx.NavGraphDirections
import dagger.hilt.android.AndroidEntryPoint
import app.menubuilder.ui.HeaderModel
import app.menubuilder.ui.SideImageModel

/**
 * Hilt entry point: the class extends the generated Hilt base, which lets the view model delegates
 * below be injected.
 */
@AndroidEntryPoint
class ShaGameFragment : Hilt_ShaGameFragment() {

    /**
     * Fragment-scoped, so it survives configuration changes but not the fragment. It holds the
     * detail, leaderboard, winners, leagues, token and login state that the composables below
     * read.
     */
    val gameViewModel: ShaGameViewModel by viewModels()
    /**
     * Scoped to the host activity, so the shortcut set in goToGameWebPage lives beyond this
     * fragment.
     */
    private val mainOptionsViewModel: ToolbarOptionsViewModel by activityViewModels()

    /**
     * url, id and title are reused to build the comment, leaderboard, winners and web page links.
     * When url, id or widgetId is null, the code below turns it into empty text or 0.
     */
    val args: ShaGameFragmentArgs by navArgs()

    /**
     * Runs with the ComposeView as receiver; this@onViewCreated is that view, handed to the
     * composables and to goToGameWebPage so they can find its NavController. The observer is
     * registered on the view lifecycle, not the fragment's.
     */
    override fun ComposeView.onViewCreated() {
        // the detail (and the login state) is loaded again each time the screen resumes, as after a login
        viewLifecycleOwner.lifecycle.addObserver(androidx.lifecycle.LifecycleEventObserver(ResumeObserver(this@ShaGameFragment)::invoke))
        // a login started from here: the page is loaded again with the new token
        this@ShaGameFragment.setFragmentResultListener("loginTransactionType") { _, bundle ->
            if (bundle.getBoolean("loginSuccess")) gameViewModel.getGameDetail()
        }
        // All collected state is read inside this content, so any emission recomposes only the
        // parts that read the changed value.
        setContent {
            AppTheme {
                // Decides both what the start button does and whether the leaderboard card shows
                // the user's data or a login prompt.
                val state = gameViewModel.isUserLogin.collectAsState()
                // Null until the detail arrives, so every read below goes through safe calls and
                // falls back to empty text.
                val currentGameDetail =
                    gameViewModel.gameDetail.collectAsState()
                // Null is turned into an empty list before it reaches the leaderboard, which then
                // shows only its header and card.
                val currentGameLeaderBoard =
                    gameViewModel.gameLeader.collectAsState()
                // Passed on as nullable; the winners section draws nothing for null or empty.
                val currentGameWinner =
                    gameViewModel.gameWinners.collectAsState()
                // Used twice: as a count in the stats row and as the list of the leagues section.
                val currentGameLeague =
                    gameViewModel.gameLeague.collectAsState()
                // Only used when the game page is opened, where it is added to the play link's
                // query.
                val token = gameViewModel.gameToken.collectAsState()

                // The whole page scrolls vertically as one column. The stats row and leagues row
                // scroll horizontally inside it.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = dimensionResource(R.dimen.margin_small))
                ) {
                    // Signed-in users open the game's web page; others are sent to the login flow.
                    PrimaryButton(
                        text = stringResource(R.string.start_game),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen.margin_large)),
                        onClick = {
                            gameViewModel.onItemClick(currentGameDetail.value?.detail?.gameId.toString(), "game_page_play_click")
                            if (state.value) {
                                // Without a play link, an empty url is passed, so the page url
                                // becomes just the token query.
                                goToGameWebPage(this@onViewCreated, currentGameDetail.value?.detail?.playLink ?: "", token.value, currentGameDetail.value)
                            } else {
                                // Not signed in: the global authentication graph opens with a
                                // message. Its result comes back through the fragment result
                                // listener above, which reloads the detail.
                                findNavController().navigateTo(NavGraphDirections.actionGlobalAuthenticationNavGraph().apply {
                                    // apply sets the message on the directions object before it is
                                    // passed to navigation.
                                    setMessage(getString(R.string.login_to_start_game))
                                })
                            }
                        }
                    )

                    // Stats row: comments and rating, genre, and, only when present, the user's
                    // score and the active league count.
                    DetailRowComponent(
                        view = this@onViewCreated,
                        detail = currentGameDetail.value,
                        leagues = currentGameLeague.value
                    )

                    // Draws nothing until at least one league is known.
                    GameLeagueComponent(
                        leagues = currentGameLeague.value,
                        info = currentGameDetail.value?.detail
                    )

                    // Leaderboard section. "See all" opens the leaderboard screen at a url derived
                    // from args.url. Example: url "base/v1/game?p=1" with id 7 gives
                    // "base/v1/leaderboard/7". The username is percent-encoded, and a null rank or
                    // score is sent as an empty value. The edit icon passes the current username
                    // to updateUsername.
                    GameLeaderboardComponent(
                        leaders = currentGameLeaderBoard.value ?: listOf(),
                        detail = currentGameDetail.value,
                        username = currentGameDetail.value?.username ?: "",
                        isLoggedIn = state.value,
                        onLoginClick = {
                            findNavController().navigateTo(NavGraphDirections.actionGlobalAuthenticationNavGraph())
                        },
                        onSeeAllClick = {
                            // the leaderboard endpoint is derived from the game URL without its query
                            val leaderUrl = (args.url ?: "").split("?")[0].replace("/v1/game", "/v1/leaderboard/") + args.id
                            findNavController().navigateTo(Uri.parse("tlbx://shaLeaderGame?url=$leaderUrl" +
                                    "&username=${Uri.encode(currentGameDetail.value?.username ?: "")}&rank=${currentGameDetail.value?.rank ?: ""}" +
                                    "&score=${currentGameDetail.value?.score ?: ""}&title=${getString(R.string.score_table)} ${getString(R.string.game)} ${args.title}"))
                        },
                        onEditClick = {
                            gameViewModel.updateUsername(currentGameDetail.value?.username ?: "")
                        }
                    )

                    // The winners link is the game url without its query, then the id and
                    // "/winners". Example: "base/v1/game?p=1" with id 7 gives
                    // "base/v1/game/7/winners", encoded whole so its slashes stay inside the url
                    // parameter.
                    GameWinnerComponent(
                        winners = currentGameWinner.value,
                        onMoreClick = {
                            findNavController().navigateTo(Uri.parse("tlbx://shaWinnerGame?url=${Uri.encode((args.url ?: "").split("?")[0] + "/" + (args.id ?: "") + "/winners")}" +
                                    "&fromGame=true&title=${Uri.encode("${getString(R.string.winners)} ${getString(R.string.game)} ${args.title}")}"))
                        }
                    )
                }
            }
        }
    }

    /**
     * Builds the stats row. A section that has no data is left out together with the divider
     * before it, so no divider is left dangling at the end.
     */
    @Composable
    private fun DetailRowComponent(
        view: ComposeView,
        detail: GameDetailModel?,
        leagues: List<GameLeagueDetail>?
    ) {

        // animateContentSize smooths the change in width when the optional score and league
        // sections appear after loading. The horizontal scroll keeps every section reachable on
        // narrow screens.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.margin_large),
                    vertical = dimensionResource(R.dimen.margin_small)
                )
                .horizontalScroll(rememberScrollState())
                .animateContentSize(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The only tappable section: it logs a click and opens the comments screen for this
            // game.
            Column(
                modifier = Modifier
                    .wrapContentWidth()
                    .clickable {
                        // The same analytics call as the start button, told apart by its event
                        // name.
                        gameViewModel.onItemClick(
                            detail?.detail?.gameId.toString(),
                            "game_page_comment_click"
                        )

                        // The url and title are encoded into the deep link query, so "&" or "?"
                        // in them cannot split the parameters.
                        val link =
                            "tlbx://shaComment?url=${Uri.encode(args.url)}&id=${args.id}&title=${getString(R.string.comments)}${Uri.encode(" " + args.title)}"
                        // Navigates with the view's own NavController, using the plain navigate
                        // call and not navigateTo.
                        view.findNavController().navigate(Uri.parse(link))
                    },
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Label of the comments section, with the rating line beneath it.
                BodyText(
                    text = stringResource(R.string.comments),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.margin_tiny)),
                    textAlign = TextAlign.Center
                )
                // Rating line: an optional count in brackets, the average, then a star icon.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // Hidden when the count is null or zero, so a game without ratings shows only
                    // "0.00" and the star.
                    detail?.detail?.ratingCount?.let {
                        // Only a positive count is shown; by this point the value is known to be
                        // non-null, so the fallback inside is never used.
                        if (it > 0)
                            // Example: 12 ratings display as "(12)".
                            BodyText(
                                text = "(${detail?.detail?.ratingCount ?: 0})",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(dimensionResource(R.dimen.margin_tiny)),
                                textAlign = TextAlign.Center,
                                color = colorResource(R.color.text_color_grey_white)
                            )
                    }

                    // Uses the default locale and always keeps two decimals: 4.5 becomes "4.50",
                    // and a missing rating becomes "0.00".
                    BodyText(
                        text = String.format(
                            "%.2f",
                            detail?.detail?.totalRating ?: 0.0
                        ),
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.margin_tiny)),
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.text_color_black_white)
                    )

                    // Decorative star, so it has no content description.
                    Icon(
                        painter = painterResource(R.drawable.svg_ic_star),
                        contentDescription = null,
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.icon_very_small))
                            .padding(bottom = dimensionResource(R.dimen.margin_very_tiny)),
                        tint = colorResource(R.color.text_color_black_white)
                    )
                }
            }

            // Vertical rule, 1 dp wide and 30 dp tall. The padding is applied before the
            // background, so the colour covers only the line and not the gap around it.
            Divider(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(R.dimen.margin_small),
                        vertical = 0.dp
                    )
                    .height(30.dp)
                    .background(
                        color = colorResource(R.color.line_color)
                    )
                    .width(1.dp)
            )

            // Genre section, always shown; a missing genre leaves its value empty.
            Column(
                modifier = Modifier
                    .wrapContentWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Label above the genre text.
                BodyText(
                    text = stringResource(R.string.type),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.margin_tiny)),
                    textAlign = TextAlign.Center
                )
                // Empty while the detail is loading.
                BodyText(
                    text = detail?.detail?.genre ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(dimensionResource(R.dimen.margin_tiny)),
                    textAlign = TextAlign.Center,
                    color = colorResource(R.color.text_color_grey_white)
                )
            }

            // The user's score is only shown once the detail carries one, typically for a player
            // who has played.
            if (detail?.score != null) {
                // Divider belonging to the score section, so it disappears together with it.
                Divider(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.margin_small),
                            vertical = 0.dp
                        )
                        .height(30.dp)
                        .background(
                            color = colorResource(R.color.line_color)
                        )
                        .width(1.dp)
                )
                // Score section: a label above the numeric score.
                Column(
                    modifier = Modifier
                        .wrapContentWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // Label above the score value.
                    BodyText(
                        text = stringResource(R.string.your_score),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen.margin_tiny)),
                        textAlign = TextAlign.Center
                    )
                    // Already known to be non-null here, so the 0 fallback never shows.
                    BodyText(
                        text = (detail?.score ?: 0).toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen.margin_tiny)),
                        textAlign = TextAlign.Center,
                        color = colorResource(R.color.text_color_grey_white)
                    )
                }
            }
            // A null or empty league list leaves out both this divider and the count.
            leagues?.let {
                // Same emptiness check as GameLeagueComponent, so the count and the league list
                // appear together.
                if (it.isNotEmpty()) {
                    // Divider belonging to the league section.
                    Divider(
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(R.dimen.margin_small),
                                vertical = 0.dp
                            )
                            .height(30.dp)
                            .background(
                                color = colorResource(R.color.line_color)
                            )
                            .width(1.dp)
                    )
                    // League section: a label above the count.
                    Column(
                        modifier = Modifier
                            .wrapContentWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        // Label above the league count.
                        BodyText(
                            text = stringResource(R.string.active_leagues),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(R.dimen.margin_tiny)),
                            textAlign = TextAlign.Center
                        )
                        // Example: three leagues display as "3" followed by the league word.
                        BodyText(
                            text = "${leagues?.size ?: 0} ${stringResource(R.string.league)}",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(R.dimen.margin_tiny)),
                            textAlign = TextAlign.Center,
                            color = colorResource(R.color.text_color_grey_white)
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws the score table: a header row, then a Box in which a fixed-height summary card sits at
     * the top end and the leader list starts at the top start underneath it. The list is drawn
     * after the card, so where they overlap it is on top. RowLeaderItem narrows the first three
     * rows so they fit beside the card.
     */
    @Composable
    private fun GameLeaderboardComponent(
        leaders: List<GameLeaderDetailModel>,
        detail: GameDetailModel?,
        username: String,
        isLoggedIn: Boolean,
        onLoginClick: () -> Unit,
        onSeeAllClick: () -> Unit,
        onEditClick: () -> Unit
    ) {
        // Header row: the title takes all free width, which pushes the optional arrow to the end.
        Row(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.margin_small))
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.margin_very_large)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) lets the title fill the row whatever the arrow's size.
            TitleText(
                text = stringResource(R.string.score_table),
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        horizontal = dimensionResource(R.dimen.margin_tiny),
                        vertical = dimensionResource(R.dimen.margin_small)
                    )
            )

            // The arrow only appears when there are more than 10 leaders, the same rule as the
            // "see all" text at the bottom.
            if (leaders.size > 10) {
                // Tapping the arrow does the same as "see all".
                Icon(
                    painter = painterResource(id = R.drawable.ic_svg_arrow_primary_color),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(R.dimen.margin_very_large),
                            bottom = dimensionResource(R.dimen.margin_small)
                        )
                        .clickable(
                            interactionSource = remember {
                                // Remembered so that the same interaction source is kept across
                                // recompositions. With indication null, the tap shows no ripple.
                                MutableInteractionSource()
                            },
                            indication = null
                        ) {
                            // Opens the full leaderboard screen built by the caller.
                            onSeeAllClick.invoke()
                        },
                    tint = colorResource(R.color.text_color_black_white)
                )
            }

        }
        // The summary card takes two fifths of the screen width
        val screenWidth =
            (LocalConfiguration.current.screenWidthDp * 2 / 5).dp + dimensionResource(
                R.dimen.margin_small
            )
        // The card and the list share this Box. The card's width is two fifths of the screen plus
        // margin_small, computed in whole dp: a 411 dp screen gives 411*2/5 = 164 dp plus the
        // margin.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Fixed 175 dp height. The top three rows sit beside the card, and the later rows,
            // which fill the width, run under it.
            Column(
                modifier = Modifier
                    .width(screenWidth)
                    .padding(
                        top = dimensionResource(R.dimen.margin_very_small),
                        end = dimensionResource(R.dimen.margin_large)
                    )
                    .height(175.dp)
                    .align(Alignment.TopEnd)
                    .background(
                        color = colorResource(R.color.line_color),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(dimensionResource(R.dimen.margin_small)),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // The card's contents depend only on the login flag, not on whether a rank or
                // score exists.
                when (isLoggedIn) {
                    // Signed in: username with an edit icon, then rank and score rows when the
                    // detail has them.
                    true -> {
                        // The username wraps to at most two lines next to the icon.
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(horizontal = dimensionResource(R.dimen.margin_small)),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // An empty username shows an empty text, but the edit icon stays
                            // usable.
                            BodyText(
                                text = username,
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = dimensionResource(R.dimen.margin_tiny)),
                                textAlign = TextAlign.Center,
                                isBold = true,
                                maxLines = 2
                            )
                            // The edit icon, 35 dp with inner padding, is the tap target for
                            // renaming.
                            Icon(
                                painter = painterResource(R.drawable.svg_ic_write),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(35.dp)
                                    .padding(dimensionResource(R.dimen.margin_very_small))
                                    .clickable {
                                        // Calls back into the fragment, which passes the current
                                        // username to updateUsername.
                                        onEditClick.invoke()
                                    },
                                tint = colorResource(R.color.text_color_blue)
                            )
                        }
                        // Fixed gap that separates the name from the rank and score rows.
                        Spacer(
                            modifier = Modifier
                                .height(30.dp)
                        )
                        // Left out while the rank is null, for example before the user has a
                        // place.
                        detail?.rank?.let {
                            // Rank row: the label takes the free width and the value sits at the
                            // end.
                            Row(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(vertical = dimensionResource(R.dimen.margin_tiny))
                            ) {
                                // Label for the user's rank.
                                BodyText(
                                    text = stringResource(id = R.string.my_rank),
                                    modifier = Modifier
                                        .weight(1f)
                                )
                                // Bold value of the rank.
                                BodyText(
                                    text = it.toString(),
                                    modifier = Modifier
                                        .padding(horizontal = dimensionResource(R.dimen.margin_tiny)),
                                    isBold = true
                                )
                            }
                        }
                        // Left out while the score is null.
                        detail?.score?.let {
                            // Score row, laid out like the rank row.
                            Row(
                                modifier = Modifier
                                    .wrapContentWidth()
                                    .padding(vertical = dimensionResource(R.dimen.margin_tiny))
                            ) {
                                // Label for the user's score.
                                BodyText(
                                    text = stringResource(id = R.string.my_score),
                                    modifier = Modifier
                                        .weight(1f)
                                )
                                // Bold value of the score.
                                BodyText(
                                    text = it.toString(),
                                    modifier = Modifier
                                        .padding(horizontal = dimensionResource(R.dimen.margin_tiny)),
                                    isBold = true
                                )
                            }
                        }
                    }

                    else -> {
                        // Guest state: the whole text is the tap target that opens authentication.
                        BodyText(
                            text = stringResource(R.string.login_or_sign_up),
                            modifier = Modifier
                                .clickable {
                                    // Opens the global authentication graph without the start-game
                                    // message.
                                    onLoginClick.invoke()
                                },
                            color = colorResource(R.color.text_color_black_white)
                        )
                    }
                }
            }
            // The list fills the Box width; each row picks its own width.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopStart),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // mapIndexed is used only to emit a row per leader; the index is passed as the
                // zero-based rank. Every leader in the list is drawn, and nothing here caps the
                // list at ten.
                leaders.mapIndexed { index, item ->
                    RowLeaderItem(
                        item, index
                    )
                }

                // Shown together with the header arrow when there are more than 10 leaders.
                if (leaders.size > 10) {
                    // Bold "see all" text below the list.
                    BodyText(
                        text = stringResource(R.string.see_all),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Same action as the header arrow.
                                onSeeAllClick.invoke()
                            }
                            .padding(dimensionResource(R.dimen.margin_small)),
                        textAlign = TextAlign.Center,
                        isBold = true
                    )
                }

            }
        }
    }

    /**
     * Shows the count of leagues and a horizontal list of them. Nothing is drawn when the list is
     * null or empty. The rows come from LeagueRowBuilder, which receives the leagues, this
     * fragment and the game info.
     */
    @Composable
    private fun GameLeagueComponent(
        leagues: List<GameLeagueDetail>?,
        info: GameInfoModel?
    ) {

        // leagues is a nullable parameter, so the non-empty check runs inside let.
        leagues?.let {
            // An empty list shows neither the title nor the row.
            if (it.isNotEmpty()) {
                // Example: three leagues give the title "<current league> ( 3 <league>)", with the
                // spacing exactly as written.
                TitleText(
                    text = "${stringResource(R.string.current_league)} ( ${leagues.size} ${stringResource(R.string.league)})",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = dimensionResource(R.dimen.margin_very_large),
                            vertical = dimensionResource(R.dimen.margin_small)
                        )
                )

                // Lazy, so only the leagues on screen are composed.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(R.dimen.margin_normal)
                    ),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_tiny))
                ) {
                    // The builder's result is invoked with this LazyListScope, which lets it add
                    // the row's items.
                    LeagueRowBuilder(leagues, this@ShaGameFragment, info).invoke(this)
                }
            }
        }
    }

    /**
     * Draws the winners row with a header whose "show more" link appears for more than 8 winners.
     * Item width comes from the screen width in pixels: a third of it per item. The header height
     * is one and a half item widths converted to dp, plus a margin.
     */
    @Composable
    private fun GameWinnerComponent(
        winners: List<GameWinnerModel>?,
        onMoreClick: () -> Unit
    ) {
        // Null or an empty list draws nothing.
        winners?.let {
            // Checked again on the parameter itself, so the list is known to have items below.
            if (winners.isNotEmpty()) {

                // Raw pixels, not dp, so the density conversion below is needed.
                val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels
                // 5/15 is one third: a 1080 px screen gives 360 px per item.
                val contentWidth = (screenWidth * (5f / 15f))
                // With the same 1080 px screen at density 3: 3*360/2 = 540 px, which is 180 dp,
                // plus margin_large.
                val headerWidth =
                    with(LocalDensity.current) { (3 * contentWidth / 2).toDp() } + dimensionResource(
                        id = R.dimen.margin_large
                    )


                // Reuses the shared side-image row. The side image model carries only a ratio
                // string and no image, and the background is transparent.
                SideImageLazyRow(
                    modifier = Modifier.fillMaxWidth(),
                    headerModel = HeaderModel(
                        title = stringResource(R.string.winners),
                        isTitleVisible = true,
                        isShowMoreVisible = winners.size > 8,
                        itemHeight = headerWidth,
                        color = colorResource(R.color.text_color_black_white),
                        onShowMoreClick = onMoreClick
                    ),
                    sideImageModel = SideImageModel("1:2", null, ""),
                    backgroundColor = colorResource(R.color.transparent),
                    arrangement = Arrangement.spacedBy(
                        space = dimensionResource(
                            R.dimen.margin_normal
                        )
                    ),
                    contentPadding = dimensionResource(R.dimen.margin_very_large)
                ) {
                    // Item content comes from a generated builder given the winners and the pixel
                    // width, invoked with the row's scope.
                    ShaGameFragmentGameWinnerComponent1(winners, contentWidth).invoke(this)
                }
            }
        }
    }

    /**
     * One leaderboard row. rank is the zero-based list index: the number shown is rank + 1, and
     * ranks 0 to 2 get a medal.
     */
    @Composable
    private fun RowLeaderItem(
        leader: GameLeaderDetailModel?,
        rank: Int,
    ) {
        // The first three rows leave room for the summary card beside them
        val rowWidth =
            (LocalConfiguration.current.screenWidthDp * 3 / 5).dp

        // Inclusive range 0..2, that is, the first three places.
        val isTopThreeMember = 0.rangeTo(2).contains(rank)
        // Only an explicit true marks the user's own row; null counts as not mine.
        val isMe = leader?.isMine == true

        // Own row first, then alternating stripes. Example: index 3, shown as place 4, is odd and
        // gets line_color unless it is the user's own row.
        val selectedBackGroundColor = colorResource(
            when {
                // The user's own row is highlighted whatever its position.
                isMe -> R.color.green_A700_trans
                // Even indexes, shown as odd places 1, 3, 5 and so on, are left transparent.
                rank % 2 == 0 -> R.color.transparent
                else -> R.color.line_color
            }
        )

        // The outer padding comes before the background, so stripes are separated by a gap. The
        // inner padding keeps the text off the rounded edge.
        Row(
            modifier = Modifier
                .conditional(isTopThreeMember) {
                    // Three fifths of the screen, in whole dp: 360 dp gives 216 dp, which leaves
                    // room for the summary card drawn at the end.
                    width(rowWidth)
                }
                .conditional(rank > 2) {
                    // Later rows span the full width, below the card's top area.
                    fillMaxWidth()
                }
                .padding(
                    vertical = dimensionResource(R.dimen.margin_tiny),
                    horizontal = dimensionResource(R.dimen.margin_large)
                )
                .background(
                    color = selectedBackGroundColor,
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(dimensionResource(R.dimen.margin_tiny)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // Square slot the width of icon_very_large, holding the medal behind the place number.
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.icon_very_large))
                    .aspectRatio(1f),
            ) {

                // Only the first three places get a medal image.
                when (isTopThreeMember) {
                    // Medal drawn behind the number.
                    true -> {
                        // Drawn first so the number is painted over it.
                        GetLeaderImageComponent(rank)
                    }
                    else -> {}
                }

                // Centred over the medal, if any.
                BodyText(
                    text = (rank + 1).toString(),
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = when (isTopThreeMember) {
                        // The number is drawn white on a medal.
                        true -> {
                            // Fixed white for the medal places.
                            Color.White

                        }

                        else -> {
                            // Theme text colour when there is no medal.
                            colorResource(R.color.text_color_black_white)
                        }
                    },
                )
            }
            // weight(1f) keeps the score visible at the end. Long nicknames stay on one line and
            // scroll as a marquee.
            BodyText(
                text = leader?.nickname ?: "",
                modifier = Modifier
                    .weight(1f)
                    .basicMarquee()
                    .padding(horizontal = dimensionResource(R.dimen.margin_small)),
                maxLines = 1
            )
            // Score of the leader as text.
            BodyText(
                text = leader?.score.toString(),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.margin_small))
            )
        }
    }

    /**
     * Registers a shortcut for the game with the activity-scoped toolbar view model, then opens
     * the game page in the general web view with the session token added to the url.
     */
    private fun goToGameWebPage(
        view: ComposeView,
        url: String,
        token: String,
        currentGameDetail: GameDetailModel?
    ) {
        // Shortcut id 1. A null game name or background link is turned into text through toString.
        val shortcut = MenuBuilderShortcutLocalizedModel(
            1L,
            currentGameDetail?.detail?.gameName.toString(),
            null,
            "",
            currentGameDetail?.detail?.gameBackgroundLink.toString(),
            "#269CB0D9",
            true
        )
        // A widgetId that is null or not a number is sent as 0.
        mainOptionsViewModel.setShortcut(
            shortcut,
            args.widgetId?.toLongOrNull() ?: 0L,
            0L
        )

        // The token is appended to the url's own query, and the whole page url is percent-encoded,
        // so it stays inside the url parameter value instead of splitting into separate
        // parameters of the deep link.
        val pageUrl = url + (if (url.contains('?')) "&" else "?") + "token=$token"
        // Example: "base/play?lvl=2" with token "t" gives "base/play?lvl=2&token=t". Without a
        // query, "base/play" gives "base/play?token=t".
        val link =
            "tlbx://generalWebView?url=${Uri.encode(pageUrl)}&showAds=between&main_activity_screen_type=NONE&title=${args.title}"
        // Navigates through the view's NavController with the navigateSafely extension, imported
        // as navigateTo.
        view.findNavController().navigateTo(Uri.parse(link))
    }

    /**
     * BoxScope receiver so that align can centre the image in the caller's Box. Any rank outside 0
     * to 2 draws only an empty Spacer.
     */
    @Composable
    fun BoxScope.GetLeaderImageComponent(
        rank: Int,
    ) {
        // Each medal place gets its own scale and tint.
        when (rank) {
            // First place: the medal with no tint.
            0 -> {
                // Model is a drawable resource, which the image loader draws like any other image.
                AsyncImage(
                    model = R.drawable.svg_ic_medal,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .graphicsLayer {
                            // Identity scale, so first place fills its box. The smaller scales
                            // below shrink the drawing only, not the layout, around the centre.
                            scaleX = 1f
                            scaleY = 1f
                        }
                )
            }

            // Second place: scaled and tinted.
            1 -> {
                // The tint colour comes from a theme resource.
                AsyncImage(
                    model = R.drawable.svg_ic_medal,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .graphicsLayer {
                            // Drawn at 90% of the box.
                            scaleX = 0.9f
                            // Same factor on both axes keeps the medal's proportions.
                            scaleY = 0.9f
                        },
                    colorFilter = ColorFilter.tint(colorResource(R.color.blue_gray_main_light))
                )
            }

            // Third place: smaller and tinted.
            2 -> {
                // The tint is a fixed colour parsed from a hex string, not a theme resource.
                AsyncImage(
                    model = R.drawable.svg_ic_medal,
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .graphicsLayer {
                            // Drawn at 80% of the box.
                            scaleX = 0.8f
                            // Same factor on both axes keeps the medal's proportions.
                            scaleY = 0.8f
                        },
                    colorFilter = ColorFilter.tint(Color(android.graphics.Color.parseColor("#CE6F05")))
                )
            }

            else -> {
                // Empty placeholder for the remaining ranks.
                Spacer(Modifier)
            }
        }
    }
}
