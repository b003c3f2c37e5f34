/*
 * Compose building blocks for a title detail screen, all driven by one RalnonorModel: a cover with
 * an optional progress bar, a scrolling row of facts with genres and an HTML description, a tab
 * strip, cast and image grids, a full-screen image viewer, a trailer thumbnail and web player, a
 * poster card and a loading skeleton. VGTabs shares the caller's PagerState: tapping a tab scrolls
 * the pager, and the pager's currentPage picks the highlighted tab. The tab count therefore has to
 * match the caller's page count. The image viewer keeps its open image and gesture transform in
 * remembered state of its own. The other pieces hold no state and report taps through callbacks.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)

package com.app.tlbx.ui.tools.multimedia.video.general.component

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.app.tlbx.R
import coil3.compose.AsyncImage
import com.app.tlbx.core.compose.DescriptionText
import com.app.tlbx.core.compose.LabelText
import com.app.tlbx.core.compose.MediumText
import com.app.tlbx.core.compose.SmallText
import com.app.tlbx.core.compose.SubtitleText
import com.app.tlbx.core.compose.VerticalGrid
import com.app.tlbx.domain.model.ralnonor.RalnonorCastModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.shimmer
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Builds three or four tab labels and draws them in a row bound to pagerState; it only reads
 * currentPage and starts scrolls, so page content is rendered elsewhere.
 */
@Composable
fun VGTabs(
    pagerState: PagerState,
    itemModel: RalnonorModel
) {
    // Kept mutable so the optional trailer label can go last; tab index i is pager page i, so this
    // order is the order the pager's pages must follow.
    val tabs = mutableListOf(
        // the records give this tab's number to category_converters (the older toolbox's "Converters"), so the
        // cast tab's label is read by its own name
        stringResource(R.string.vg_tab_cast),
        stringResource(R.string.vg_tab_similar),
        stringResource(R.string.vg_tab_images)
    )
    // The trailer tab is added only when gallery.trailer is neither null nor empty, so a title
    // without a trailer gets three tabs and one with a trailer gets four.
    if (itemModel.gallery?.trailer.isNullOrEmpty().not())
        tabs.add(stringResource(R.string.vg_tab_trailer))

    // Clicks launch animateScrollToPage, a suspend call, so they need a coroutine scope; this one
    // is remembered with the composition and is cancelled when the tabs leave it.
    val scope = rememberCoroutineScope()
    // Same trailer test as the label list, so the four-tab case gets a scrollable row with no edge
    // padding and the three-tab case a fixed row whose width is split evenly. Both indicators
    // follow the pager's scroll through pagerTabIndicatorOffset and are moved 46dp up from their
    // default place at the bottom.
    if (itemModel.gallery?.trailer.isNullOrEmpty().not())
        ScrollableTabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.store_padding)),
            contentColor = Color.Gray,
            edgePadding = 0.dp,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                        .offset(y = (-46).dp),
                    height = 3.dp,
                    color = colorResource(R.color.vg_tab_indicator)
                )
            }
        ) {
            // Each tab's selection and bold weight come from pagerState.currentPage, so a swipe on
            // the pager updates the tabs without a click.
            tabs.forEachIndexed { index, _ ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch { pagerState.animateScrollToPage(index) }
                    },
                    text = {
                        Text(
                            text = tabs[index],
                            fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                )
            }
        }
    else
        TabRow(
            selectedTabIndex = pagerState.currentPage,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.store_padding)),
            contentColor = Color.Gray,
            indicator = { tabPositions ->
                TabRowDefaults.Indicator(
                    modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions)
                        .offset(y = (-46).dp),
                    height = 3.dp,
                    color = colorResource(R.color.vg_tab_indicator)
                )
            }
        ) {
            // Mirrors the scrollable branch line for line; a change to tab clicks or labels has to
            // be made in both branches or the three- and four-tab layouts will differ.
            tabs.forEachIndexed { index, _ ->
                Tab(
                    selected = pagerState.currentPage == index,
                    onClick = {
                        scope.launch { pagerState.animateScrollToPage(index) }
                    },
                    text = {
                        Text(
                            text = tabs[index],
                            fontWeight = if (pagerState.currentPage == index) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                )
            }
        }
}

/**
 * Draws the cover at full width in 16:9, cropped to fill, with a progress bar laid over its bottom
 * edge.
 */
@Composable
fun VGTopImageFrame(itemModel: RalnonorModel) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The placeholder drawable shows while the cover loads and the error drawable when loading
        // fails; with no gallery the model is null.
        AsyncImage(
            model = itemModel.gallery?.cover,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 16 / 9f)
                .align(Alignment.TopCenter),
            placeholder = painterResource(R.drawable.svg_ic_old_logo),
            error = painterResource(R.drawable.svg_ic_instagram_inactive),
            contentScale = ContentScale.Crop
        )
        // The bar appears only when position is non-null; a missing percent then shows an empty
        // bar. LinearProgressIndicator treats 1f as full, so 0.25f fills a quarter of the width.
        itemModel.position?.let {
            LinearProgressIndicator(
                progress = itemModel.percent ?: 0f,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                color = colorResource(R.color.vg_progress),
                backgroundColor = colorResource(R.color.store_shortfall_background)
            )
        }
    }
}

