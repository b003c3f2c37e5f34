/*
 * Renders the summary card of a news post with Compose: a square thumbnail on the left, a source
 * chip with bookmark and share icons and a three-line title on the right, and a wrapping row of
 * reaction pills underneath. Every part reads from one NewsPostSummaryUIState and reports taps
 * only by calling onEvent with a PostSummaryEvent, so the caller owns all state changes. While
 * state.isShimmer() is true each part draws a shimmering placeholder, and most click handlers are
 * turned off. Ad posts get a reduced layout: an empty date label, no bookmark or share icons, a
 * source chip that cannot be clicked, and no reactions.
 */
package com.app.tlbx.ui.tools.general.news.post_summary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.compose.AsyncImage
import coil.decode.SvgDecoder
import com.app.tlbx.R
import com.app.tlbx.core.compose.BaseButton
import com.app.tlbx.core.compose.CountText
import com.app.tlbx.core.compose.EmojiText
import com.app.tlbx.core.compose.LabelText
import com.app.tlbx.core.compose.TitleText
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import app.news.summary.NewsPostSummaryReactionUIState
import app.news.summary.NewsPostSummaryUIState

/**
 * part of NewsPostWidget which user sees as a card it contains
 * source logo , title and reactions
 */
@Composable
fun NewsPostWidgetSummaryUI(
    state: NewsPostSummaryUIState,
    onEvent: (PostSummaryEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same radius sets the card corners and the horizontal padding of the text column, so the
    // text is inset by as much as the corners are rounded.
    val radius = dimensionResource(id = R.dimen.radius_normal)
    val corner = RoundedCornerShape(radius)
    val elevation = dimensionResource(id = R.dimen.card_elevation_large)
    val cardShadowColor = colorResource(id = R.color.card_shadow)
    // A single shimmer highlight is reused by every placeholder drawn in this composable.
    val highlight = PlaceholderHighlight.shimmer()
    // The shadow uses the same corner shape as the card so it follows the rounded outline. Card
    // clicks are turned off while shimmering, so a loading card never sends CardClick.
    Card(
        modifier = modifier
            .shadow(
                shape = corner,
                elevation = elevation,
                spotColor = cardShadowColor
            )
            .clickable(
                onClick = { onEvent(PostSummaryEvent.CardClick) },
                enabled = state.isShimmer().not()
            ),
        shape = corner,
        backgroundColor = colorResource(id = R.color.card_view_white_dark_blue),
    ) {
        // Bottom padding separates the reactions, or the ad filler, from the card edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(id = R.dimen.margin_very_small)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Header row: the thumbnail on the left, then the source, icons and title stacked to
            // its right.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ImageContent(
                    state = state,
                    onEvent = onEvent,
                )

                Spacer(
                    modifier = Modifier
                        .width(dimensionResource(id = R.dimen.margin_very_small))
                )
                // weight(1f) gives the text column all the width left after the 90dp thumbnail and
                // the spacer.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(horizontal = radius),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_very_small)),
                    horizontalAlignment = Alignment.Start
                ) {

                    // For ads the icon pair below is not composed, so Start keeps the source chip
                    // at the left. Otherwise SpaceBetween pushes the icons to the far end of the
                    // row.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = if (state.isAd()) Arrangement.Start else Arrangement.SpaceBetween
                    ) {

                        SourceContent(
                            state = state,
                            onEvent = onEvent
                        )

                        if (state.isAd().not()) {
                            Row(
                                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.margin_large)),
                                verticalAlignment = Alignment.Top
                            ) {
                                // Drawable trace: bookmarking enabled and post not bookmarked
                                // gives svg_ic_bookmark_disabled; a bookmarked post, or
                                // bookmarking disabled, gives svg_ic_bookmark_enabled. When
                                // bookmarking is disabled the tint also drops to half alpha.
                                // Clicks follow isBookmarkEnabled rather than isShimmer.
                                Icon(
                                    modifier = Modifier
                                        .size(dimensionResource(id = R.dimen.icon_small))
                                        .placeholder(
                                            visible = state.isShimmer(),
                                            highlight = highlight,
                                            color = colorResource(id = R.color.line_color)
                                        )
                                        .clickable(
                                            onClick = { onEvent(PostSummaryEvent.BookmarkClick) },
                                            enabled = state.isBookmarkEnabled()
                                        ),
                                    painter = painterResource(
                                        id = if (state.isBookmarkEnabled() && state.isBookmark().not()) R.drawable.svg_ic_bookmark_disabled
                                        else R.drawable.svg_ic_bookmark_enabled
                                    ),
                                    contentDescription = null,
                                    tint = if (state.isBookmarkEnabled().not()) colorResource(id = R.color.button_blue_enabled)
                                        .copy(alpha = 0.5f) else colorResource(
                                        id = R.color.button_blue_enabled
                                    )
                                )

                                // The placeholder comes before the 2dp padding, so the shimmer
                                // covers the whole icon_small box. The clickable comes after the
                                // padding, so the tap area is 2dp smaller than the box on each
                                // side.
                                Icon(
                                    modifier = Modifier
                                        .size(dimensionResource(id = R.dimen.icon_small))
                                        .placeholder(
                                            visible = state.isShimmer(),
                                            highlight = highlight,
                                            color = colorResource(id = R.color.line_color)
                                        )
                                        .padding(2.dp)
                                        .clickable(
                                            onClick = { onEvent(PostSummaryEvent.ShareClick) },
                                            enabled = state.isShimmer().not()
                                        ),
                                    painter = painterResource(id = R.drawable.svg_ic_share),
                                    contentDescription = null,
                                    tint = colorResource(id = R.color.button_blue_enabled)
                                )
                            }
                        }
                    }

                    // minLines and maxLines are both 3, so every card reserves exactly three title
                    // lines whatever the title length. Longer titles end in an ellipsis, and short
                    // ones leave blank lines, which keeps cards equally tall.
                    TitleText(
                        modifier = Modifier
                            .placeholder(
                                visible = state.isShimmer(),
                                highlight = highlight,
                                color = colorResource(id = R.color.line_color)
                            ),
                        text = state.title,
                        minLines = 3,
                        maxLines = 3,
                        softWrap = true,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }

            // reactions for regular posts, a fixed-height filler for ads
            if (state.isAd().not()) {
                ReactionsContent(
                    state = state,
                    onReactionClick = { onEvent(PostSummaryEvent.ReactionClick(it)) }
                )
            } else {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(35.dp)
                )
            }
        }
    }
}

