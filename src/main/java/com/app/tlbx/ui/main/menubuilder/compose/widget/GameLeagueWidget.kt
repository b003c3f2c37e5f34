/*
 * Renders a menu-builder widget as a horizontal row of league cards for one game, with an optional
 * side image and a header. GameLeagueWidget chooses where the list comes from. Normally it is the
 * per-URL list returned by the view model. When that value is null, it uses the view model's
 * shared map, keyed by the same source URL string, and requests a reload. LeagueComponent sizes
 * the cards from the screen width, builds the header, and fills the row with real cards through
 * addLeagueItems or with four placeholders through addShimmer. Tapping a card notifies the view
 * model and passes a tlbx deep-link Uri to onUriClick.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text
import com.app.tlbx.domain.model.game.GameLeagueDetail
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import com.app.tlbx.ui.main.menubuilder.viewmodel.GameLeagueWidgetViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import app.menubuilder.ui.HeaderModel
import app.menubuilder.ui.SideImageModel

/**
 * The default view model is scoped to the fragment's activity, so all game widgets in that
 * activity share one GameLeagueWidgetViewModel and its league map. Both branches pass an empty
 * show-more callback.
 */
@Composable
fun GameLeagueWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onUriClick: (Uri) -> Unit = {},
    fragment: Fragment,
    model: GameLeagueWidgetViewModel = viewModel(fragment.requireActivity())
) {
    // The cast throws ClassCastException for any other schema type, so this composable must only
    // receive game widgets.
    val data = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataGame
    // When the returned LiveData has no value yet, the state starts as an empty list, which hides
    // the row. Only a null value from the LiveData takes the fallback branch below.
    val leagues = model.onGameListRequested(data.sourceUrl.toString()).observeAsState(persistentListOf())
    if (leagues.value == null) {
        // No list for this game yet: read from the shared league map and request a reload
        val leaguesMap by model.gameLeagueLiveData.observeAsState(persistentMapOf())
        // The constant key runs the request once when this branch enters composition, not on every
        // recomposition. It runs again only if the branch leaves and re-enters.
        LaunchedEffect(true) {
            model.onVideoRetryRequested(data.sourceUrl.toString())
        }
        // A game id missing from the map gives a null list, which shows the placeholders.
        LeagueComponent(
            leaguesMap?.get(data.sourceUrl.toString()),
            data,
            widget,
            model,
            onUriClick,
            onShowMoreClick = {}
        )
    } else {
        LeagueComponent(
            leagues.value,
            data,
            widget,
            model,
            onUriClick,
            onShowMoreClick = {}
        )
    }
}

@Composable
private fun LeagueComponent(
    leagues: ImmutableList<GameLeagueDetail>?,
    data: MenuBuilderSchemaData.MenuBuilderSchemaDataGame,
    widget: MenuBuilderWidgetLocalizedModel,
    model: GameLeagueWidgetViewModel,
    onUriClick: (Uri) -> Unit = {},
    onShowMoreClick: () -> Unit = {}
) {
    val padding = dimensionResource(id = R.dimen.margin_very_small)
    val marginLarge = dimensionResource(id = R.dimen.margin_large)
    val context = LocalContext.current
    val widthScreen = context.resources.displayMetrics.widthPixels
    // Sizes each card so about 1.3 cards fit across the screen after both large side margins and a
    // fraction of the gap. For example, a 1080 px screen with 48 px margins and 12 px padding
    // gives (1080 - 96 - 3.6) / 1.3 ≈ 754 px.
    val itemWidth =
        (widthScreen - 2 * with(LocalDensity.current) { marginLarge.toPx() } - (1.3f - 1) * with(
            LocalDensity.current
        ) { padding.toPx() }) / 1.3f
    // Parses a "w:h" ratio string. The fixed "1" splits into one part, so the ratio is 1 / 1 = 1f
    // and the header's itemHeight equals the card width. A string with more than one colon fails
    // the require.
    val aspectRatio = "1".split(":").let {
        require(it.size == 1 || it.size == 2)
        it[0].toFloat() / (it.getOrNull(1)?.toFloat() ?: 1f)
    }
    // The title color falls back to the theme resource when textColor is null. parseColor throws
    // IllegalArgumentException on a string it cannot read. The last argument is passed by position
    // as the show-more callback, and that control is hidden here.
    val header = HeaderModel(
        title = widget.title,
        isTitleVisible = data.showTitle ?: true,
        isShowMoreVisible = false,
        itemHeight = with(LocalDensity.current) { (itemWidth / aspectRatio).toDp() },
        color = data.textColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: colorResource(id = R.color.text_color_black_white),
        onShowMoreClick
    )
    val sideImage = SideImageModel(
        imageAspectRatio = "1",
        sideImageBehavior = data.sideImageBehavior,
        sideImage = data.sideImage
    )
    val cardWidth = with(LocalDensity.current) { itemWidth.toDp() }
    // Uses the same color rule as the header and is handed to addLeagueItems along with the cards.
    val cardColor = data.textColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: colorResource(id = R.color.text_color_black_white)
    // An empty list hides the row; a missing list shows the shimmer
    if (leagues == null || leagues.isNotEmpty()) {
        // The row background falls back to transparent when the schema sets no backgroundColor.
        SideImageLazyRow(
            headerModel = header,
            sideImageModel = sideImage,
            backgroundColor = data.backgroundColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Transparent,
            arrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_tiny)),
            contentPadding = dimensionResource(id = R.dimen.margin_small),
            content = {
                if (leagues.isNullOrEmpty()) {
                    // Empty lists are filtered out above, so only a null list reaches this branch
                    // and gets the placeholders.
                    addShimmer(
                        this,
                        cardWidth
                    )
                } else
                    addLeagueItems(
                        this,
                        cardWidth,
                        cardColor,
                        leagues,
                        widget,
                        model,
                        data.sourceUrl.orEmpty(),
                        onUriClick
                    )
            }
        )
    }
}