/**
 * Stacks two titles, a side-scrolling row of facts, the genres line and the plain-text
 * description.
 */
@Composable
fun VGExtraContentComponent(itemModel: RalnonorModel) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.store_padding_loading),
                vertical = dimensionResource(R.dimen.store_padding)
            )
    ) {
        // The title under key "fa" is right-aligned and the one under "en" below it is
        // left-aligned, so each title lines up with the direction of its own script.
        MediumText(
            modifier = Modifier.fillMaxWidth(),
            text = itemModel.titleObject?.get("fa").toString(),
            textAlign = TextAlign.Right
        )
        SubtitleText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.store_padding_quarter)),
            text = itemModel.titleObject?.get("en").toString(),
            textAlign = TextAlign.Left
        )

        // Horizontal scrolling keeps a row with every block shown on one line even when it is
        // wider than the screen.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(R.dimen.store_padding))
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The rating block shows only when the rating is above 1 and below 10 and no country
            // has code "IR". A missing rating becomes 0f and fails the test, and a null country
            // list gives a null filter result that counts as empty, so it passes. For example, 7.4
            // with countries [US] is shown, while 10.0, or 7.4 with [IR, US], is not.
            if ((itemModel.extraInfo?.imdb ?: 0f) > 1f && (itemModel.extraInfo?.imdb ?: 0f) < 10f && itemModel.extraInfo?.countries?.filter { it.code == "IR" }
                    .isNullOrEmpty()
            ) {
                Column(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AsyncImage(
                        model = 2131231368,
                        contentDescription = null,
                        modifier = Modifier.height(dimensionResource(R.dimen.vg_imdb_height))
                    )
                    // Rating value printed under the logo, centred in its column.
                    SmallText(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(R.dimen.store_padding_half)
                        ),
                        text = itemModel.extraInfo?.imdb.toString(),
                        textAlign = TextAlign.Center
                    )
                }

                // Each optional block ends with its own divider, so a hidden block leaves no extra
                // separator behind; the age block has none because it is always last.
                Divider(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.store_padding))
                        .height(30.dp)
                        .background(colorResource(R.color.store_placeholder))
                        .width(1.dp)
                )
            }
            // Release block appears only when publishDate is set and prints that value's
            // toString() under a bold label.
            if (itemModel.publishDate != null) {
                Column(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SmallText(
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.store_padding_half)),
                        text = stringResource(R.string.vg_release),
                        textAlign = TextAlign.Center,
                        bold = true
                    )
                    SmallText(
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.store_padding_half)),
                        text = itemModel.publishDate.toString(),
                        textAlign = TextAlign.Center
                    )
                }
                Divider(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.store_padding))
                        .height(30.dp)
                        .background(colorResource(R.color.store_placeholder))
                        .width(1.dp)
                )
            }

            // let gives a non-null duration, which is passed as the format argument of the
            // vg_minutes string.
            itemModel.duration?.let { duration ->
                Column(
                    modifier = Modifier.wrapContentWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    SmallText(
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.store_padding_half)),
                        text = stringResource(R.string.vg_duration),
                        textAlign = TextAlign.Center,
                        bold = true
                    )
                    SmallText(
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.store_padding_half)),
                        text = stringResource(R.string.vg_minutes, duration),
                        textAlign = TextAlign.Center
                    )
                }
                Divider(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.store_padding))
                        .height(30.dp)
                        .background(colorResource(R.color.store_placeholder))
                        .width(1.dp)
                )
            }

            // Unlike the blocks before it, this one has no condition and is always drawn.
            Column(
                modifier = Modifier.wrapContentWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                SmallText(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.store_padding_half)),
                    text = stringResource(R.string.age_above_12),
                    textAlign = TextAlign.Center,
                    bold = true
                )
                // The width cap of 150dp plus marquee makes a long age description scroll in place
                // instead of widening the fact row.
                SmallText(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.store_padding_half))
                        .widthIn(max = 150.dp)
                        .basicMarquee(),
                    text = itemModel.extraInfo?.ageLimit?.description.toString(),
                    textAlign = TextAlign.Center
                )
            }
        }
        SubtitleText(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.store_padding_half),
                vertical = dimensionResource(R.dimen.store_padding_half)
            ),
            text = stringResource(R.string.vg_genres),
            bold = true
        )
        // Genre titles are joined with the Arabic comma U+060C padded by spaces and cut to one
        // line, so ["Drama", "War"] becomes "Drama ، War".
        SmallText(
            modifier = Modifier.padding(dimensionResource(R.dimen.store_padding_half)),
            text = itemModel.genres?.map { genre -> genre.title }?.joinToString(" \u060c ").toString(),
            maxLines = 1
        )
        // Heading placed above the description text.
        MediumText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.store_padding_half),
                    top = dimensionResource(R.dimen.store_padding),
                    end = dimensionResource(R.dimen.store_padding_half)
                ),
            text = stringResource(R.string.tools_bill_homephone)
        )
        // The description is parsed as HTML in compact mode and turned back into a string, which
        // drops the markup: "<p>A <b>story</b></p>" is shown as "A story".
        DescriptionText(
            text = HtmlCompat.fromHtml(
                itemModel.descriptionFull.toString(),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).toString(),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.store_padding_half),
                    vertical = dimensionResource(R.dimen.store_padding_quarter)
                )
        )
    }

}

