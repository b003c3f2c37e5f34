package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import app.menubuilder.ui.HeaderModel
import app.menubuilder.ui.SideImageModel
import com.app.tlbx.R
import com.app.tlbx.domain.model.game.GameInfoModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.ShortcutTool
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import com.app.tlbx.ui.main.menubuilder.viewmodel.GameWidgetViewModel

/**
 * The view model is scoped to the fragment's activity, so every GameWidget in that activity shares
 * one GameWidgetViewModel and its cached data.
 */
@Composable
fun GameWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onUriChanged: (Uri) -> Unit = {},
    onModelSelected: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _: MenuBuilderShortcutLocalizedModel, _: Long -> },
    fragment: Fragment,
    model: GameWidgetViewModel = viewModel(
        modelClass = GameWidgetViewModel::class.java, viewModelStoreOwner = fragment.requireActivity()
    ),
) {
    // The as-cast throws if the widget carries any other schema variant, so only game widgets may
    // be passed here.
    val gameData = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataGame
    // The initial value is an empty list, so value is null only when the LiveData itself emits
    // null.
    val gameList = model.onGameListRequested("${gameData.sourceUrl}").observeAsState(listOf())
    if (gameList.value == null) {
        val staticValueList = model.gameLiveData.observeAsState(mapOf())
        // With a constant key the retry starts once when this branch enters composition and is not
        // relaunched on recomposition.
        LaunchedEffect(key1 = true) { model.onVideoRetryRequested("${gameData.sourceUrl}") }
        // A null map or a missing URL key both give an empty list, which makes GameComponent show
        // shimmer placeholders.
        val listOfGameInfos =
            readGameMap(staticValueList)?.getOrDefault("${gameData.sourceUrl}", listOf()) ?: listOf()
        GameComponent(listOfGameInfos, gameData, widget, model, onModelSelected) {
            model.onShowMoreClick()
            // The source URL and title are encoded so that characters such as & or = in them
            // cannot split the query string.
            val uri =
                "tlbx://shaInfiniteGame?url=${Uri.encode(gameData.sourceUrl)}&widgetId=${widget.id}&title=${Uri.encode(widget.title)}"
            onUriChanged(Uri.parse(uri))
        }
    } else {
        // Here the list is non-null, so the fallback only satisfies the nullable type.
        val list = gameList.value ?: listOf()
        GameComponent(list, gameData, widget, model, onModelSelected) {
            model.onShowMoreClick()
            val uri =
                "tlbx://shaInfiniteGame?url=${Uri.encode(gameData.sourceUrl)}&widgetId=${widget.id}&title=${Uri.encode(widget.title)}"
            onUriChanged(Uri.parse(uri))
        }
    }
}

/**
 * Returns the state's current value and does not filter it, so a null emission passes straight
 * through.
 */
private fun readGameMap(gameState: State<Map<String, List<GameInfoModel>>?>): Map<String, List<GameInfoModel>>? {
    return gameState.value
}