/**
 * Adds one card per league to the lazy row. Each card shows the league image cropped to 16:9, and
 * expired leagues get a dimmed layer with a centered label on top.
 */
private fun addLeagueItems(
    scope: LazyListScope,
    itemWidth: Dp,
    color: Color,
    leagues: ImmutableList<GameLeagueDetail>,
    widget: MenuBuilderWidgetLocalizedModel,
    model: GameLeagueWidgetViewModel,
    url: String,
    onUriClick: (Uri) -> Unit
) {
    // Replaces every "/league" in the source URL with "/game", so "a/league/b" becomes "a/game/b".
    // The result becomes the url parameter of every card's link.
    val replacedUrl = url.replace("/league", "/game")
    scope.apply {
        // No key is given, so items are identified by their position in the list.
        items(leagues) {
            val leagueUrl = it
            Card(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_small))
                    .width(itemWidth)
                    .aspectRatio(16f / 9f)
                    .shadow(
                        elevation = dimensionResource(id = R.dimen.card_elevation_large),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_view_radius_small)),
                        spotColor = colorResource(id = R.color.card_shadow)
                    )
                    .clickable {
                        // The view model is notified with the game id before the deep link is
                        // built and dispatched.
                        model.onLeagueClick(leagueUrl.gameId.toString())
                        // The id parameter takes the league's id and gameId its game's, as the league page
                        // reads them. The url and title are percent-encoded so their characters cannot
                        // change how the query splits.
                        Uri.parse("tlbx://shaLeague?url=${Uri.encode(replacedUrl)}&id=${leagueUrl.id}&gameId=${leagueUrl.gameId}&widgetId=${widget.id}&title=${Uri.encode(leagueUrl.name.toString())}")
                            .let(onUriClick)
                    }
            ) {
                // The empty content description gives the image no spoken label, and the card has
                // no other text unless the league is expired.
                AsyncImage(
                    model = leagueUrl.image,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
                // expired is compared with true, so a null value counts as not expired and shows
                // no overlay.
                if (leagueUrl.expired == true) {
                    // Card content is stacked in order, so this dark spacer covers the image and
                    // the label below sits on top of both.
                    Spacer(modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.black_transparent_30)))
                    Text(
                        modifier = Modifier
                            .fillMaxSize()
                            .wrapContentHeight(Alignment.CenterVertically),
                        text = stringResource(id = R.string.game_expired),
                        textAlign = TextAlign.Center,
                        color = colorResource(id = R.color.white_transparent_80)
                    )
                }
            }
        }
    }
}

/**
 * Adds four placeholder cards with the same width, 16:9 shape, shadow and corner radius as league
 * cards, filled with the line color. They are shown while the league list is still null.
 */
private fun addShimmer(
    scope: LazyListScope,
    itemWidth: Dp
) {
    scope.apply {
        items(4) {
            Card(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.margin_small))
                    .width(itemWidth)
                    .aspectRatio(16f / 9f)
                    .shadow(
                        elevation = dimensionResource(id = R.dimen.card_elevation_large),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.card_view_radius_small)),
                        spotColor = colorResource(id = R.color.card_shadow)
                    )
                    .background(
                        colorResource(id = R.color.line_color),
                        RoundedCornerShape(dimensionResource(id = R.dimen.card_view_radius_small))
                    )
            ) {}
        }
    }
}