/**
 * A full-screen viewer with two modes: a side-scrolling strip of slides, or one slide opened for
 * pinch-zoom and drag. The top-left icon leaves the open slide first and only then closes the
 * viewer.
 */
@Composable
fun VGImageGalleryContent(itemModel: RalnonorModel, onCloseClick: () -> Unit) {
    // An empty string means strip mode; any other value is the URL of the open slide and switches
    // to zoom mode.
    var selectedImage by remember { mutableStateOf("") }
    val rotation by remember { mutableFloatStateOf(0f) }
    // Accumulated zoom factor and pan in pixels, written by the gesture detector and read by the
    // image's graphicsLayer and offset.
    var scale by remember { mutableFloatStateOf(1f) }
    var offsetX by remember { mutableFloatStateOf(0f) }
    var offsetY by remember { mutableFloatStateOf(0f) }
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val screenHeight = configuration.screenHeightDp.dp

    // The strip and the zoomed image share one full-size Box; the icon, declared last, is drawn on
    // top of both.
    Box(modifier = Modifier.fillMaxSize()) {
        // The strip stays in the layout in both modes, so its dark background also sits behind the
        // zoomed image.
        LazyRow(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.aibox_bar_background)),
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.store_padding_loading)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Slides are emitted only in strip mode, so opening one empties the strip instead of
            // drawing the slides under the zoomed image.
            if (selectedImage.isEmpty()) {
                // With no gallery or no slides, the list is empty and only the background and the
                // close icon remain. Each slide is one screen width wide, so roughly one slide
                // fills the view at a time.
                items(itemModel.gallery?.slides ?: arrayListOf()) { item ->
                    AsyncImage(
                        model = item.file,
                        contentDescription = null,
                        modifier = Modifier
                            .width(configuration.screenWidthDp.dp)
                            .clickable {
                                // A slide whose file is null stores "", which keeps strip mode, so
                                // tapping it does nothing visible.
                                selectedImage = item.file.orEmpty()
                            }
                    )
                }
            }
        }

        // Zoom mode: the chosen slide is centred in a box one screen width wide.
        if (selectedImage.isNotEmpty()) {

            Box(
                modifier = Modifier
                    .width(configuration.screenWidthDp.dp)
                    .align(Alignment.Center)
            ) {

                // offset comes before graphicsLayer in the chain, so the pan moves the image in
                // screen pixels and is not itself scaled. The detector is keyed on Unit and is
                // never restarted; it writes the state vars, which triggers redraws.
                AsyncImage(
                    model = selectedImage,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.store_padding_half))
                        .offset { IntOffset(offsetX.roundToInt(), offsetY.roundToInt()) }
                        .graphicsLayer(
                            scaleX = scale,
                            scaleY = scale,
                            rotationZ = rotation
                        )
                        .pointerInput(Unit) {
                            // Pinch to zoom and drag to move the selected image
                            detectTransformGestures { _, pan, zoom, _ ->
                                scale *= zoom
                                // Pan deltas are summed in pixels and rounded only when applied,
                                // so offsetX 12.6 is drawn at 13 px. Zoom multiplies, so pinches
                                // of 1.5 and then 2 leave scale at 3.
                                offsetX += pan.x
                                offsetY += pan.y
                            }
                        }
                        .align(Alignment.Center)
                        .fillMaxWidth()
                )
            }
        }

        // The drawable shows the mode: the close icon in strip mode and the other icon while a
        // slide is open.
        Icon(
            painter = painterResource(
                if (selectedImage.isEmpty())
                    R.drawable.vg_ic_close
                else
                    R.drawable.ic_action_unlock_large
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(dimensionResource(R.dimen.store_padding))
                .size(dimensionResource(R.dimen.vg_icon))
                .clickable {
                    // In strip mode the tap closes the whole viewer; otherwise it clears the
                    // selection and returns to the strip.
                    if (selectedImage.isEmpty())
                        onCloseClick.invoke()
                    else
                        selectedImage = ""
                }
                .align(Alignment.TopStart),
            tint = colorResource(R.color.store_text)
        )
    }

}

