/*
 * Shows a menu-builder swiper widget as an auto-advancing banner carousel, fed by
 * RalnonorWidgetViewModel from the widget's source URL. RalnonorBannersPagerWidget chooses between
 * the per-URL list and the shared media map. RalnonorPager draws the header and turns each
 * RalnonorModel into a deep-link shortcut, or shows a Shimmer placeholder when there is nothing to
 * show. Content sizes the pager from the banner size and lays a page indicator over it; the two
 * share one PagerState. PagerContent draws each page and advances on a timer, and a tapped banner
 * is reported upward together with the widget id.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import com.app.tlbx.R
import com.app.tlbx.core.compose.Text
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.Banner
import com.app.tlbx.ui.main.menubuilder.compose.reusable.Header
import com.app.tlbx.ui.main.menubuilder.viewmodel.RalnonorWidgetViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import app.menubuilder.ui.HeaderModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun RalnonorBannersPagerWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onShortcutSelected: (shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit = { _, _ -> },
    onWidgetSelected: (widget: MenuBuilderWidgetLocalizedModel) -> Unit = {},
    fragment: Fragment,
    viewModel: RalnonorWidgetViewModel = viewModel(fragment)
) {

    // The cast is unchecked: a widget whose schemaData is any other subtype throws
    // ClassCastException here.
    val widgetData = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper


    // Because the initial value is an empty list, the first pass sees an empty list rather than
    // null, which leads to the shimmer. The fallback below only runs once the LiveData actually
    // holds null.
    val restricted = viewModel.getMediaList(
        widgetData.sourceUrl.orEmpty()
    ).observeAsState(persistentListOf()).value

    // When there is no per-list result, the data comes from the shared media map, and the
    // fetch is requested once.
    if (restricted == null) {
        val shortcutsObserveAsState = viewModel.mediaLiveData.observeAsState(persistentMapOf())

        // With a constant key, the retry runs once each time this branch enters composition.
        // Recompositions within the branch do not repeat it.
        LaunchedEffect(key1 = true, block = {
            viewModel.onMediaRetryRequested(
                widgetData.sourceUrl.orEmpty()
            )
        })

        val map = shortcutsObserveAsState.value


        RalnonorPager(
            widget,
            widgetData,
            onWidgetSelected,
            map?.getOrDefault(widgetData.sourceUrl.orEmpty(), persistentListOf()),
            onShortcutSelected
        )
    } else {
        RalnonorPager(
            widget,
            widgetData,
            onWidgetSelected,
            restricted,
            onShortcutSelected
        )
    }

}

@Composable
private fun RalnonorPager(
    widget: MenuBuilderWidgetLocalizedModel,
    widgetData: MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper,
    onWidgetSelected: (widget: MenuBuilderWidgetLocalizedModel) -> Unit,
    listItems: ImmutableList<RalnonorModel>?,
    onShortcutSelected: (shortcut: MenuBuilderShortcutLocalizedModel, widgetId: Long) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        val text = widget.title
        // A missing show_title or show_more_enabled flag means the title or "show more" arrow is hidden.
        val displayText = widgetData.showTitle ?: false
        val rightLabelVisible = widgetData.showMoreEnabled ?: false
        // text_color is a hex colour. When it is absent, the blue_500 resource is used.
        val rightLabelColor =
            widgetData.textColor?.let { Color(android.graphics.Color.parseColor(it)) } ?: colorResource(R.color.blue_500)

        Header(
            HeaderModel(
                title = text,
                isTitleVisible = displayText,
                isShowMoreVisible = rightLabelVisible,
                color = rightLabelColor,
                onShowMoreClick = {
                    onWidgetSelected.invoke(widget)
                },
            )
        )

        // An empty list is treated the same as no data, so a source with no items keeps showing
        // the loading placeholder.
        if (listItems == null || listItems?.isEmpty() == true) {
            Shimmer(widgetData.size)
        } else {

            // Every shortcut gets id 1L, so only its url tells items apart. Type "MOVIE" opens
            // vgMovie and any other type opens vgSeries. The url and title parameters are
            // Uri-encoded, so a title "A&B" becomes "A%26B" and cannot split the query. itemId and
            // widgetId are added as they are.
            val shortcuts = listItems.map { item ->

                val deepLink =
                    if (item.type == "MOVIE") "tlbx://vgMovie" else "tlbx://vgSeries"

                MenuBuilderShortcutLocalizedModel(
                    id = 1L,
                    title = item.title.toString(),
                    iconUrl = item.gallery?.thumbnail.toString(),
                    iconColor = "#269CB0D9",
                    url = deepLink + "?url=${Uri.encode(item.apiUrl.toString())}&itemId=${item.id}&widgetId=${widget.id}&title=${Uri.encode(item.title.toString())}",
                    coverUrl = item.gallery?.cover,
                )
            }.toImmutableList()


            // Content reports only the shortcut; the widget id is attached here before it reaches
            // the caller.
            Content(
                shortcuts = shortcuts,
                onShortcutSelected = {
                    onShortcutSelected(it, widget.id)
                },
                label = widgetData.size
            )

        }

    }


}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(
    shortcuts: ImmutableList<MenuBuilderShortcutLocalizedModel>,
    onShortcutSelected: (shortcut: MenuBuilderShortcutLocalizedModel) -> Unit,
    label: String?,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.dp_8)
            )
            .shadow(
                elevation = dimensionResource(id = R.dimen.banner_elevation),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.banner_radius)),
                spotColor = colorResource(id = R.color.bgColor2)
            ),
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.banner_radius))
    ) {
        // The pager at the banner size's width:height ratio, the indicator over its bottom edge
        // (constraintlayout-compose is not served: a Box lays the two out).
        Box {

            // The same state drives both the pager and the indicator, so the highlighted bar
            // follows the visible page.
            val pagerState = rememberPagerState()

            // Width:height ratio of the slider for the configured banner size
            val ratio = when (label) {
                "small" -> "320:50"
                "medium" -> "320:100"
                "large" -> "320:170"
                else -> "320:100"
            }.split(":").let { it[0].toFloat() / it[1].toFloat() }

            // For "small" the ratio is 320 / 50 = 6.4. A null or unknown size falls back to the
            // medium ratio.
            PagerContent(
                // A "320:100" slider is 3.2 times as wide as it is tall.
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(ratio),
                shortcuts = shortcuts,
                onShortcutSelected = onShortcutSelected,
                pagerState = pagerState
            )


            // A single banner gets no indicator.
            if (shortcuts.size > 1) {
                // Each bar takes an equal share of the screen width, less 2 dp and a share of 45
                // dp, using integer division. With 360 dp and 3 banners: 360 / 3 = 120, minus 2 is
                // 118, minus 45 / 3 = 15 gives 103 dp.
                HorizontalPagerIndicator(
                    pagerState = pagerState,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(
                            bottom = dimensionResource(id = R.dimen.dp_10)
                        ),
                    activeColor = colorResource(id = R.color.white),
                    inactiveColor = colorResource(id = R.color.channel_separator),
                    indicatorWidth = ((LocalConfiguration.current.screenWidthDp / shortcuts.size).dp - 2.dp) - (45 / shortcuts.size).dp,
                    indicatorHeight = 3.dp,
                    spacing = 1.dp,
                    indicatorShape = RoundedCornerShape(2.dp),
                )
            }
        }
    }
}




@OptIn(ExperimentalPagerApi::class)
@Composable
private fun PagerContent(
    modifier: Modifier = Modifier,
    shortcuts: ImmutableList<MenuBuilderShortcutLocalizedModel>,
    onShortcutSelected: (shortcut: MenuBuilderShortcutLocalizedModel) -> Unit,
    pagerState: PagerState,
) {
    // Pages are indexed 0 until shortcuts.size, so shortcuts[page] always stays in range.
    HorizontalPager(
        count = shortcuts.size,
        modifier = modifier,
        state = pagerState
    ) { page ->
        val shortcut: MenuBuilderShortcutLocalizedModel = shortcuts[page]
        // Both the whole page and the Banner's own click call onShortcutSelected with the same
        // shortcut.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    onShortcutSelected.invoke(shortcut)
                }
        ) {

            Banner(
                modifier = Modifier.fillMaxWidth(),
                model = shortcut,
                false,
                false,
                onBannerClick = {
                    onShortcutSelected.invoke(shortcut)
                }
            )


            // This is a gradient band on the bottom edge that shades the area behind the title.
            // Its height is the width divided by about 2.67, so a 320 dp wide band is 120 dp tall.
            Box(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .aspectRatio(2.6666666666666666666666666666667f)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            colorResource(id = R.color.blacktransparent),
                            colorResource(id = R.color.colorPrimaryDark),
                            colorResource(id = R.color.colorPrimary)
                        )
                    ),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.banner_radius))
                )
            )


            // The title is drawn last, so it sits above the gradient. It is capped at two lines.
            Text(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.dp_16),
                        vertical = dimensionResource(id = R.dimen.dp_5)
                    )
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                text = shortcut.title.toString(),
                textAlign = TextAlign.Center,
                color = Color.White,
                maxLines = 2
            )
        }

    }

    // The scroll is launched in this composition-scoped scope, not inside the effect. Reaching a
    // new page changes currentPage and cancels the effect, and that must not cancel the running
    // animation.
    val coroutineScope = rememberCoroutineScope()

    // Moves to the next page every 3 seconds unless the user is scrolling
    LaunchedEffect(key1 = pagerState.currentPage, key2 = shortcuts) {
        // The guard also prevents the modulo by zero below when there are no pages.
        if (shortcuts.isNotEmpty()) {
            // The page that was current when the timer started. Any swipe or auto-scroll changes
            // currentPage, which restarts the effect and the 3-second wait.
            val nextPage = pagerState.currentPage
            delay(3000)
            // If the user is dragging when the timer ends, no move is made this round. The effect
            // runs again only when the page or the list changes.
            if (!pagerState.isScrollInProgress) {
                // The index wraps around: with 3 pages, page 2 goes to (2 + 1) % 3 = 0.
                val targetPage = nextPage.inc() % shortcuts.size
                coroutineScope.launch {
                    pagerState.animateScrollToPage(targetPage)
                }

            }
        }
    }
}


@Composable
private fun Shimmer(label: String?) {
    // These are the same width:height ratios that Content uses: 320/50 = 6.4, 320/100 = 3.2,
    // 320/170 ≈ 1.88. The placeholder therefore takes the space the slider will fill.
    val heightRatio = when (label) {
        "small" -> {
            6.4f
        }

        "medium" -> {
            3.2f
        }

        "large" -> {
            1.882352941176470588235294117647f
        }

        else -> {
            3.2f
        }
    }

    // The placeholder is always visible and the column has no children, so only the shimmering
    // rounded box is drawn.
    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.dp_14)
            )
            .fillMaxWidth()
            .aspectRatio(heightRatio)
            .placeholder(
                visible = true,
                color = colorResource(id = R.color.shimmer_placeholder_color),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.banner_radius)),
                highlight = PlaceholderHighlight.shimmer(),
            )
            .clip(RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

    }
}
