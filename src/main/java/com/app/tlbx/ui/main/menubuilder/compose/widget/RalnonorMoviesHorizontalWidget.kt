/*
 * Renders a horizontal row of movie and series posters for a menu-builder swiper widget, fed by a
 * list the view model keeps per source URL. RalnonorMoviesHorizontalWidget observes that list.
 * When the list is null, it reads the view model's shared media map instead and asks once for a
 * reload. It then passes the list to RalnonorMedias, which sizes posters at three per screen width
 * and builds the header and side image. Each item becomes a shortcut whose deep link carries the
 * item's URL, id, widget id and title, and a null or empty list shows four shimmer placeholders.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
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
import com.app.tlbx.ui.main.menubuilder.compose.reusable.ToolComponent
import com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorWidgetViewModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import app.menubuilder.ui.HeaderModel
import app.menubuilder.ui.SideImageModel

/**
 * Entry composable. The default view model is scoped to the given fragment, so all widgets under
 * that fragment share one instance and its per-URL lists; clicks go to the callbacks, which do
 * nothing by default.
 */
@Composable
fun RalnonorMoviesHorizontalWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onShortcutClick: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _, _ -> },
    onWidgetClick: (MenuBuilderWidgetLocalizedModel) -> Unit = {},
    fragment: Fragment,
    ralnonorViewModel: RalnonorWidgetViewModel = viewModel(fragment),
) {
    // Unchecked cast: any other schema data type throws ClassCastException, so this widget must
    // only be given swiper schemas. The row's list is read at the schema's source_url.
    val swiper = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper

    // The initial value is an empty persistent list, so before the LiveData emits, this reads as
    // empty, not null. Null appears only when the LiveData itself holds null, and only then does
    // the fallback branch run.
    val ralnonorMedia: ImmutableList<RalnonorModel>? by ralnonorViewModel
        .getMediaList(swiper.sourceUrl.orEmpty())
        .observeAsState(persistentListOf<RalnonorModel>())

    if (ralnonorMedia == null) {
        // No list for this row yet: read it from the shared media map and ask the view model to load it again.
        val ralnonorMediaMap: Map<String, ImmutableList<RalnonorModel>>? by ralnonorViewModel
            .mediaLiveData
            .observeAsState(persistentMapOf<String, ImmutableList<RalnonorModel>>())
        // Keyed on a constant, so the retry runs once while this branch stays composed, and runs
        // again only if the branch leaves composition and comes back.
        LaunchedEffect(true) {
            ralnonorViewModel.onMediaRetryRequested(swiper.sourceUrl.orEmpty())
        }
        // A URL with no entry in the map gives an empty list, and a null map gives null; both make
        // RalnonorMedias show shimmer tiles.
        RalnonorMedias(
            medias = ralnonorMediaMap?.getOrDefault(swiper.sourceUrl.orEmpty(), persistentListOf()),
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

/**
 * Lays out the header, side image and poster row for one swiper; null or empty medias yield
 * placeholders.
 */
@Composable
private fun RalnonorMedias(
    medias: ImmutableList<RalnonorModel>?,
    swiper: MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper,
    widget: MenuBuilderWidgetLocalizedModel,
    onWidgetClick: (MenuBuilderWidgetLocalizedModel) -> Unit,
    onShortcutClick: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
) {

    // The side image behavior is applied only when there are items, so the placeholder row is
    // drawn without it.
    val heroBehavior = if (medias != null && medias.isNotEmpty()) swiper.sideImageBehavior else null

    // A colour string that parseColor cannot read throws; a null colour falls back to the default
    // background resource.
    val backgroundColor = swiper.backgroundColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: colorResource(id = R.color.default_background)

    // Width of one poster in pixels: three per screen width, minus one spacing and the two side paddings.
    val movieWidth = LocalContext.current.resources.displayMetrics.widthPixels.toFloat()
    // Example: a 1080px screen with 8px small spacing and 16px side padding gives (1080 - 8 - 32)
    // / 3 ≈ 346.7px per poster.
    val movieItemWidth = (movieWidth -
        1 * with(LocalDensity.current) { dimensionResource(id = R.dimen.media_item_spacing_small).toPx() } -
        2 * with(LocalDensity.current) { dimensionResource(id = R.dimen.title_padding_right_left).toPx() }) / 3

    // The fourth argument is 3/2 of the poster width, which is the height of a 2:3 poster; 346.7px
    // gives 520px, converted to dp. Missing flags count as false, and a missing text colour as
    // Unspecified.
    val scheme = HeaderModel(
        widget.title,
        swiper.showTitle ?: false,
        swiper.showMoreEnabled ?: false,
        with(LocalDensity.current) { (3f * movieItemWidth / 2f).toDp() },
        swiper.textColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: Color.Unspecified,
        { onWidgetClick(widget) },
    )

    SideImageLazyRow(
        headerModel = scheme,
        sideImageModel = SideImageModel(
            "1",
            heroBehavior,
            swiper.sideImage,
        ),
        backgroundColor = backgroundColor,
        arrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.media_item_spacing)),
        contentPadding = dimensionResource(id = R.dimen.media_item_spacing_small),
        content = {
            if (!medias.isNullOrEmpty()) {
                // Only a type of exactly "MOVIE" links to the movie screen; any other value, null
                // included, links to the series screen.
                items(medias.toImmutableList()) { item ->
                    val type = if (item.type == "MOVIE") "tlbx://vgMovie" else "tlbx://vgSeries"
                    // The url and title are percent-encoded so that '&' or '=' stay inside their
                    // values; a null title is passed as an empty value.
                    val redirectUrl = type + "?url=" + Uri.encode(item.apiUrl.orEmpty()) + "&itemId=" + item.id +
                        "&widgetId=" + widget.id + "&title=" + Uri.encode(item.title.orEmpty())
                    // Every shortcut gets id 1 and the same icon colour. Unlike the encoded URL
                    // value, a null title becomes the text "null" here, and a missing thumbnail
                    // gives an empty icon URL.
                    val shortcut = MenuBuilderShortcutLocalizedModel(
                        id = 1L,
                        title = item.title.toString(),
                        iconUrl = item.gallery?.thumbnail?.toString().orEmpty(),
                        iconColor = "#269CB0D9",
                        url = redirectUrl,
                        coverUrl = item.gallery?.cover,
                    )
                    // Tile height is the poster's 2:3 height plus a fixed 30dp; e.g. 132dp wide
                    // gives 198dp + 30dp = 228dp. The border uses the row's background colour at
                    // 5% alpha.
                    ToolComponent(
                        item = shortcut,
                        modifier = Modifier
                            .width(with(LocalDensity.current) { movieItemWidth.toDp() })
                            .height(with(LocalDensity.current) { movieItemWidth.toDp() } * 3 / 2 + 30.dp),
                        borderColor = swiper.backgroundColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: colorResource(id = R.color.default_background),
                        borderAlpha = 0.05f,
                        ratio = "2:3",
                        cornerRadius = dimensionResource(R.dimen.tile_corner_radius),
                        onClick = { onShortcutClick(shortcut, widget.id) }
                    )
                }
            } else {
                shimmer(movieItemWidth)
            }
        }
    )
}

/**
 * Adds four fixed placeholder tiles at poster width. Only the width is set, so the height comes
 * from ToolComponent with the 2:3 ratio; clicks do nothing.
 */
private fun LazyListScope.shimmer(movieItemWidth: Float) {
    items(4) {
        ToolComponent(
            item = MenuBuilderShortcutLocalizedModel(
                id = 1L,
                title = "",
                iconUrl = "",
                iconColor = "#00ffffff",
                url = "url",
            ),
            modifier = Modifier.width(with(LocalDensity.current) { movieItemWidth.toDp() }),
            borderColor = colorResource(id = R.color.default_background),
            borderAlpha = 0.05f,
            ratio = "2:3",
            cornerRadius = dimensionResource(R.dimen.tile_corner_radius),
            isShimmer = true,
            onClick = { },
        )
    }
}