/**
 * Lays the slides out three to a row; a tap passes the slide's file URL to onSlideClick.
 */
@Composable
fun VGMovieImageComponent(
    itemModel: RalnonorModel,
    onSlideClick: (String) -> Unit = {}
) {
    // Nothing is drawn when the gallery or its slide list is null.
    itemModel.gallery?.slides?.let { gallery ->
        VerticalGrid(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.store_padding),
                    vertical = dimensionResource(R.dimen.store_padding)
                ),
            gallery.toImmutableList(),
            3,
            dimensionResource(R.dimen.store_padding_row),
            dimensionResource(R.dimen.store_padding_row)
        ) {
            // Cell width is the screen width in dp divided by 3 with integer division, minus
            // store_padding_loading, plus vg_padding_tiny. On a 411dp screen the base is 137dp
            // before the two paddings are applied. The height then follows from 16:9.
            AsyncImage(
                model = it.file,
                contentDescription = null,
                modifier = Modifier
                    .width((LocalConfiguration.current.screenWidthDp / 3).dp - dimensionResource(R.dimen.store_padding_loading) + dimensionResource(R.dimen.vg_padding_tiny))
                    .aspectRatio(ratio = 16 / 9f)
                    .background(colorResource(R.color.store_placeholder), RoundedCornerShape(5.dp))
                    .clip(RoundedCornerShape(5.dp))
                    .clickable {
                        // A slide with no file reports "" to the callback.
                        onSlideClick.invoke(it.file.orEmpty())
                    },
                contentScale = ContentScale.Crop
            )
        }
    }

}

