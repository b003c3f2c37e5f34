/*
 * Renders a horizontal row of 16:9 banner shortcuts for a swiper widget, filled from a list the
 * view model loads for the swiper's source_url. The public composable observes that list. While
 * the list is empty, four shimmer placeholders fill the row. When the observed value is null, it
 * switches to a retry path that asks the view model to reload once and then reads the result from
 * a map keyed by source_url. Each loaded item becomes a MenuBuilderShortcutLocalizedModel with a
 * deep link, drawn as a banner with a gradient and title overlay, and every click goes back to the
 * caller with the widget id.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.Banner
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorWidgetViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import app.menubuilder.ui.HeaderModel
import app.menubuilder.ui.SideImageModel

/**
 * Retry path used when the plain list lookup yielded null; it triggers a reload and then shows
 * whatever the shared map holds for this swiper.
 */
@Composable
private fun RetryApiCall(
    swiper: MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper,
    viewModel: RalnonorWidgetViewModel,
    widget: MenuBuilderWidgetLocalizedModel,
    onWidgetClick: (MenuBuilderWidgetLocalizedModel) -> Unit,
    onShortcutClick: (MenuBuilderShortcutLocalizedModel, Long) -> Unit,
) {
    // Results are keyed by the swiper's list address (source_url), so one view model can serve several
    // swipers at once.
    val mappedData by viewModel.mediaLiveData.observeAsState(initial = persistentMapOf())
    // Keyed on a constant, so the reload is requested once when this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(true) {
        viewModel.onMediaRetryRequested(swiper.sourceUrl.orEmpty())
    }
    // A null map or a source_url not yet in the map gives null or an empty list, so the row keeps
    // showing shimmer placeholders until the retried list arrives.
    RalnonorBanner(
        items = mappedData?.getOrDefault(swiper.sourceUrl.orEmpty(), persistentListOf()),
        swiper = swiper,
        widget = widget,
        onWidgetClick = onWidgetClick,
        onShortcutClick = onShortcutClick
    )
}

/**
 * Builds the header and side-image models from the swiper's schema values and supplies the row
 * cells, using real banners when items exist and placeholders when they are null or empty.
 */
@Composable
private fun RalnonorBanner(
    items: ImmutableList<RalnonorModel>?,
    swiper: MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper,
    widget: MenuBuilderWidgetLocalizedModel,
    onWidgetClick: (MenuBuilderWidgetLocalizedModel) -> Unit,
    onShortcutClick: (MenuBuilderShortcutLocalizedModel, Long) -> Unit
) {
    // The side image behavior is passed on only once there are items; while loading it is null.
    val sideImageBehavior =
        if (!items.isNullOrEmpty()) swiper.sideImageBehavior else null

    // A header (text) color from the schema wins over the resource default.
    val background = swiper.textColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: colorResource(id = 2131101047)

    // Two thirds of the screen width, in pixels
    val desiredWidth = LocalContext.current.resources.displayMetrics.widthPixels * 0.66666667f
    // This equals the height of a 16:9 item of desiredWidth, e.g. a 1080 px screen gives 720 px
    // width and 9 * 720 / 16 = 405 px, converted to dp for the header's itemHeight.
    val cornerSize = LocalDensity.current.run { ((9 * desiredWidth) / 16).toDp() }

    // Title and show-more stay hidden when the schema leaves those flags null; show-more reports
    // the whole widget, not a single item.
    val showMoreState = HeaderModel(
        title = widget.title,
        isTitleVisible = swiper.showTitle ?: false,
        isShowMoreVisible = swiper.showMoreEnabled ?: false,
        itemHeight = cornerSize,
        color = background,
        onShowMoreClick = { onWidgetClick(widget) }
    )

    // The side image keeps a 1:1 ratio.
    val sideImageState = SideImageModel(
        imageAspectRatio = "1",
        sideImageBehavior = sideImageBehavior,
        sideImage = swiper.sideImage
    )

    // The row background is the schema's backgroundColor string parsed by
    // android.graphics.Color.parseColor, falling back to the default background resource.
    SideImageLazyRow(
        headerModel = showMoreState,
        sideImageModel = sideImageState,
        backgroundColor = swiper.backgroundColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: colorResource(id = R.color.default_background),
        arrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_small)),
        contentPadding = dimensionResource(id = R.dimen.padding_medium),
        content = {
            if (!items.isNullOrEmpty()) {
                // Each item becomes a shortcut whose click opens a deep link; the link is built by
                // string concatenation, with the url and title values encoded as query values.
                items(items.toImmutableList()) { item ->
                    // Deep link opening the movie or series page
                    val url =
                        "${
                            if (item.type == "MOVIE") "tlbx://vgMovie" else "tlbx://vgSeries"
                        }?url=${Uri.encode(item.apiUrl.toString())}&itemId=${item.id}&widgetId=${widget.id}&title=${Uri.encode(item.title.toString())}"

                    val data = MenuBuilderShortcutLocalizedModel(
                        id = 1L,
                        title = item.title.toString(),
                        iconUrl = item.gallery
                            ?.thumbnail
                            .toString(),
                        iconColor = "#269CB0D9",
                        url = url,
                        coverUrl = item.gallery?.cover,
                    )
                    // Each cell is desiredWidth wide at 16:9, e.g. 720 px wide and 405 px tall.
                    Box(
                        modifier = Modifier
                            .width(LocalDensity.current.run { desiredWidth.toDp() })
                            .aspectRatio(1.7777778f)
                            .clickable {
                                // The outer box and the inner banner both report the same data and
                                // widget id, so the caller sees the same click whichever of them
                                // handles the tap.
                                onShortcutClick(data, widget.id)
                            }
                    ) {
                        Banner(
                            Modifier.fillMaxSize(),
                            data,
                            true,
                            true,
                            onClick = {
                                onShortcutClick(data, widget.id)
                            }
                        )
                        // At an 8:3 ratio this overlay is three eighths of the width tall, e.g.
                        // 270 of the 405 px, i.e. the bottom two thirds of the banner, under the
                        // title.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.BottomStart)
                                .aspectRatio(2.6666667f)
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            colorResource(id = 2131101067),
                                            colorResource(id = R.color.blue_grey_light_line),
                                            colorResource(id = R.color.box_stroke_color_disable)
                                        )
                                    ),
                                    shape = RoundedCornerShape(dimensionResource(id = 2131165289))
                                )
                        )
                        // Declared after the gradient so it is drawn above it; long titles stop at
                        // two lines with an ellipsis.
                        AppText(
                            Modifier
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.padding_small),
                                    vertical = dimensionResource(id = 2131165878)
                                )
                                .fillMaxWidth()
                                .align(Alignment.BottomStart),
                            text = item.title.toString(),
                            overflow = TextOverflow.Ellipsis,
                            color = Color.White,
                            maxLines = 2
                        )
                    }
                }
            } else {
                // Runs for both null and empty lists, so loading and an empty result look the
                // same.
                shimmer(desiredWidth)
            }
        }
    )
}