/**
 * Draws a 90dp square thumbnail from state.media.url, overlays a gradient band holding the post
 * date, and for video media adds a centered play icon that sends ImageClick.
 */
@Composable
private fun ImageContent(
    state: NewsPostSummaryUIState,
    onEvent: (PostSummaryEvent) -> Unit
) {
    val highlight = PlaceholderHighlight.shimmer()
    val context = LocalContext.current
    val ratio = 1f
    // The loader is derived from Coil's app-wide loader and adds an SvgDecoder, so the media url
    // may also point to an SVG image.
    val imageLoader = Coil.imageLoader(context).newBuilder()
        .components {
            add(SvgDecoder.Factory())
        }
        .build()
    // Vertical gradient through three colors from top to bottom, painted behind the white date
    // label.
    val scrimColor = Brush.verticalGradient(
        listOf(
            colorResource(id = R.color.black_transparent_50),
            colorResource(id = R.color.black_transparent_20),
            colorResource(id = R.color.transparent)
        )
    )
    val imageSize = 70.dp
    val topPadding = dimensionResource(id = R.dimen.margin_tiny)
    val messageEnd = dimensionResource(id = R.dimen.margin_very_small)
    val imageTextColor = colorResource(id = R.color.white)
    // Example: a label "L" with a value "V" gives "L:V". Ads get an empty string, so the label
    // shows nothing over the gradient.
    val datePost = if (state.isAd().not()) {
        state.date.label + ':' + state.date.value
    } else {
        ""
    }
    // A width of 90dp with a ratio of 1 makes the box 90 by 90dp. The placeholder covers the whole
    // box while loading.
    Box(
        modifier = Modifier
            .width(90.dp)
            .aspectRatio(ratio)
            .placeholder(
                visible = state.isShimmer(),
                highlight = highlight,
                color = colorResource(id = R.color.line_color)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The placeholder and error painters share one flat color, so a failed or missing image
        // looks the same as one that is still loading.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio),
            model = state.media.url,
            imageLoader = imageLoader,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            placeholder = ColorPainter(colorResource(id = R.color.line_color)),
            error = ColorPainter(colorResource(id = R.color.line_color)),

            )
        // The band is 70dp tall and aligned to the top, so inside the 90dp box it covers the top
        // 70dp and leaves the bottom 20dp uncovered.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(imageSize)
                .align(Alignment.TopEnd)
                .background(brush = scrimColor),
            contentAlignment = Alignment.TopEnd
        ) {
            LabelText(
                modifier = Modifier
                    .padding(
                        top = topPadding,
                        end = messageEnd
                    ),
                color = imageTextColor,
                text = datePost,
            )
        }
        // Only video media shows the play icon, centered by the box's contentAlignment. It is the
        // only part of the thumbnail that sends ImageClick, and it ignores taps while shimmering.
        if (state.media.isVideo) {
            val onIconClick = {
                onEvent(PostSummaryEvent.ImageClick)
            }
            Icon(
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.icon_very_large))
                    .clickable(
                        onClick = onIconClick,
                        enabled = state.isShimmer().not()
                    ),
                painter = painterResource(R.drawable.svg_ic_play_circle),
                contentDescription = null,
                tint = Color.Black
            )
        }
    }
}