/**
 * Plays the trailer page at path inside a 16:9 web view one screen width wide; a tap on the box or
 * on the close icon calls onHideClick.
 */
@Composable
fun VGTrailerContent(path: String, onHideClick: () -> Unit) {
    // WebView state that loads path as a URL.
    val url = rememberWebViewState(path)
    Box(
        modifier = Modifier
            .width(LocalConfiguration.current.screenWidthDp.dp)
            .padding(top = 10.dp)
            .aspectRatio(ratio = 16 / 9f)
            .clickable {
                onHideClick()
            }
    ) {
        // captureBackPresses = false leaves the back key to the screen instead of the web view's
        // history. JavaScript is turned on when the view is created, and scripts may also open
        // windows without a user gesture.
        WebView(
            state = url,
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = dimensionResource(R.dimen.store_padding_row)),
            captureBackPresses = false,
            onCreated = {
                it.settings.javaScriptEnabled = true
                it.settings.javaScriptCanOpenWindowsAutomatically = true
            }
        )

        // Close icon in the top-start corner, drawn over the web view.
        Icon(
            painter = painterResource(R.drawable.vg_ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.vg_icon))
                .clickable {
                    onHideClick()
                }
                .align(Alignment.TopStart),
            tint = colorResource(R.color.button_blue_disabled)
        )
    }
}

/**
 * Square thumbnail one third of the screen width, with a play icon centred on it; both the image
 * and the icon call onClick.
 */
@Composable
fun VGTrailerImageComponent(
    itemModel: RalnonorModel,
    onClick: () -> Unit = {}
) {
    Box(
        modifier = Modifier
            .width((LocalConfiguration.current.screenWidthDp / 3).dp)
            .aspectRatio(ratio = 1f)
    ) {
        // The first slide's file is used when there is one; with no gallery, no slides or a null
        // first file, a bundled drawable is shown instead.
        AsyncImage(
            model = itemModel.gallery?.slides?.firstOrNull()?.file ?: R.drawable.svg_ic_hr_heart,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 1f)
                .background(colorResource(R.color.store_placeholder), RoundedCornerShape(5.dp))
                .clip(RoundedCornerShape(5.dp))
                .clickable {
                    onClick.invoke()
                },
            contentScale = ContentScale.Crop
        )
        Icon(
            imageVector = Icons.Default.PlayArrow,
            contentDescription = "",
            modifier = Modifier
                .width(dimensionResource(R.dimen.aibox_avatar))
                .height(dimensionResource(R.dimen.aibox_avatar))
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.button_blue_disabled),
                    CircleShape
                )
                .clickable {
                    onClick.invoke()
                }
                .align(Alignment.Center),
            tint = colorResource(R.color.button_blue_disabled)
        )
    }
}

/**
 * Cast grid, three per row; each cell shows a round photo, the name and the role, and a tap passes
 * that cast entry to onClick.
 */
