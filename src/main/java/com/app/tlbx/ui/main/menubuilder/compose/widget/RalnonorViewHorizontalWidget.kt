/*
 * Renders a horizontal row of up to ten media the user has already played, each card opening a
 * player deep link when tapped. RalnonorViewHorizontalWidget asks the view model to load the
 * played list once and collects it; only when the list is non-empty does it hand the list to
 * RalnonorMedias. That function sizes the cards from the screen width, builds a header state and
 * one card per media inside SideImageLazyRow, and overlays a progress bar showing how much of each
 * media was watched. The shimmer extension fills the row with four loading cards when the list it
 * receives is empty.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.ralnonor.RalnonorPlayedModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRow
import com.app.tlbx.ui.main.menubuilder.compose.reusable.Tool
import com.app.tlbx.ui.main.menubuilder.compose.reusable.ToolContent
import com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorWidgetViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import sideimage.ShortcutState
import sideimage.ShowMoreState

@Composable
fun RalnonorViewHorizontalWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onItemClick: (item: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit = { _, _ -> },
    onHeaderClick: (uri: Uri) -> Unit = {},
    fragment: Fragment,
    model: RalnonorWidgetViewModel = viewModel(fragment)
) {
    // Unchecked cast: a widget whose data is any other schema type throws ClassCastException here,
    // so this composable must only be used for swiper widgets.
    val swiper = widget.data as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper

    // Load watched media
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the load runs once each time the widget enters composition, not on
        // every recomposition.
        model.loadWatchedMedia()
    }

    // Get Media from ViewModel
    val playedList by model.playedList.collectAsStateWithLifecycle()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED.
    val playedListSize = playedList.size


    // Nothing at all is drawn until the view model publishes at least one played item.
    if (playedListSize > 0) {
        RalnonorMedias(
            playedList,
            swiper,
            widget,
            onHeaderClick,
            onItemClick,
            model,
            fragment
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun RalnonorMedias(
    list: List<RalnonorPlayedModel>,
    swiper: MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper,
    widget: MenuBuilderWidgetLocalizedModel,
    onHeaderClick: (uri: Uri) -> Unit = {},
    onItemClick: (item: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
    model: RalnonorWidgetViewModel,
    fragment: Fragment
) {
    // The swiper's side image behaviour becomes the content padding of the row's ShortcutState.
    val leftRightContentPadding = if (list.isNotEmpty()) swiper.sideImageBehavior else null
    // A colour from the schema wins; otherwise a colour resource is used. The same colour is
    // reused as the title text colour on every card below.
    val headerBackground = swiper.backgroundColor?.let { Color(it) } ?: colorResource(id = 2131101047)
    // itemWidth doubles as the number of visible cards, and itemWidth / itemHeight gives the 3:2
    // ratio used for the header.
    val itemWidth = 3f
    val itemHeight = 2f
    // The screen width minus the start padding and the gaps between visible cards, split evenly.
    // For a 1080 px screen, 48 px padding and 24 px spacing: 1080 - 48 - 24 * 2 = 984, and 984 / 3
    // = 328 px per card.
    val swiperItemWidth = run {
        val metrics = LocalContext.current.resources.displayMetrics
        val screenWidth = metrics.widthPixels.toFloat()

        val startPadding = with(LocalDensity.current) { dimensionResource(id = 2131165876).toPx() }
        val itemSpacing = with(LocalDensity.current) { dimensionResource(id = 2131165867).toPx() }
        val numberOfItemsVisible = itemWidth
        val listItemWidth = screenWidth - startPadding - (itemSpacing * (numberOfItemsVisible - 1))

        listItemWidth / numberOfItemsVisible
    }
    // The header is 1.5 times a card's width; with the 328 px card above it is 492 px, converted
    // to dp.
    val headerWidth = with(LocalDensity.current) { (swiperItemWidth * (itemWidth / itemHeight)).toDp() }

    // Show more appears only when the schema enables it and there are more than ten items, because
    // the row below shows at most ten; tapping it sends the history deep link to onHeaderClick.
    SideImageLazyRow(
        header = ShowMoreState(
            title = widget.title,
            showTitle = swiper.showTitle ?: false,
            showMore = (swiper.showMore
                ?: false) && list.size > 10,
            width = headerWidth,
            backgroundColor = headerBackground,
            onShowMoreClick = { onHeaderClick(Uri.parse("tlbx://tmkHistory")) }
        ),
        shortcutState = ShortcutState(
            shortcutId = "1",
            contentPadding = leftRightContentPadding,
            sideSpaceType = swiper.sideSpaceType
        ),
        textColor = swiper.textColor?.let { Color(it) },
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = 2131165878)),
        contentPadding = dimensionResource(id = 2131165876)
    ) {
        if (list.isNotEmpty()) {
            // Only the first ten items are shown, wrapped as an ImmutableList before being handed
            // to items.
            val cappedList = list
                .take(10)
                .toMutableList()
                .toImmutableList()

            // The url, title, image, sb, sbe and baseUrl values are Uri-encoded so that characters
            // such as & or = in them cannot break the query string. position, interval and the
            // widget id are appended as they are. Optional parameters are added only when present,
            // and widgetId only when the widget asks for it.
            items(cappedList) { media ->
                // Deep link that opens the general player for this media
                var link = "tlbx://generalPlayer?url=" + Uri.encode(media.url) +
                    (if (widget.sendWidgetId == true) "&widgetId=" + widget.id else "") +
                    "&title=" + Uri.encode(media.title) + "&id=" + media.id + "&image=" + Uri.encode(media.image)
                link += "&position=" + media.position
                if (!media.sb.isNullOrEmpty()) {
                    link += "&sb=" + Uri.encode(media.sb)
                }
                if (!media.sbe.isNullOrEmpty()) {
                    link += "&sbe=" + Uri.encode(media.sbe)
                }
                if (!media.baseUrl.isNullOrEmpty()) {
                    link += "&baseUrl=" + Uri.encode(media.baseUrl)
                }
                if (media.interval != null) {
                    link += "&interval=" + media.interval
                }
                if (media.needSb == true) {
                    link += "&needSb=true"
                }

                // Each card gets a throwaway shortcut with id 1L whose action is the player link.
                // This lets the shared ToolContent and onItemClick handle media cards like any
                // other shortcut.
                val shortcut = MenuBuilderShortcutLocalizedModel(
                    id = 1L,
                    title = media.title.toString(),
                    subtitle = null,
                    description = "",
                    image = media.image.toString(),
                    backgroundColor = "#269CB0D9",
                    isVisible = true,
                    action = link,
                    requiresLogin = false,
                    showTitle = true
                )
                // The same pixel width from swiperItemWidth is converted to dp for each card.
                val itemWidthDp = with(LocalDensity.current) { swiperItemWidth.toDp() }

                // The Box clips to 5 percent rounded corners, so the overlaid progress bar is cut
                // to the card's shape.
                Box(
                    modifier = Modifier
                        .width(itemWidthDp)
                        .clip(RoundedCornerShape(5))
                ) {
                    // remember is scoped to this item's slot, so each card keeps its own
                    // interaction source across recompositions.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The card height is the 2:3 image height (width * 3 / 2) plus 30 dp for the
                    // gap and the title line. A null indication removes the ripple.
                    Column(
                        modifier = Modifier
                            .width(itemWidthDp)
                            .height(itemWidthDp * 3 / 2 + 30.dp)
                            .clickable(interactionSource = interactionSource, indication = null) {
                                // A null isClickable counts as clickable; only an explicit false
                                // blocks the tap. The callback runs in the fragment's
                                // lifecycleScope, so it is cancelled if the fragment is destroyed.
                                if (shortcut.isClickable != false) {
                                    fragment.lifecycleScope.launch {
                                        onItemClick(shortcut, widget.id)
                                    }
                                }
                            },
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The image is drawn at a 2:3 ratio on a 5 percent opaque background, in
                        // its loaded (not loading) state.
                        ToolContent(
                            shortcut = shortcut,
                            backgroundOpacity = 0.05f,
                            imagesRatio = "2:3",
                            cornerRadius = dimensionResource(id = 2131165880),
                            isLoading = false
                        )
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(id = 2131165878))
                        )
                        // Titles are limited to one line; basicMarquee scrolls text that is too
                        // long instead of cutting it off.
                        AppText(
                            modifier = Modifier
                                .placeholder(
                                    visible = false,
                                    color = colorResource(id = 2131100089),
                                    highlight = PlaceholderHighlight.shimmer()
                                )
                                .basicMarquee(),
                            text = shortcut.title,
                            textAlign = TextAlign.Center,
                            color = headerBackground,
                            maxLines = 1
                        )
                    }
                    // Watched progress of the media
                    if (media.position != null) {
                        // Drawn after the Column inside the Box, so the bar overlays the top edge
                        // of the card. A missing duration shows no progress; position 30000 of duration
                        // 120000 gives 0.25.
                        LinearProgressIndicator(
                            progress = media.duration?.takeIf { it > 0L }
                                ?.let { (media.position ?: 0L).toFloat() / it } ?: 0f,
                            modifier = Modifier
                                .fillMaxWidth()
                                .alpha(0.8f)
                                .align(Alignment.TopCenter),
                            color = colorResource(id = 2131100938),
                            backgroundColor = colorResource(id = 2131100937)
                        )
                    }
                }
            }
        } else {
            // Shows loading cards of the same width when the list passed in is empty.
            shimmer(swiperItemWidth)
        }
    }
}

// Placeholder items shown while there is no media
private fun LazyListScope.shimmer(swiperItemWidth: Float) {
    // Four placeholder Tools with empty titles and images and a transparent background, drawn with
    // isLoading true and an onClick that does nothing.
    items(4) {
        Tool(
            shortcut = MenuBuilderShortcutLocalizedModel(
                id = 1L,
                title = "",
                subtitle = null,
                description = "",
                image = "",
                backgroundColor = "#00ffffff",
                isVisible = true,
                action = "url"
            ),
            modifier = Modifier.width(with(LocalDensity.current) { swiperItemWidth.toDp() }),
            backgroundColor = colorResource(id = 2131101047),
            backgroundOpacity = .15f,
            imagesRatio = "2:3",
            cornerRadius = dimensionResource(id = 2131165880),
            isLoading = true,
            onClick = {},
        )
    }
}