/**
 * Entry point: picks the normal or the retry path from the list LiveData the view model returns
 * for this swiper's source_url.
 */
@Composable
fun RalnonorBannersHorizontalWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onShortcutClick: (MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit = { _, _ -> },
    onWidgetClick: (MenuBuilderWidgetLocalizedModel) -> Unit = {},
    fragment: Fragment,
    onUriClick: (Uri) -> Unit = { },
    viewModel: RalnonorWidgetViewModel = viewModel(fragment)
) {
    // The widget's schema data must be the swiper variant; any other schema type makes this cast
    // throw.
    val swiper = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper

    // The empty initial value means the first frame shows placeholders rather than the retry path;
    // only a null held by the LiveData leads to retrying.
    val mediaList by viewModel.getMediaList(swiper.sourceUrl.orEmpty()).observeAsState(initial = persistentListOf())

    // Null stands for a failed or missing list here, while an empty list still means loading.
    if (mediaList == null) {
        RetryApiCall(swiper, viewModel, widget, onWidgetClick, onShortcutClick)
    } else {
        RalnonorBanner(swiper = swiper, items = mediaList, widget = widget, onWidgetClick = onWidgetClick, onShortcutClick = onShortcutClick)
    }
}

// Placeholder banners shown while there are no items to display
private fun LazyListScope.shimmer(itemWidth: Float) {
    // Four fixed placeholder cells, matching the real banner size so the row does not jump when
    // items arrive.
    items(4) {
        val data = MenuBuilderShortcutLocalizedModel(
            id = 1L,
            title = "",
            iconUrl = "",
            iconColor = "#00ffffff",
            url = "url"
        )
        // The banner gets blank data and a no-op click; the placeholder modifier covers it with a
        // shimmering rounded block.
        Banner(
            Modifier
                .width(LocalDensity.current.run { itemWidth.toDp() })
                .aspectRatio(1.7777778f)
                .placeholder(
                    visible = true,
                    color = colorResource(id = 2131100089),
                    shape = RoundedCornerShape(dimensionResource(id = 2131165289)),
                    highlight = PlaceholderHighlight.shimmer()
                ),
            data,
            true,
            true,
            onClick = {}
        )
    }
}
