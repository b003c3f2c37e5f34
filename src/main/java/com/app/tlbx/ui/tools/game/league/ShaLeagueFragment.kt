/*
 * Renders a game league screen in Compose: a reward carousel, a winners row, a paged leaderboard
 * and a reward detail sheet, plus the deep-link navigation that leaves the screen. onViewCreated
 * wraps ShaLeagueContent in AppTheme and passes it this fragment and its ComposeView. Every
 * leaderboard row goes through RowLeaderItem, which picks the row's background stripe and, for the
 * top block, a medal from GetLeaderImageComponent. goToGameWebPage first stores a shortcut in the
 * activity-scoped toolbar view model and then opens the web page deep link. goToSubscribeLeague
 * opens the invoice deep link directly.
 */
package com.app.tlbx.ui.tools.game.league

import android.graphics.Color as AndroidColor
import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.findNavController as findNavControllerOf
import androidx.paging.compose.LazyPagingItems
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.HeaderText
import com.app.tlbx.core.compose.TitleText
import com.app.tlbx.core.extensions.navigateSafely as navigateTo
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.app.tlbx.domain.model.game.GameLeagueMainModel
import com.app.tlbx.domain.model.game.GameLeagueWinnerModel
import com.app.tlbx.domain.model.game.GameRewardModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.ui.main.main.toolbaroptions.ToolbarOptionsViewModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import dagger.hilt.android.AndroidEntryPoint
import app.menubuilder.ui.HeaderModel
import app.menubuilder.ui.SideImageModel

/**
 * Hilt injects this fragment through the generated Hilt_ShaLeagueFragment base, which is why the
 * class extends that generated class.
 */
@AndroidEntryPoint
class ShaLeagueFragment : Hilt_ShaLeagueFragment() {

    /**
     * Scoped to this fragment, so it lives as long as the fragment and is not shared with other
     * screens.
     */
    internal val gameViewModel: ShaLeagueViewModel by viewModels()
    /**
     * Scoped to the host activity, so the shortcut set in goToGameWebPage lands on the same
     * instance that other fragments of that activity get from activityViewModels.
     */
    private val mainOptionsViewModel: ToolbarOptionsViewModel by activityViewModels()
    /**
     * Navigation arguments, read from the fragment's arguments on first access; goToGameWebPage
     * uses widgetId and title.
     */
    internal val args: ShaLeagueFragmentArgs by navArgs()

