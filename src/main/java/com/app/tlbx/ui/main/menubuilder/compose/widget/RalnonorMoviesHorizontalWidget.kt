package com.app.tlbx.ui.main.menubuilder.compose.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tlbx.R
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import com.app.tlbx.ui.main.menubuilder.compose.reusable.Tool
import com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorWidgetViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import sideimage.SideImageConfig
import sideimage.SideImageHeaderModel

@Composable
fun RalnonorMoviesHorizontalWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onShortcutClick: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _, _ -> },
    onWidgetClick: (MenuBuilderWidgetLocalizedModel) -> Unit = {},
    fragment: Fragment,
    ralnonorViewModel: RalnonorWidgetViewModel = viewModel(fragment),
) {
    // Unchecked cast: any other schema data type throws ClassCastException, so this widget must
    // only be given swiper schemas.
    val swiper = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper

    // The initial value is an empty list rather than null, so null here only comes from the view
    // model's LiveData itself.
    val ralnonorMedia: ImmutableList<RalnonorModel>? by ralnonorViewModel
        .getMediaList(swiper.id.toString())
        .observeAsState(persistentListOf<RalnonorModel>())

    // Both branches render the same row; only the source of the list differs, and a missing map
    // entry falls back to an empty list, which shows the shimmer.
    if (ralnonorMedia == null) {
        // No list for this row yet: read it from the shared media map and ask the view model to load it again.
        val ralnonorMediaMap: Map<String, ImmutableList<RalnonorModel>>? by ralnonorViewModel
            .getMediaLiveData()
            .observeAsState(persistentMapOf<String, ImmutableList<RalnonorModel>>())
        // The key is constant, so the retry runs once when this branch enters composition, not on
        // every recomposition; it starts again only if the branch leaves and re-enters.
        LaunchedEffect(true) {
            ralnonorViewModel.retryMedia(swiper.id.toString())
        }
        RalnonorMedias(
            medias = ralnonorMediaMap?.getOrDefault(swiper.id.toString(), persistentListOf()),
            swiper = swiper,
            widget = widget,
            onWidgetClick = onWidgetClick,
            onShortcutClick = onShortcutClick,
        )
    } else {
        RalnonorMedias(
            medias = ralnonorMedia,
            swiper = swiper,
            widget = widget,
            onWidgetClick = onWidgetClick,
            onShortcutClick = onShortcutClick,
        )
    }
}

@Composable
private fun RalnonorMedias(
    medias: ImmutableList<RalnonorModel>?,
    swiper: MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper,
    widget: MenuBuilderWidgetLocalizedModel,
    onWidgetClick: (MenuBuilderWidgetLocalizedModel) -> Unit,
    onShortcutClick: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
) {

    // The side image is only shown once there is at least one item; while loading or empty the row
    // gets no hero behaviour.
    val heroBehavior = if (medias != null && medias.isNotEmpty()) swiper.sideImageBehavior else null

    val backgroundColor = swiper.backgroundColor?.let { Color(it.toInt()) } ?: colorResource(id = R.color.default_background)

    // Width of one poster in pixels: three per screen width, minus one spacing and the two side paddings.
    val movieWidth = LocalContext.current.resources.displayMetrics.widthPixels.toFloat()
    // Worked example: on a 1080 px screen with 8 px spacing and 16 px side padding this gives
    // (1080 - 8 - 32) / 3 ≈ 346.7 px per poster; the same value sizes both the real tiles and the
    // shimmer placeholders.
    val movieItemWidth = (movieWidth -
        1 * with(LocalDensity.current) { dimensionResource(id = R.dimen.media_item_spacing_small).toPx() } -
        2 * with(LocalDensity.current) { dimensionResource(id = R.dimen.title_padding_right_left).toPx() }) / 3

    // The header height is 1.5 times the poster width, matching the 2:3 poster ratio, so the side
    // image lines up with one tile.
    val scheme = SideImageHeaderModel(
        widget.title,
        swiper.isHeader ?: false,
        swiper.isFooter ?: false,
        with(LocalDensity.current) { (3f * movieItemWidth / 2f).toDp() },
        backgroundColor,
        { onWidgetClick(widget) },
    )

    SideImageLazyRow(
        scheme = scheme,
        heroAlpha = SideImageConfig(
            "1",
            heroBehavior,
            swiper.backgroundGradientType
        ),
        peekingColumn = swiper.rowBackgroundColor?.let { Color(it.toInt()) },
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.media_item_spacing)),
        contentPadding = dimensionResource(id = R.dimen.media_item_spacing_small),
        content = {
            if (!medias.isNullOrEmpty()) {
                // Every generated shortcut has id 1, so the widget id passed with the click is
                // what tells rows apart, not the shortcut id.
                items(medias.toImmutableList()) { item ->
                    val type = if (item.type == "MOVIE") "tlbx://vgMovie" else "tlbx://vgSeries"
                    // Parameters are joined as plain text without encoding, so a url or title
                    // containing '&' or '=' becomes part of the query structure; a null title
                    // appears as the text "null".
                    val redirectUrl = type + "?url=" + item.url + "&itemId=" + item.id +
                        (if (widget.sendWidgetId == true) "&widgetId=" + widget.id else "") +
                        "&title=" + item.title
                    val shortcut = MenuBuilderShortcutLocalizedModel(
                        id = 1L,
                        title = item.title.toString(),
                        subtitle = null,
                        description = "",
                        imageUrl = item.gallery?.thumbnail.toString(),
                        background = "#269CB0D9",
                        useImage = true,
                        redirectUrl = redirectUrl,
                        showBadge = false,
                        imageGravity = item.gallery?.cover,
                        showTitle = true
                    )
                    Tool(
                        shortcut = shortcut,
                        modifier = Modifier
                            .width(with(LocalDensity.current) { movieItemWidth.toDp() })
                            .height(with(LocalDensity.current) { movieItemWidth.toDp() } * 3 / 2 + 30.dp),
                        backgroundColor = swiper.backgroundColor?.let { Color(it.toInt()) } ?: colorResource(id = R.color.default_background),
                        backgroundShapeFactor = 0.05f,
                        matchType = "2:3",
                        roundedCornerSize = dimensionResource(R.dimen.tile_corner_radius),
                        onItemClick = { onShortcutClick(shortcut, widget.id) }
                    )
                }
            } else {
                // An empty or missing list shows placeholder tiles instead of an empty row, so the
                // row keeps its height while loading.
                shimmer(movieItemWidth)
            }
        }
    )
}

private fun LazyListScope.shimmer(movieItemWidth: Float) {
    // Four placeholders cover three visible tiles plus a partly visible fourth.
    items(4) {
        Tool(
            shortcut = MenuBuilderShortcutLocalizedModel(
                id = 1L,
                title = "",
                subtitle = null,
                description = "",
                imageUrl = "",
                background = "#00ffffff",
                useImage = true,
                redirectUrl = "url",
            ),
            modifier = Modifier.width(with(LocalDensity.current) { movieItemWidth.toDp() }),
            backgroundColor = colorResource(id = R.color.default_background),
            backgroundShapeFactor = 0.05f,
            matchType = "2:3",
            roundedCornerSize = dimensionResource(R.dimen.tile_corner_radius),
            isLoading = true,
            onItemClick = { },
        )
    }
}