@Composable
private fun GameComponent(
    gameList: List<GameInfoModel>,
    gameData: MenuBuilderSchemaData.MenuBuilderSchemaDataGame,
    widget: MenuBuilderWidgetLocalizedModel,
    model: GameWidgetViewModel,
    onModelSelected: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _: MenuBuilderShortcutLocalizedModel, _: Long -> },
    onShowMoreClick: () -> Unit = {},
) {
    val margin = dimensionResource(id = R.dimen.margin_very_small)
    val marginXL = dimensionResource(id = R.dimen.margin_large)
    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels
    val density = LocalDensity.current
    val contentCount = "2.8"
    // Fits 2.8 items across the screen after the two outer large margins and 1.8 gaps between
    // items. For example, with 1080 px width, 48 px large margin and 12 px small margin, the
    // result is (1080 − 96 − 21.6) / 2.8 ≈ 343.7 px.
    val itemWidth: Float =
        (screenWidth - 2 * with(density) { marginXL.toPx() } - (contentCount.toFloat() - 1) * with(
            density
        ) { margin.toPx() }) / contentCount.toFloat()
    val widthToHeightRatio = "1"
    val ratioArray = widthToHeightRatio.split(":")
    require(ratioArray.size == 1 || ratioArray.size == 2)
    // "W:H" gives W/H, and a single number is divided by 1. "1" gives 1, and "16:9" would give
    // about 1.78.
    val ratio =
        ratioArray[0].toFloat() / if (ratioArray.size == 2) ratioArray[1].toFloat() else 1F
    // The fourth argument is itemWidth divided by the ratio, in dp. Elvis binds tighter than &&,
    // so "show more" appears only when enabled and there are more than 9 games.
    val slot = HeaderModel(
        widget.title,
        gameData.showTitle ?: true,
        gameData.showMoreEnabled ?: false && (gameList.size > 9),
        with(density) { (itemWidth / ratio).toDp() },
        hexColor(gameData.textColor) ?: colorResource(id = R.color.text_color_black_white),
        onShowMoreClick
    )
    // The width is computed in pixels and converted to dp because Modifier.width takes Dp.
    val itemWidthDp = with(density) { itemWidth.toDp() }
    val itemColor = hexColor(gameData.textColor) ?: colorResource(id = R.color.text_color_black_white)
    SideImageLazyRow(
        headerModel = slot,
        sideImageModel = SideImageModel("1", gameData.sideImageBehavior, gameData.sideImage),
        backgroundColor = hexColor(gameData.backgroundColor) ?: Color.Transparent,
        arrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_tiny)),
        contentPadding = dimensionResource(id = R.dimen.margin_small)
    ) {
        // An empty list renders four shimmer placeholders instead of games.
        if (gameList.isNotEmpty()) gameItems(
            itemWidth = itemWidthDp,
            itemColor = itemColor,
            gameList = gameList,
            widgetId = widget.id,
            sourceUrl = gameData.sourceUrl ?: "",
            model = model,
            onModelSelected = { onModelSelected(it, widget.id) }
        ) else shimmer(itemWidthDp)
    }
}

/** A schema colour, written as hex text ("#AARRGGBB") in the menu data; null when absent. */
private fun hexColor(hex: String?): Color? = hex?.let { Color(android.graphics.Color.parseColor(it)) }

/**
 * Placeholder items have an empty click handler, so tapping them does nothing.
 */
private fun LazyListScope.shimmer(itemWidth: Dp) {
    items(4) {
        ShortcutTool(
            MenuBuilderShortcutLocalizedModel(
                1,
                "",
                null,
                "",
                "",
                "#00ffffff",
                true,
                url = "url"
            ),
            modifier = Modifier.width(itemWidth),
            itemColor = colorResource(id = R.color.text_color_black_white),
            cornerRadius = 0.15f,
            itemRatio = "1:1",
            itemPadding = dimensionResource(id = R.dimen.margin_small),
            shimmerVisible = true
        ) {
        }
    }
}

private fun LazyListScope.gameItems(
    itemWidth: Dp,
    itemColor: Color,
    gameList: List<GameInfoModel>,
    sourceUrl: String,
    widgetId: Long,
    model: GameWidgetViewModel,
    onModelSelected: (MenuBuilderShortcutLocalizedModel) -> Unit
) {
    // Each game becomes a shortcut whose link carries the encoded source URL, the game id, the
    // widget id and the encoded game name.
    items(gameList) { game ->
        val item = MenuBuilderShortcutLocalizedModel(
            1,
            "${game.gameName}",
            null,
            "",
            "${game.iconPictureLink}",
            "#269CB0D9",
            true,
            null,
            null,
            null,
            "tlbx://shaGame?url=${Uri.encode(sourceUrl)}&id=${game.gameId}&widgetId=${widgetId}&title=${Uri.encode(game.gameName)}",
            null,
            false,
            null,
            "",
            true
        )
        // On a click, the view model receives the game id as text before the caller gets the
        // shortcut model.
        ShortcutTool(
            item,
            modifier = Modifier.width(itemWidth),
            itemColor = itemColor,
            cornerRadius = 0.15f,
            itemRatio = "1",
            itemPadding = dimensionResource(id = R.dimen.margin_small),
            onClick = {
                model.onGameClick("${game.gameId}")
                onModelSelected(item)
            }
        )
    }
}