@Composable
fun VGCastsComponent(itemModel: RalnonorModel, onClick: (RalnonorCastModel?) -> Unit) {
    // A null cast list and an empty one both draw nothing.
    itemModel.casts?.let { casts ->
        if (casts.size > 0) {
            VerticalGrid(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(R.dimen.store_padding),
                        vertical = dimensionResource(R.dimen.store_padding)
                    ),
                casts.toImmutableList(),
                3,
                dimensionResource(R.dimen.store_padding_row),
                dimensionResource(R.dimen.store_padding_row)
            ) { cast ->
                Column(
                    modifier = Modifier
                        .width((LocalConfiguration.current.screenWidthDp / 3).dp - dimensionResource(R.dimen.store_padding_loading))
                        .clickable {
                            onClick(cast)
                        }
                        .padding(horizontal = dimensionResource(R.dimen.store_padding_half)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A round photo clipped to a circle with a placeholder-coloured ring. A
                    // missing picture is passed to the loader as an empty string.
                    AsyncImage(
                        model = cast.cast?.profilePicture.orEmpty(),
                        contentDescription = null,
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .background(
                                color = colorResource(R.color.store_placeholder),
                                shape = CircleShape
                            )
                            .border(2.dp, colorResource(R.color.store_placeholder), CircleShape)
                            .clip(CircleShape),
                        placeholder = painterResource(R.drawable.svg_ic_hr_heart),
                        error = painterResource(R.drawable.svg_ic_instagram_inactive)
                    )
                    // Name and role are one line each and scroll with a marquee when they are too
                    // long.
                    SmallText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .basicMarquee(),
                        text = cast.cast?.fullName.toString(),
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                    LabelText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .basicMarquee(),
                        text = cast.castRole.toString(),
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Loading skeleton laid out like the detail view: a 16:9 cover block, two title bars, a row of
 * four square blocks split by dividers like the fact row, three short lines and a tall description
 * block. Every block is a shimmer placeholder. The text given to each element only gives the Text
 * something to measure, because the placeholder is drawn over it.
 */
@Composable
fun VGMainShimmer() {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16 / 9f)
                .placeholder(
                    visible = true,
                    color = colorResource(R.color.store_placeholder),
                    highlight = PlaceholderHighlight.shimmer()
                )
        ) { }
        // Here padding comes before width, so the 80dp bar sits inside its padding, and the title
        // bars below are sized the same way.
        MediumText(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.store_padding_loading),
                    top = dimensionResource(R.dimen.store_padding_row),
                    end = dimensionResource(R.dimen.store_padding_row)
                )
                .width(80.dp)
                .height(25.dp)
                .placeholder(
                    visible = true,
                    color = colorResource(R.color.store_placeholder),
                    highlight = PlaceholderHighlight.shimmer()
                ),
            text = stringResource(R.string.tools_bill_homephone)
        )
        MediumText(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.store_padding_loading),
                    top = dimensionResource(R.dimen.store_padding_row),
                    end = dimensionResource(R.dimen.store_padding_row)
                )
                .width(120.dp)
                .height(25.dp)
                .placeholder(
                    visible = true,
                    color = colorResource(R.color.store_placeholder),
                    shape = RoundedCornerShape(3.dp),
                    highlight = PlaceholderHighlight.shimmer()
                ),
            text = stringResource(R.string.tools_bill_homephone)
        )

        // Four 60dp squares with dividers, matching the layout of the fact row in the loaded view.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.store_padding_loading), vertical = dimensionResource(R.dimen.store_padding)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            MediumText(
                modifier = Modifier
                    .width(60.dp)
                    .height(60.dp)
                    .placeholder(
                        visible = true,
                        color = colorResource(R.color.store_placeholder),
                        shape = RoundedCornerShape(3.dp),
                        highlight = PlaceholderHighlight.shimmer()
                    ),
                text = stringResource(R.string.tools_bill_homephone)
            )
            Divider(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.store_padding))
                    .height(30.dp)
                    .background(colorResource(R.color.store_placeholder))
                    .width(1.dp)
            )
            MediumText(
                modifier = Modifier
                    .width(60.dp)
                    .height(60.dp)
                    .placeholder(
                        visible = true,
                        color = colorResource(R.color.store_placeholder),
                        shape = RoundedCornerShape(3.dp),
                        highlight = PlaceholderHighlight.shimmer()
                    ),
                text = stringResource(R.string.tools_bill_homephone)
            )
            Divider(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.store_padding))
                    .height(30.dp)
                    .background(colorResource(R.color.store_placeholder))
                    .width(1.dp)
            )
            MediumText(
                modifier = Modifier
                    .width(60.dp)
                    .height(60.dp)
                    .placeholder(
                        visible = true,
                        color = colorResource(R.color.store_placeholder),
                        shape = RoundedCornerShape(3.dp),
                        highlight = PlaceholderHighlight.shimmer()
                    ),
                text = stringResource(R.string.tools_bill_homephone)
            )
            Divider(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.store_padding))
                    .height(30.dp)
                    .background(colorResource(R.color.store_placeholder))
                    .width(1.dp)
            )
            MediumText(
                modifier = Modifier
                    .width(60.dp)
                    .height(60.dp)
                    .placeholder(
                        visible = true,
                        color = colorResource(R.color.store_placeholder),
                        shape = RoundedCornerShape(3.dp),
                        highlight = PlaceholderHighlight.shimmer()
                    ),
                text = stringResource(R.string.tools_bill_homephone)
            )
        }

        // width comes before padding in these three lines, so the padding is taken from inside the
        // given width: 120dp becomes 120dp minus start and end padding. This is the reverse of the
        // bars above.
        MediumText(
            modifier = Modifier
                .width(120.dp)
                .padding(
                    start = dimensionResource(R.dimen.store_padding_loading),
                    top = dimensionResource(R.dimen.store_padding_row),
                    end = dimensionResource(R.dimen.store_padding_row)
                )
                .placeholder(
                    visible = true,
                    color = colorResource(R.color.store_placeholder),
                    shape = RoundedCornerShape(3.dp),
                    highlight = PlaceholderHighlight.shimmer()
                ),
            text = stringResource(R.string.tools_bill_homephone)
        )
        MediumText(
            modifier = Modifier
                .width(180.dp)
                .padding(
                    start = dimensionResource(R.dimen.store_padding_loading),
                    top = dimensionResource(R.dimen.store_padding_row),
                    end = dimensionResource(R.dimen.store_padding_row)
                )
                .placeholder(
                    visible = true,
                    color = colorResource(R.color.store_placeholder),
                    shape = RoundedCornerShape(3.dp),
                    highlight = PlaceholderHighlight.shimmer()
                ),
            text = stringResource(R.string.tools_bill_homephone)
        )
        MediumText(
            modifier = Modifier
                .width(120.dp)
                .padding(
                    start = dimensionResource(R.dimen.store_padding_loading),
                    top = dimensionResource(R.dimen.store_padding_row),
                    end = dimensionResource(R.dimen.store_padding_row)
                )
                .placeholder(
                    visible = true,
                    color = colorResource(R.color.store_placeholder),
                    shape = RoundedCornerShape(3.dp),
                    highlight = PlaceholderHighlight.shimmer()
                ),
            text = stringResource(R.string.tools_bill_homephone)
        )
        // A 120dp-tall block that stands in for the description paragraph.
        SmallText(
            modifier = Modifier
                .fillMaxWidth()
                .height(120.dp)
                .padding(horizontal = dimensionResource(R.dimen.store_padding_loading), vertical = dimensionResource(R.dimen.store_padding_quarter))
                .placeholder(
                    visible = true,
                    color = colorResource(R.color.store_placeholder),
                    highlight = PlaceholderHighlight.shimmer()
                ),
            text = stringResource(R.string.tools_bill_homephone)
        )
    }
}

/**
 * Poster card: a cropped 2:3 image above a one-line centred title, with the whole column
 * clickable.
 */
@Composable
fun DefaultMediaItemComponent(
    modifier: Modifier,
    title: String,
    image: String,
    onClick: () -> Unit
) {
    Column(
        modifier = modifier
            .clickable {
                onClick()
            }
    ) {
        // The aspect ratio 0.6666667f is 2/3, so a 120dp-wide card gets a 180dp-tall image. The
        // placeholder drawable shows while loading and the error drawable when loading fails.
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 0.6666667f)
                .background(
                    color = colorResource(R.color.blue_grey_200),
                    RoundedCornerShape(5.dp)
                )
                .clip(RoundedCornerShape(5.dp)),
            placeholder = painterResource(R.drawable.vg_poster_placeholder),
            error = painterResource(R.drawable.svg_ic_instagram_inactive),
            contentScale = ContentScale.Crop
        )
        // The title is limited to one line and scrolls with a marquee when it is wider than the
        // card.
        LabelText(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.store_padding_quarter), vertical = dimensionResource(R.dimen.store_padding_half))
                .fillMaxWidth()
                .basicMarquee(),
            text = title,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }
}