    /**
     * Draws nothing when rewards is null or empty; otherwise draws a header and a horizontally
     * scrolling row of reward cards, and a tap on a card passes its reward to onClick.
     */
    @Composable
    internal fun GameRewardComponent(rewards: List<GameRewardModel>?, onClick: (GameRewardModel) -> Unit) {
        if (!rewards.isNullOrEmpty()) {
            HeaderText(
                text = stringResource(R.string.game_rewards),
                modifier = Modifier
                    .padding(top = dimensionResource(R.dimen.margin_small))
                    .fillMaxWidth()
                    .padding(
                        vertical = dimensionResource(R.dimen.margin_small),
                        horizontal = dimensionResource(R.dimen.margin_very_large)
                    )
            )
            // each reward takes a third of the screen width, in pixels
            val itemWidth = LocalContext.current.resources.displayMetrics.widthPixels / 3
            LazyRow(
                contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.margin_very_large)),
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_small))
            ) {
                // Each card converts the pixel width back to dp. For example, a 1080 px screen
                // gives 360 px, which is 120 dp at density 3, and the integer division drops any
                // remainder.
                items(rewards) { reward ->
                    Column(
                        modifier = Modifier
                            .width(with(LocalDensity.current) { itemWidth.toDp() })
                            .clickable { onClick(reward) }
                    ) {
                        // The square image fills the card width and is clipped to the small card
                        // radius.
                        AsyncImage(
                            model = reward.image,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1f)
                                .clip(RoundedCornerShape(dimensionResource(R.dimen.card_view_radius_small))),
                        )
                        TitleText(text = reward.name.toString(), modifier = Modifier.fillMaxWidth())
                        BodyText(text = reward.description.toString(), modifier = Modifier.fillMaxWidth())
                    }
                }
            }
        }
    }

    /**
     * Shows nothing for a null or empty list; otherwise hands the winners to SideImageLazyRow as a
     * row of fixed-width cards under a header.
     */
    @Composable
    internal fun GameWinnerComponent(winners: List<GameLeagueWinnerModel>?, onShowMore: () -> Unit) {
        if (!winners.isNullOrEmpty()) {
            // A third of the screen width in pixels, kept as a float: 1080 px gives 360 px, with
            // no integer truncation as in GameRewardComponent.
            val itemWidth = LocalContext.current.resources.displayMetrics.widthPixels.times(0.33333334f)
            // The height is one and a half card widths plus a large margin: 360 px becomes 540 px,
            // which is 180 dp at density 3, and margin_large is added to that.
            val itemHeight = LocalDensity.current.run { itemWidth.times(1.5f).toDp() }
                .plus(dimensionResource(R.dimen.margin_large))

            // The third argument is true only when there are more than eight winners, and
            // onShowMore is passed as the header's show-more handler.
            val header = HeaderModel(
                stringResource(R.string.winners),
                true,
                winners.size > 8,
                itemHeight,
                colorResource(R.color.text_color_black_white),
                onShowMoreClick = onShowMore,
            )
            SideImageLazyRow(
                modifier = Modifier.fillMaxWidth(),
                headerModel = header,
                sideImageModel = SideImageModel("1:2", null, ""),
                backgroundColor = colorResource(R.color.transparent),
                arrangement = Arrangement.spacedBy(dimensionResource(R.dimen.margin_normal)),
                contentPadding = dimensionResource(R.dimen.margin_very_large),
                content = {
                    items(winners) { winner ->
                        Column(modifier = Modifier.width(with(LocalDensity.current) { itemWidth.toDp() })) {
                            // The image and the second text line come from the winner's reward,
                            // which may be null, so the image model can be null.
                            AsyncImage(
                                model = winner.reward?.image,
                                contentDescription = "",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(1f),
                            )
                            TitleText(text = winner.nickname.toString(), modifier = Modifier.fillMaxWidth())
                            BodyText(text = winner.reward?.name.toString(), modifier = Modifier.fillMaxWidth())
                        }
                    }
                })
        }
    }

    /**
     * Not a composable itself: it appends entries to the caller's LazyListScope, so it must run
     * while a lazy list's content is being built. The first three leaders are read from
     * itemSnapshotList, which does not trigger page loading. The rest are read by indexed access
     * on the paging items, which does.
     */
    internal fun LeagueLeaderboardComponent(
        scope: LazyListScope,
        model: GameLeagueMainModel,
        items: LazyPagingItems<GameLeaderDetailModel>,
        showResult: Boolean,
        onShowMore: () -> Unit,
        onClick: () -> Unit
    ) {
        // An empty snapshot adds nothing, not even the header row.
        if (items.itemSnapshotList.size > 0) {
            // The header row shows the total item count, and tapping it calls onClick.
            scope.item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClick() }
                        .padding(dimensionResource(R.dimen.margin_large)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TitleText(text = items.itemCount.toString(), modifier = Modifier.weight(1f))
                }
            }
            // The top three rows sit in one list item with isMine true, so they get medals and
            // white rank text. One or two leaders simply give fewer rows.
            scope.item {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // the first three leaders are shown with their medals
                    items.itemSnapshotList.take(3).forEachIndexed { index, leader ->
                        RowLeaderItem(leader, index, true)
                    }
                    // The league name appears under the top rows only when showResult is set, and
                    // tapping it calls onShowMore.
                    if (showResult) {
                        BodyText(
                            text = model.leagueName.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onShowMore() }
                        )
                    }
                }
            }
            // The tail is added only when more than three leaders are loaded; with exactly three,
            // the top block is the whole board.
            if (items.itemSnapshotList.size > 3) {
                // The tail list restarts its index at 0, so the row colours are worked out from
                // that local index with the parity flipped (isMine is false). The stripes still
                // run on from the top three: ranks 1 to 3 get transparent, line, transparent, and
                // ranks 4 and 5 get line, transparent. Rows are read through the paging items, so
                // reaching the end asks for the next page.
                scope.items(items.itemCount - 3) { index ->
                    RowLeaderItem(items[index + 3], index, false)
                }
            }
        }
    }

    /**
     * Fills the screen width in dp and shows the reward's image beside its name and description.
     * The reward may be null, and every field is read with a safe call.
     */
    @Composable
    internal fun RewardDetailBottomSheet(reward: GameRewardModel?) {
        val configuration = LocalConfiguration.current
        Box(
            modifier = Modifier
                .width(width = configuration.screenWidthDp.dp)
                .padding(top = 10.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.margin_very_large),
                        vertical = dimensionResource(R.dimen.margin_very_large)
                    ),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // A fixed 90 dp square image; the text column beside it takes the rest of the
                    // row through weight.
                    AsyncImage(
                        model = reward?.image,
                        contentDescription = "",
                        modifier = Modifier
                            .width(90.dp)
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.card_view_radius_small))),
                    )
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .padding(dimensionResource(R.dimen.margin_very_small))
                    ) {
                        // The name is kept to one line, while the description below it has no line
                        // limit and uses the grey text colour.
                        TitleText(
                            text = reward?.name.toString(),
                            modifier = Modifier.padding(vertical = dimensionResource(R.dimen.margin_tiny)),
                            maxLines = 1
                        )
                        BodyText(
                            text = reward?.description.toString(),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(vertical = dimensionResource(R.dimen.margin_tiny)),
                            color = colorResource(R.color.text_color_grey_white)
                        )
                    }
                }
            }
        }
    }

    /**
     * The opt-in is needed for basicMarquee on the nickname. The background colour is chosen in
     * order: the viewer's own row (leader.isMine) is always green; otherwise index parity decides,
     * and the isMine parameter flips which parity is transparent. The isMine parameter also draws
     * the medal behind the rank and turns the rank text white. A null leader renders empty texts.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun RowLeaderItem(leader: GameLeaderDetailModel?, index: Int, isMine: Boolean) {
        // Padding before background leaves an outer margin around the rounded coloured strip, and
        // the padding after it insets the content. Example: with leader.isMine false and isMine
        // false, index 0 gives 0 % 2 == 1, which is false, so line_color; index 1 gives
        // transparent.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen.margin_tiny),
                    horizontal = dimensionResource(R.dimen.margin_large)
                )
                .background(
                    colorResource(
                        if (leader?.isMine == true) R.color.green_A700_trans
                        else if (index % 2 == if (isMine) 0 else 1) R.color.transparent
                        else R.color.line_color
                    ),
                    RoundedCornerShape(5.dp)
                )
                .padding(dimensionResource(R.dimen.margin_tiny)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A square box holds the medal, when one is drawn, with the rank text centred on top
            // of it.
            Box(
                modifier = Modifier
                    .width(dimensionResource(R.dimen.icon_very_large))
                    .aspectRatio(1f)
            ) {
                if (isMine) GetLeaderImageComponent(index)
                BodyText(
                    text = leader?.rank?.toString() ?: "",
                    modifier = Modifier.align(Alignment.Center),
                    color = if (isMine) Color.White else colorResource(R.color.text_color_black_white)
                )
            }
            // A single-line nickname that scrolls with basicMarquee when it is too long and takes
            // the space left between rank and score.
            BodyText(
                text = leader?.nickname ?: "",
                modifier = Modifier
                    .weight(1f)
                    .basicMarquee()
                    .padding(horizontal = dimensionResource(R.dimen.margin_small)),
                maxLines = 1
            )
            BodyText(
                text = leader?.score?.toString() ?: "",
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.margin_small))
            )
        }
    }

    /**
     * Registers a shortcut for the league in the activity-scoped view model, then opens the web
     * page through the navigation controller found from the given view.
     */
    internal fun goToGameWebPage(view: ComposeView, url: String, token: String, model: GameLeagueMainModel?) {
        val title = model?.leagueName.toString()
        val icon = model?.iconLink.toString()
        val shortcut = MenuBuilderShortcutLocalizedModel(
            1L,
            title,
            null,
            "",
            icon,
            "#269CB0D9",
            true,
        )

        // widgetId falls back to 0 when it is absent or not a number: "42" gives 42, and "abc"
        // gives 0.
        val localWidgetId = args.widgetId?.toLongOrNull() ?: 0L
        mainOptionsViewModel.setShortcut(shortcut, localWidgetId, 0L)
        // The token is appended to the url's own query, and the whole page url is percent-encoded,
        // so it travels inside the url parameter instead of splitting into separate query
        // parameters of the deep link. The title is inserted exactly as it is.
        val pageUrl = url + (if (url.contains('?')) "&" else "?") + "token=$token"
        // For example, url "/play" becomes "/play?token=T" and "/play?lvl=2" becomes
        // "/play?lvl=2&token=T" before encoding. showAds and main_activity_screen_type are the
        // same on every call.
        view.findNavControllerOf().navigateTo(Uri.parse("tlbx://generalWebView?url=${Uri.encode(pageUrl)}&showAds=between&main_activity_screen_type=NONE&title=${args.title}"))
    }

    /**
     * Opens the invoice deep link with the fragment's own navigation controller. The values are
     * placed into the query as they are, without Uri.encode.
     */
    internal fun goToSubscribeLeague(image: String, id: String, gameId: String, title: String, count: Int) {
        findNavController().navigateTo(Uri.parse("tlbx://gameInvoice?image=$image&id=$id&gameId=$gameId&count=$count&title=$title"))
    }

    /**
     * An extension on BoxScope so the medal can be centred with align inside the caller's Box.
     * Rank is the zero-based position: 0 draws the plain medal, 1 and 2 draw it in a different
     * tint each, and any other value leaves only an empty Spacer.
     */
    @Composable
    fun BoxScope.GetLeaderImageComponent(rank: Int) {
        when (rank) {
            0 -> AsyncImage(
                model = R.drawable.svg_ic_medal,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .graphicsLayer { },
            )
            1 -> AsyncImage(
                model = R.drawable.svg_ic_medal,
                contentDescription = "",
                colorFilter  = ColorFilter.tint(colorResource(R.color.blue_gray_main_light)),
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .graphicsLayer { },
            )
            2 -> AsyncImage(
                model = R.drawable.svg_ic_medal,
                contentDescription = "",
                colorFilter  = ColorFilter.tint(Color(AndroidColor.parseColor("#CE6F05"))),
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .graphicsLayer { },
            )
            else -> Spacer(Modifier)
        }
    }

    /**
     * Runs on the fragment's ComposeView: the whole screen is ShaLeagueContent inside AppTheme,
     * given this fragment and this view.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                ShaLeagueContent(this@ShaLeagueFragment, this@onViewCreated)
            }
        }
    }
}
