/*
 * Shows a menu widget's banners in a horizontal pager that seems endless. The pager is given a
 * huge virtual page count, and each virtual index is mapped back onto the real banner list with a
 * modulo. It starts near the middle of that range, on a multiple of the banner count, so the first
 * banner is shown and the user can swipe either way. A coroutine loops forever, waits the
 * configured interval and animates one page forward unless a scroll is in progress. Each banner is
 * 80% of the display width, centred by horizontal content padding, and reports clicks together
 * with the widget's id.
 */
package com.app.tlbx.ui.main.menubuilder.compose.widget

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.BannerWidget
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val BANNER_ASPECT_RATIO = 3.2F

@OptIn(ExperimentalPagerApi::class)
@Suppress("FunctionName")
@Composable
fun InfiniteBannersPagerWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onItemClick: (MenuBuilderShortcutLocalizedModel, Long) -> Unit = { _, _ -> }
) {
    // The cast throws a ClassCastException if the widget's schema data is any other type, so this
    // composable must only receive banner-slider widgets.
    val item = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataBannerSlider
    val widthPixels = LocalContext.current.resources.displayMetrics.widthPixels
    // Banner width in pixels, for example 1080 px display width gives 864 px.
    val bannerWidth = widthPixels * 0.8F
    // The size maps to a ConstraintLayout width:height ratio string, and any unknown or missing
    // size falls back to the medium ratio.
    val ratio =
        when (item.size) {
            "large" -> "320:170"
            "medium" -> "320:100"
            "small" -> "320:50"
            else -> "320:100"
        }
    val pages = widget.pages.toImmutableList()
    val pageCount = pages.size
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    val bannerWidthDp = with(LocalDensity.current) { bannerWidth.toDp() }
    // Half the leftover width goes on each side, which centres the current banner and lets its
    // neighbours peek in, for example a 400 dp screen with a 320 dp banner gives 40 dp.
    val padding = (screenWidth - bannerWidthDp) / 2
    // Start in the middle of the virtual page range, aligned to the first banner
    val pagerState =
        rememberPagerState(if (pageCount > 0) Int.MAX_VALUE / 2 - (Int.MAX_VALUE / 2) % pageCount else 0)
    val coroutineScope = rememberCoroutineScope()
    // Auto-advance to the next banner every interval seconds unless the user is scrolling
    LaunchedEffect(Unit) {
        while (true) {
            // The interval is in seconds and defaults to 5 when null.
            delay((item.interval ?: 5) * 1000L)
            if (!pagerState.isScrollInProgress) {
                // The modulo keeps the target below the virtual page count, and it only wraps at
                // the very end of that range.
                val nextPage = (pagerState.currentPage + 1) % Int.MAX_VALUE
                // Launching the animation separately lets the next delay start at once instead of
                // waiting for the scroll to finish.
                coroutineScope.launch {
                    pagerState.animateScrollToPage(nextPage)
                }
            }
        }
    }
    ConstraintLayout(
        modifier =
            Modifier
                .fillMaxWidth()
    ) {
        val (pager) = createRefs()
        // A zero count means the page lambda never runs, so the empty list is never indexed.
        HorizontalPager(
            count = if (pageCount > 0) Int.MAX_VALUE else 0,
            modifier =
                Modifier
                    .constrainAs(pager) {
                        width = Dimension.ratio(ratio)
                        height = Dimension.wrapContent
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
            state = pagerState,
            // Spacing between banners, taken from a dimen resource
            itemSpacing = dimensionResource(id = 2131165867),
            contentPadding = PaddingValues(horizontal = padding)
        ) { ite ->
            val realIndex = if (pageCount > 0) ite % pageCount else 0
            // For example, with 3 banners, virtual page 1073741825 maps to index 2.
            val bannerShortcut = pages[realIndex]
            // The height follows the 3.2 aspect ratio, so a 320 dp wide banner is 100 dp tall.
            BannerWidget(
                modifier =
                    Modifier
                        .width(with(LocalDensity.current) { bannerWidth.toDp() })
                        .aspectRatio(BANNER_ASPECT_RATIO),
                model = bannerShortcut,
                boldTitle = true,
                imageLoader = true,
                onClick = {
                    onItemClick(bannerShortcut, widget.id)
                }
            )
        }
    }
}