/**
 * One reaction pill showing an emoji and a count. Its background and text colors come from a
 * three-way choice on isSelected and isEnabled.
 */
@Composable
private fun ReactionContent(
    reaction: NewsPostSummaryReactionUIState,
    onClick: (() -> Unit),
    modifier: Modifier = Modifier
) {
    // RoundedCornerShape(50) means 50 percent corners, which turns both the button and its
    // placeholder into a pill.
    val highlight = PlaceholderHighlight.shimmer()
    val minWidth = 1.dp
    val minHeight = 1.dp
    // defaultMinSize of 1dp only applies when no other minimum is set. It lets the pill shrink to
    // its emoji, count and horizontal padding. The button stays clickable while shimmering; only
    // the placeholder reflects that state.
    BaseButton(
        onClick = { onClick() },
        modifier = modifier
            .defaultMinSize(
                minWidth = minWidth,
                minHeight = minHeight,
            )
            .placeholder(
                visible = reaction.isShimmer(),
                highlight = highlight,
                color = colorResource(id = R.color.line_color),
                shape = RoundedCornerShape(50)
            ),
        contentPadding = PaddingValues(
            horizontal = dimensionResource(id = R.dimen.margin_very_small)
        ),
        shape = RoundedCornerShape(50),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = when {
                // Trace: selected and disabled gives half-alpha blue; any unselected reaction
                // gives the line color whether enabled or not; selected and enabled gives full
                // blue.
                reaction.isSelected() && reaction.isEnabled().not() -> colorResource(id = R.color.button_blue_enabled).copy(alpha = 0.5f)
                reaction.isSelected().not() -> colorResource(id = R.color.line_color)
                else -> colorResource(id = R.color.button_blue_enabled)
            }
        )
    ) {
        EmojiText(
            text = reaction.getEmoji()
        )
        Spacer(
            modifier = Modifier
                .width(3.dp)
        )

        CountText(
            text = reaction.getCount(),
            color = colorResource(
                id = when {
                    // Text is white on both blue backgrounds and uses the theme text color on the
                    // grey unselected background.
                    reaction.isSelected() && reaction.isEnabled().not() -> R.color.white
                    reaction.isSelected().not() -> R.color.text_color_black_white
                    else -> R.color.white
                }
            )
        )
    }
}

