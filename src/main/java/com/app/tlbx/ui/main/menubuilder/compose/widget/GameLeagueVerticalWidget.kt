/*
 * Renders a game widget's leagues as a vertical stack of image cards sized from the screen width,
 * or two blank placeholder cards while no leagues are available. The entry composable observes
 * this widget's league list from a view model shared across the fragment's activity. When that
 * list is null, it instead reads a map of all leagues keyed by source URL and asks the view model
 * to fetch them once. LeagueComponent picks a tile aspect ratio from the game's size and sets the
 * column's total height. It then hands each league to LeagueContent, which draws the card and
 * builds a deep link on click.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.domain.model.game.LeagueListDetailModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.viewmodel.GameLeagueWidgetViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf

/**
 * The widget's schemaData must be the game variant, or the cast below throws. The view model is
 * scoped to the activity, so all widgets under that activity observe the same instance.
 */
@Composable
fun GameLeagueVerticalWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onLeagueClick: (Uri) -> Unit = {},
    fragment: Fragment,
    viewModel: GameLeagueWidgetViewModel = viewModel(
        viewModelStoreOwner = fragment.requireActivity()
    )
) {

    val game = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataGame
    // The empty list is only the initial value, so the null branch is taken only once the LiveData
    // itself holds null.
    val gameState = viewModel.gameLeagues(game.sourceUrl.toString()).observeAsState(persistentListOf())

    if (gameState.value == null) {
        val leagueMap by viewModel.allLeagues().observeAsState(persistentMapOf())

        // A constant key runs the fetch once each time this branch enters composition; leaving the
        // branch and returning starts it again.
        LaunchedEffect(key1 = true) {
            viewModel.fetchLeagues(game.sourceUrl.toString())
        }

        // A null map or a missing key yields null or an empty list, so LeagueComponent keeps
        // showing the shimmer until this source URL's leagues arrive.
        LeagueComponent(
            leagueMap?.getOrDefault(game.sourceUrl.toString(), persistentListOf()),
            game,
            widget,
            fragment,
            viewModel,
            onLeagueClick
        )
    } else {
        LeagueComponent(gameState.value, game, widget, fragment, viewModel, onLeagueClick)
    }
}

@Composable
private fun LeagueComponent(
    leagues: ImmutableList<LeagueListDetailModel>?,
    game: MenuBuilderSchemaData.MenuBuilderSchemaDataGame,
    widget: MenuBuilderWidgetLocalizedModel,
    fragment: Fragment,
    viewModel: GameLeagueWidgetViewModel,
    onLeagueClick: (Uri) -> Unit = {},
) {
    // Width-to-height ratio of each league tile
    val aspectRatio = when (game.size) {
        "small" -> 0.64f
        "large" -> 1.882353f
        "medium" -> 3.2f
        else -> 3.2f
    }
    // A null or empty list falls through to the placeholder cards.
    if (!leagues.isNullOrEmpty()) {
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(tween(durationMillis = 2000)),
            exit = fadeOut(tween(durationMillis = 1000))
        ) {
            // Height is tile height times count plus one gap between each pair. For example, with
            // a 360dp screen, 32dp horizontal padding, ratio 3.2 and an 8dp gap, each tile is
            // 328/3.2 = 102.5dp, so three leagues give 307.5 + 2 × 8 = 323.5dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    // Total height of all tiles plus the gaps between them
                    .height(
                        ((LocalConfiguration.current.screenWidthDp.dp - dimensionResource(R.dimen.leagues_padding_horizontal)) / aspectRatio)
                            .times(leagues.size)
                            .plus(
                                dimensionResource(R.dimen.horizontal_game_padding)
                                    .times((leagues.size - 1))
                            )
                    )
                    .padding(horizontal = dimensionResource(R.dimen.standard_margin), vertical = 0.dp)
            ) {
                // isLast is true only for the final index, so just that card drops its bottom gap,
                // matching the size − 1 gaps counted in the height above.
                leagues.onEachIndexed { index, league ->
                    LeagueContent(
                        aspectRatio = aspectRatio,
                        league = league,
                        widget = widget,
                        fragment = fragment,
                        viewModel = viewModel,
                        isLast = leagues.size == index + 1,
                        onLeagueClick = onLeagueClick
                    )
                }
            }
        }
    } else {
        Shimmer(aspectRatio = aspectRatio)
    }
}

@Composable
private fun LeagueContent(
    aspectRatio: Float,
    league: LeagueListDetailModel,
    widget: MenuBuilderWidgetLocalizedModel,
    fragment: Fragment,
    viewModel: GameLeagueWidgetViewModel,
    isLast: Boolean,
    onLeagueClick: (Uri) -> Unit = {},
) {
    // This gap is the same dimension multiplied into the column height, so the two must stay in
    // step.
    val bottomPadding: Dp = if (isLast) 0.dp else dimensionResource(R.dimen.horizontal_game_padding)
    Card(
        modifier = Modifier
            .padding(bottom = bottomPadding)
            .fillMaxWidth()
            .aspectRatio(aspectRatio)
            .shadow(
                elevation = dimensionResource(R.dimen.standard_small_stroke),
                shape = RoundedCornerShape(dimensionResource(R.dimen.standard_margin_half)),
                spotColor = colorResource(id = R.color.colorComponent)
            )
            .clickable {
                // The click is recorded through the view model before the callback receives the
                // deep link; the league page reads its address from url: the games' address
                // beside the widget's leagues address.
                viewModel.onLeagueClick(league.gameId.toString())
                // substringBefore keeps the whole URL when "/league" is absent, and a null
                // sourceUrl becomes "" so url is just "/game". For example, "a/b/league/c" becomes
                // "a/b/game". Only url and title are encoded; the ids are inserted as they are.
                val deepLink =
                    "tlbx://shaLeague?url=${Uri.encode((widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataGame).sourceUrl.orEmpty().substringBefore("/league") + "/game")}&id=${league.id}&gameId=${league.gameId}&widgetId=${widget.id}&title=${Uri.encode(league.title.toString())}"
                onLeagueClick(Uri.parse(deepLink))
            }) {
        // A saturation of 0 removes all colour, giving a grayscale filter for expired leagues.
        val grayscale = ColorMatrix().apply {
            setToSaturation(0f) // 0 = gray, 1 = full color (default)
        }

        // expired counts only when it is exactly true; false or null leaves the image in full
        // colour.
        AsyncImage(
            model = league.background, contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
            colorFilter = if (league.expired == true) ColorFilter.colorMatrix(grayscale) else null,
        )
    }
}

@Composable
private fun Shimmer(aspectRatio: Float) {
    // The column has no fixed height, so it takes the height of its two padded cards.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.standard_margin), vertical = 0.dp)
    ) {
        // Two placeholders are always drawn, whatever the number of leagues to come, and each is
        // spaced by vertical padding rather than the gap used for real tiles.
        listOf(1, 2).forEach {
            Card(
                modifier = Modifier
                    .padding(vertical = dimensionResource(R.dimen.standard_large_margin))
                    .fillMaxWidth()
                    .aspectRatio(aspectRatio)
                    .shadow(
                        elevation = dimensionResource(R.dimen.standard_small_stroke),
                        shape = RoundedCornerShape(dimensionResource(R.dimen.standard_margin_half)),
                        spotColor = colorResource(id = R.color.colorComponent)
                    )
                    .background(
                        colorResource(id = R.color.mainBackgroundColor),
                        RoundedCornerShape(dimensionResource(R.dimen.standard_margin_half))
                    )
            ) {}
        }
    }
}
