/*
 * Shows a horizontally scrolling game widget with one card per league, each holding the league's
 * image, title and leaderboard. GameTopPlayerWidget casts the widget's schema to the game schema
 * and asks the view model to load top players once. It then passes the collected state to
 * TopPlayerComponent. That function works out the card width, header, side image and colours, and
 * fills SideImageLazyRow with league cards from content or with four blank cards from shimmer.
 * Tapping a card's header row builds a tlbx deep-link Uri and hands it to onClick.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.game.LeagueTopPlayerDetailModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import com.app.tlbx.ui.main.menubuilder.viewmodel.GameTopPlayerWidgetViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.menubuilder.ui.HeaderModel
import app.menubuilder.ui.SideImageModel

@Composable
fun GameTopPlayerWidget(widget: MenuBuilderWidgetLocalizedModel,onClick: (Uri) -> Unit = {}, model: GameTopPlayerWidgetViewModel = viewModel()) {
    // The cast throws ClassCastException if the widget carries any other schema type, so this
    // composable must only be used for game widgets.
    val game = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataGame
    // collectAsState with no initial value reads a StateFlow, so top starts at the flow's current
    // value and recomposes on each emission; a null value means nothing has been loaded yet.
    val top by model.topPlayersFlow.collectAsState()

    // Keyed on Unit, the request runs once when the widget enters composition, not on each
    // recomposition, and runs again only if the widget leaves and re-enters.
    LaunchedEffect(Unit) {
        model.onGameTopPlayerRequested()
    }

    // Converting to ImmutableList gives TopPlayerComponent an immutable parameter. The see-all
    // action passed here is an empty lambda.
    TopPlayerComponent(leagues = top?.toImmutableList(),
        game = game,
        widget = widget,
        onClick = onClick,
        onSeeAll = {})
}

@Composable
private fun TopPlayerComponent(
    leagues : ImmutableList<LeagueTopPlayerDetailModel>?,
    game: MenuBuilderSchemaData.MenuBuilderSchemaDataGame,
    widget: MenuBuilderWidgetLocalizedModel,
    onClick: (Uri) -> Unit = {},
    onSeeAll: () -> Unit = {},
) {
    val spacing1 = dimensionResource(R.dimen.spacing_1)
    val spacing2 = dimensionResource(R.dimen.spacing_2)
    // The ratio is used twice below: once to scale the gap share and once as the divisor for the
    // item width.
    val gamePlayerVisibleRatio = 1.3f
    // This value is only passed to HeaderModel; the league cards set their own 230.dp height
    // separately.
    val _width = 230.dp

    val density = LocalDensity.current

    // Item width in pixels so that about 1.3 items fit on the screen at once
    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels
    // Padding is counted on both sides of the row. For example, spacing_2 at 16px gives 32px.
    val contentPadding = 2 * density.run { spacing2.toPx() }
    // Only the visible fraction of a second item adds a gap. With spacing_1 at 8px, 0.3 × 8 =
    // 2.4px.
    val itemSpacing = (gamePlayerVisibleRatio - 1) * density.run { spacing1.toPx() }
    // Worked example: a 1080px screen gives (1080 − 32 − 2.4) / 1.3 ≈ 804px per card.
    val itemWidthPx = (screenWidth - contentPadding - itemSpacing) / gamePlayerVisibleRatio
    // The schema's text colour (a hex colour). When it is null, red_900 is used.
    val seeAllTextColor = game.textColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: colorResource(R.color.red_900)
    // A null show_title counts as true.
    val header = HeaderModel(widget.title, game.showTitle ?: true, false, _width, seeAllTextColor, onSeeAll)
    // The side image's aspect ratio is always "1".
    val sideImage = SideImageModel("1", game.sideImageBehavior, game.sideImage)
    // Converts the pixel width back to Dp, because Modifier.width in content and shimmer takes Dp.
    val itemWidth = density.run { itemWidthPx.toDp() }
    // Tints each card's forward arrow. It uses the same textColor rule as the header, and
    // parseColor throws IllegalArgumentException on a string it cannot read.
    val itemColor = game.textColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: colorResource(R.color.red_900)
    // A null list shows the shimmer placeholders, an empty one hides the widget
    if (leagues == null || leagues.isNotEmpty()) {
        // The trailing lambda builds the LazyListScope, which is why content and shimmer are
        // LazyListScope extensions. A null backgroundColor leaves the row transparent.
        SideImageLazyRow(
            headerModel = header,
            sideImageModel = sideImage,
            backgroundColor = game.backgroundColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Transparent,
            arrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_5)),
            contentPadding = dimensionResource(R.dimen.spacing_4),
        ) {
            // Inside the outer check, leagues is either null or non-empty, so this branch is taken
            // exactly when data is present and shimmer runs only while leagues is null.
            if (!leagues.isNullOrEmpty()) {
                // A null sourceUrl becomes an empty string, which the click handler turns into
                // just "/game". A source such as "a/b/league/top" becomes "a/b/game".
                content(itemWidth, itemColor, leagues, widget, game.sourceUrl.orEmpty(), onClick)
            } else {
                shimmer(itemWidth)
            }
        }
    }
}

private fun LazyListScope.content(
    itemWidth: Dp,
    color: Color,
    leagues: ImmutableList<LeagueTopPlayerDetailModel>,
    widget: MenuBuilderWidgetLocalizedModel,
    url: String,
    onClick: (Uri) -> Unit,
) {
    // Items are keyed by position because no key is given, so reordering leagues reuses card state
    // by index.
    items(leagues) { league ->
        Card(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.spacing_4))
                .width(itemWidth)
                .height(230.dp)
                .shadow(
                    elevation = dimensionResource(R.dimen.elevation_1),
                    spotColor = colorResource(R.color.shadow),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.corner_1)),
                ),
        ) {
            // Each card is a clickable header row, a 2dp divider, then one row per leaderboard
            // entry. Only the header row reacts to taps.
            Column(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(R.dimen.spacing_4),
                            horizontal = dimensionResource(R.dimen.spacing_1),
                        )
                        .clickable {
                            // String templates write a null id, gameId or title as the text
                            // "null". The address and title are encoded, so any query characters
                            // they contain stay inside their values. The league page reads its address
                            // from url: the games' address beside the widget's leagues address.
                            val uri = Uri.parse(
                                "tlbx://shaLeague?url=${Uri.encode(url.substringBefore("/league") + "/game")}&id=${league.id}&gameId=${league.gameId}&widgetId=${widget.id}&title=${Uri.encode(league.title)}"
                            )
                            // The caller decides how the deep link is opened; this widget only
                            // builds it.
                            onClick(uri)
                        },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The league background is cropped to a 60dp square with rounded corners.
                    AsyncImage(
                        model = league.background.orEmpty(),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .size(60.dp)
                            .clip(RoundedCornerShape(dimensionResource(R.dimen.image_corner))),
                    )
                    Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_1)))
                    // Weight 1 lets the title take all the space left between the image and the
                    // arrow, which keeps the arrow at the row's end. Long titles are cut at two
                    // lines with an ellipsis.
                    Column(modifier = Modifier.weight(1f)) {
                        AppText(
                            text = league.title.orEmpty(),
                            textAlign = TextAlign.Justify,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                    // The arrow is a drawable resource rather than a URL, loaded through the same
                    // image loader and tinted with itemColor.
                    AsyncImage(
                        model = R.drawable.svg_ic_arrow_forward,
                        contentDescription = "",
                        colorFilter = ColorFilter.tint(color),
                        modifier = Modifier
                            .size(dimensionResource(R.dimen.arrow_icon_size))
                            .padding(dimensionResource(R.dimen.spacing_5)),
                    )
                }
                Divider(
                    color = colorResource(R.color.mercury),
                    thickness = 2.dp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = dimensionResource(R.dimen.spacing_1),
                            horizontal = dimensionResource(R.dimen.spacing_1),
                        ),
                )
                // mapIndexed is used here only to emit one row per entry; its returned list is
                // discarded. A null leaderboards list shows no rows under the divider.
                league.leaderboards?.mapIndexed { index, leaderboard ->
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = dimensionResource(R.dimen.spacing_4),
                                    vertical = dimensionResource(R.dimen.spacing_5),
                                ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The medal colour follows the entry's position in the list, not its
                            // rank value. For example, an entry at index 0 whose rank is 3 still
                            // gets the first-place colour.
                            AsyncImage(
                                model = R.drawable.svg_ic_medal,
                                contentDescription = "",
                                modifier = Modifier.size(dimensionResource(R.dimen.rank_icon_size)),
                                colorFilter = ColorFilter.tint(getRankColor(index)),
                            )
                            // A fixed 30dp width keeps the user names in every row starting at the
                            // same horizontal position, whatever the number of digits in the rank.
                            AppText(
                                text = leaderboard.rank.toString(),
                                modifier = Modifier
                                    .width(30.dp)
                                    .padding(horizontal = dimensionResource(R.dimen.spacing_5)),
                                textAlign = TextAlign.Center,
                            )
                            // toString shows a null user as the text "null". basicMarquee scrolls
                            // a name that overflows its single line.
                            AppText(
                                text = leaderboard.user.toString(),
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(horizontal = dimensionResource(R.dimen.spacing_3))
                                    .basicMarquee(),
                                maxLines = 1,
                            )
                            // Shown in score_text colour, so a null score would also appear as
                            // "null".
                            AppText(
                                text = leaderboard.score.toString(),
                                color = colorResource(R.color.score_text),
                                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_1)),
                            )
                        }
                        // No divider after the last leaderboard entry
                        if (index != (league.leaderboards?.size ?: 0) - 1) {
                            Divider(
                                color = colorResource(R.color.mercury),
                                thickness = 1.dp,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        vertical = dimensionResource(R.dimen.spacing_5),
                                        horizontal = dimensionResource(R.dimen.spacing_1),
                                    ),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Maps a zero-based list position to a colour resource: index 0 gets rank_first, index 1 gets
 * rank_second, and any other index, including negative ones, gets rank_other.
 */
@Composable
fun getRankColor(index: Int): Color =
    when (index) {
        0 -> colorResource(R.color.rank_first)
        1 -> colorResource(R.color.rank_second)
        else -> colorResource(R.color.rank_other)
    }

/**
 * Placeholder cards use the same padding, width, height and shadow as league cards but have no
 * content.
 */
private fun LazyListScope.shimmer(itemWidth: Dp) {
    // Always four placeholders, regardless of how many leagues later arrive.
    items(4) {
        Card(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.spacing_4))
                .width(itemWidth)
                .height(230.dp)
                .shadow(
                    elevation = dimensionResource(R.dimen.elevation_1),
                    spotColor = colorResource(R.color.shadow),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.corner_1)),
                ),
        ) {
        }
    }
}