/**
 * Places one pill per reaction in a FlowRow that wraps to a new line when the pills overflow the
 * width. Each tap passes its own reaction up, and the card wraps it into ReactionClick. An empty
 * reaction list leaves only the top padding.
 */
@Composable
private fun ReactionsContent(
    state: NewsPostSummaryUIState,
    onReactionClick: (NewsPostSummaryReactionUIState) -> Unit,
    modifier: Modifier = Modifier
) {
    FlowRow(
        modifier = modifier
            .padding(top = dimensionResource(id = R.dimen.margin_very_small)),
        mainAxisSpacing = dimensionResource(id = R.dimen.margin_tiny),
        crossAxisSpacing = dimensionResource(id = R.dimen.margin_tiny),
    ) {
        // Pills appear in the order getReactions returns them.
        state.getReactions().forEach { reaction ->
            ReactionContent(
                reaction = reaction,
                onClick = {
                    onReactionClick(reaction)
                }
            )
        }
    }
}

/**
 * Pill-shaped chip with the source's round logo and its name. Taps send SourceClick.
 */
@Composable
private fun SourceContent(
    state: NewsPostSummaryUIState,
    onEvent: (PostSummaryEvent) -> Unit,
    modifier: Modifier = Modifier
) {
    val highlight = PlaceholderHighlight.shimmer()
    val paddingSize = 4.dp
    val paddingVerticalSize = 2.dp
    // The chip can be clicked only when the post is loaded and is not an ad.
    val enabled = !state.isShimmer() && !state.isAd()
    // Modifier order matters here. The clickable comes before both paddings, so the touch area
    // includes the outer vertical margin. The placeholder and background share CircleShape, so
    // both draw as the same pill. The last padding spaces the logo and label from the pill edge.
    // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which the logo's
    // fillMaxHeight then fills.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .wrapContentWidth()
            .clickable(
                onClick = { onEvent(PostSummaryEvent.SourceClick) },
                enabled = enabled
            )
            .padding(
                vertical = dimensionResource(id = R.dimen.margin_very_small)
            )
            .placeholder(
                visible = state.isShimmer(),
                highlight = highlight,
                color = colorResource(id = R.color.line_color),
                shape = CircleShape
            )
            .background(
                color = colorResource(id = R.color.background_light),
                shape = CircleShape
            )
            .padding(
                horizontal = paddingSize,
                vertical = paddingVerticalSize
            ),
        verticalAlignment = Alignment.CenterVertically

    ) {
        // aspectRatio(1f, true) matches height first, so the logo takes the row height and an
        // equal width, then is clipped to a circle. The image uses the default loader, without the
        // SVG decoder built in ImageContent.
        AsyncImage(
            contentDescription = null,
            modifier = Modifier
                .fillMaxHeight()
                .aspectRatio(1f, true)
                .clip(CircleShape),
            model = state.sourceImage,
            contentScale = ContentScale.Crop,
            placeholder = ColorPainter(colorResource(id = R.color.line_color)),
            error = ColorPainter(colorResource(id = R.color.line_color)),

            )

        // The gap between logo and name reuses the chip's 4dp horizontal padding.
        Spacer(
            modifier = Modifier
                .width(paddingSize)
        )

        // A single line keeps the chip's height, and so the logo's size, fixed even for long
        // source names.
        LabelText(
            text = state.source,
            maxLines = 1,
            color = colorResource(id = R.color.text_color_green),
        )
    }

}
