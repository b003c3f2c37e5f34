package com.app.tlbx.ui.main.menubuilder.compose.widget

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.compose.viewModel
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.LabelText
import com.app.tlbx.core.compose.PrimaryText
import com.app.tlbx.core.compose.SecondaryText
import com.app.tlbx.domain.model.ai.AiBotModel
import com.app.tlbx.domain.model.ai.AiBoxMessageType
import com.app.tlbx.domain.model.menubuilder.MenuBuilderSchemaData
import com.app.tlbx.domain.model.menubuilder.MenuBuilderWidgetLocalizedModel
import com.app.tlbx.ui.main.authentication.AuthenticationViewModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.SideImageLazyRowGrid
import com.app.tlbx.ui.main.menubuilder.viewmodel.AiWidgetViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import extensions.toast
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import rowgrid.HeaderModel
import rowgrid.NumberModel

/** A schema colour, written as hex text ("#AARRGGBB") in the menu data; null when absent. */
private fun schemaColor(hex: String?): Color? = hex?.let { Color(android.graphics.Color.parseColor(it)) }

/**
 * By default the AI view model is scoped to the host activity, so every widget under that activity
 * shares one instance and its cached lists. The authentication view model is scoped to the
 * fragment. requireActivity throws if the fragment is not attached.
 */
@Composable
fun AiBoxWidget(
    widget: MenuBuilderWidgetLocalizedModel,
    onUri: (Uri) -> Unit = {},
    fragment: Fragment,
    aiWidgetViewModel: AiWidgetViewModel = viewModel<AiWidgetViewModel>(viewModelStoreOwner = fragment.requireActivity()),
    authenticationViewModel: AuthenticationViewModel = viewModel<AuthenticationViewModel>(viewModelStoreOwner = fragment),
    onModel: (MenuBuilderWidgetLocalizedModel) -> Unit = {}
) {
    // The widget must carry swiper schema data; any other subtype makes this cast throw
    // ClassCastException.
    val data = widget.schemaData as MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper

    // observe authentication state
    val authorizedState = authenticationViewModel.isAuthorized.observeAsState(initial = false)
    // This remembers the State object, not its value. The delegate still reads .value on each
    // recomposition, so a later change in authorization still reaches AiComponent.
    val hasSomething by remember { authorizedState }

    // observe AI component state
    val aiBotModel
        by aiWidgetViewModel.getAiListLiveData(data.sourceUrl.toString()).observeAsState(initial = persistentListOf())

    // load AI component data
    if (aiBotModel == null) {
        // The shared map holds lists for every source URL; this widget reads only the entry under
        // its own URL.
        val aiBotData by aiWidgetViewModel.aiListsLiveData.observeAsState(persistentMapOf())
        // The key is constant, so the retry runs once while this branch stays in composition. If
        // the branch leaves composition and comes back, the request is sent again.
        LaunchedEffect(true) {
            aiWidgetViewModel.onAiRetryRequested(data.sourceUrl.toString())
        }

        // If the map is null or has no entry for this URL, an empty list is passed and the grid
        // shows shimmer placeholders.
        AiComponent(
            items = aiBotData?.getOrDefault(data.sourceUrl.toString(), persistentListOf()) ?: persistentListOf(),
            swiper = data,
            model = widget,
            isAuthorized = hasSomething,
            onUri = onUri,
            onModel = onModel
        )
    } else {
        // This branch is taken whenever the per-URL LiveData holds a list, including the initial
        // empty one, which still renders as shimmer.
        AiComponent(
            items = aiBotModel ?: persistentListOf(),
            swiper = data,
            model = widget,
            isAuthorized = hasSomething,
            onUri = onUri,
            onModel = onModel
        )
    }
}

/**
 * Turns a bot list and swiper styling into a header plus a grid of cards, and decides what a card
 * tap does based on isAuthorized.
 */
@Composable
private fun AiComponent(
    items: ImmutableList<AiBotModel>,
    swiper: MenuBuilderSchemaData.MenuBuilderSchemaDataSwiper,
    model: MenuBuilderWidgetLocalizedModel,
    isAuthorized: Boolean,
    onUri: (Uri) -> Unit = {},
    onModel: (MenuBuilderWidgetLocalizedModel) -> Unit = {}
) {
    // The string is read during composition because stringResource cannot be called inside the
    // non-composable click lambda below.
    val loginDeepLink = stringResource(R.string.login_deeplink)

    // get screen width

    val baseItemWidth = dimensionResource(id = R.dimen.padding_start)
    val spacing = dimensionResource(id = R.dimen.padding_end)
    // This fraction only feeds the card-width formula; the grid gets its own visibleParts of 2.
    val visibleParts = 1.1f
    // This is the raw pixel width of the whole display, not the bounds given to this composable.
    val screenWidth = LocalContext.current.resources.displayMetrics.widthPixels
    val density = LocalDensity.current
    // The width is chosen so visibleParts cards, with spacing on both sides, fill the screen.
    // Example with assumed values: 1080px screen, spacing and base width both 48px gives (1080 −
    // 96 − 0.1×48) / 1.1 = 979.2 / 1.1 ≈ 890.2px.
    val itemWidthPx = (screenWidth - 2 * with(density) { spacing.toPx() } -
        (visibleParts - 1) * with(density) { baseItemWidth.toPx() }) / visibleParts

    // maxLine receives a Dp derived from the card width. Continuing the example at density 3: 16 ×
    // 890.2 / 12 ≈ 1186.9px, which converts to about 395.6dp. Tapping the header passes the whole
    // widget model to onModel.
    val headerModel = HeaderModel(
        title = model.title,
        shouldIncFontSize = true,
        isAllCaps = false,
        maxLine = with(density) { (16f * itemWidthPx / 12f).toDp() },
        titleColor = schemaColor(swiper.textColor) ?: colorResource(R.color.white),
        onClick = {
            onModel(model)
        }
    )
    // The number item is fixed at "1" with both flags left null.
    val numberModel = NumberModel(
        number = "1",
        isFirstItem = null,
        showNumber = null
    )

    // This is the same pixel width from above, converted once so both the bot cards and the
    // shimmer cards use it.
    val itemWidth = with(density) { itemWidthPx.toDp() }
    val headerColor = schemaColor(swiper.textColor) ?: colorResource(R.color.white)
    // The context is captured here so the click lambda can show the toast and resolve the message
    // string.
    val context = LocalContext.current

    // The grid height is fixed at 260dp. Cards are 140dp (shimmer 125dp) plus vertical padding, so
    // tall content is clipped rather than growing the grid.
    SideImageLazyRowGrid(
        modifier = Modifier
            .fillMaxWidth()
            .height(260.dp),
        headerModel = headerModel,
        numberItem = numberModel,
        bgColor = schemaColor(swiper.backgroundColor),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.padding_start)),
        horizontalSpacing = dimensionResource(id = R.dimen.padding_end),
        visibleParts = 2,
        addItem = {
            if (items.isNullOrEmpty()) {
                // The list is never null here, so this branch means "empty". It covers both "not
                // loaded yet" and a source that returned no bots.
                addShimmerItems(itemWidth)
            } else {
                addAiBotItems(
                    itemWidth, headerColor, items
                ) {
                    // isAuthorized is captured when AiComponent composes; a change in
                    // authorization recomposes it and rebuilds this lambda with the new value.
                    if (isAuthorized)
                        onUri(it)
                    else {
                        // Unauthorized taps do not open the bot. The user sees a toast and the
                        // login deep link is passed to onUri instead.
                        toast(context, context.getString(R.string.message_access_login_to_continue))
                        onUri(Uri.parse(loginDeepLink))
                    }
                }
            }
        }
    )
}

/**
 * Adds one grid item per bot. Each card is a fixed-size bordered row with an avatar on the left
 * and name, costs, description and optional badge on the right. Every tap reports the bot's deep
 * link through onUri.
 */
private fun LazyGridScope.addAiBotItems(
    itemWidth: Dp,
    headerColor: Color,
    aiBots: ImmutableList<AiBotModel>,
    onUri: (Uri) -> Unit
) {
    // No key is given, so grid items are identified by position. Only the name is URI-encoded, so
    // a name like "Chat & Code" becomes Chat%20%26%20Code and cannot split the query string.
    items(aiBots) { aiBot ->
        val url = "tlbx://aibox?id=${aiBot.id}&title=${Uri.encode(aiBot.name)}"
        // Modifier order sets the layout. The first padding sits outside the border; the second
        // padding sits inside it. Because clickable comes after the inner padding, taps on the
        // band between the border and the content do not fire.
        Row(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.space_16))
                .width(itemWidth)
                .height(140.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.stroke),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_8))
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_start),
                    vertical = dimensionResource(id = R.dimen.padding_top)
                )
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null, // This removes the ripple effect
                    onClick = { onUri(url.toUri()) }
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A placeholder avatar shows while the image loads, and a separate error drawable
            // shows if loading fails. Clipping to the rounded shape makes the cropped image follow
            // the corners.
            AsyncImage(
                model = aiBot.avatar ?: "",
                contentDescription = null,
                placeholder = painterResource(id = R.drawable.ic_avatar),
                error = painterResource(id = R.drawable.ic_avatar_error),
                modifier = Modifier
                    .size(80.dp)
                    .aspectRatio(1f)
                    .background(
                        color = colorResource(R.color.transparent),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_8))
                    )
                    .clip(
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_8))
                    ),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_start)))
            // The weight gives this column all width left after the 80dp avatar and the spacer.
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.End
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The marquee scrolls the single-line name horizontally when it is wider than
                    // the space it gets.
                    PrimaryText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .basicMarquee(),
                        text = aiBot.name ?: "",
                        color = colorResource(R.color.title),
                        maxLines = 1
                    )
                    // This flexible spacer pushes the cost group to the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    Row(
                        modifier = Modifier
                            .wrapContentWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Cost display depends on message type. TEXT shows the text cost only;
                        // IMAGE shows the image cost only; MIXED shows both, separated by a bar;
                        // any other value shows no cost. Math.round turns 2.5f into 3, and a null
                        // cost into 0.
                        if (aiBot.messageType == AiBoxMessageType.TEXT.type || aiBot.messageType == AiBoxMessageType.MIXED.type) {
                            PrimaryText(
                                modifier = Modifier.wrapContentWidth(),
                                text = Math.round(aiBot.costPerText ?: 0f).toString(),
                                textAlign = TextAlign.Start,
                                color = colorResource(R.color.title)
                            )
                            Spacer(
                                modifier = Modifier.width(
                                    dimensionResource(id = R.dimen.space_16)
                                )
                            )
                            AsyncImage(
                                model = R.drawable.ic_coin,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(dimensionResource(id = R.dimen.icon_20))
                            )
                        }
                        // The divider appears only for MIXED, because that is the only type where
                        // both cost groups render.
                        if (aiBot.messageType == AiBoxMessageType.MIXED.type) {
                            SecondaryText(
                                modifier = Modifier
                                    .padding(
                                        horizontal = dimensionResource(id = R.dimen.space_16)
                                    ),
                                text = "|",
                                color = colorResource(R.color.stroke_darker)
                            )
                        }
                        // This mirrors the text-cost block but uses costPerImage. For MIXED it
                        // renders after the divider.
                        if (aiBot.messageType == AiBoxMessageType.IMAGE.type || aiBot.messageType == AiBoxMessageType.MIXED.type) {
                            PrimaryText(
                                modifier = Modifier.wrapContentWidth(),
                                text = Math.round(aiBot.costPerImage ?: 0f).toString(),
                                textAlign = TextAlign.Start,
                                color = colorResource(R.color.title)
                            )
                            Spacer(
                                modifier = Modifier.width(
                                    dimensionResource(id = R.dimen.space_16)
                                )
                            )
                            AsyncImage(
                                model = R.drawable.ic_coin,
                                contentDescription = "",
                                modifier = Modifier
                                    .size(dimensionResource(id = R.dimen.icon_20))
                            )
                        }
                    }
                }
                // The description is capped at two lines and ends in an ellipsis when cut.
                BodyText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.space_16),
                        ),
                    text = aiBot.description ?: "",
                    textAlign = TextAlign.Start,
                    color = colorResource(R.color.label),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
                // The badge chip renders only for a non-null, non-empty badge, so cards without
                // one leave no empty chip.
                if (!aiBot.badge.isNullOrEmpty())
                    LabelText(
                        modifier = Modifier
                            .wrapContentWidth()
                            .background(
                                color = colorResource(R.color.chip_1),
                                shape = RoundedCornerShape(20.dp)
                            )
                            .padding(dimensionResource(id = R.dimen.badge_padding)),
                        text = aiBot.badge ?: "",
                        textColor = colorResource(R.color.primaryDark),
                        maxLines = 1
                    )
            }
        }
    }
}

/**
 * Fills the grid with exactly four loading cards, drawn with the same width, border and padding as
 * real cards. They are 125dp tall, not 140dp, so the swap to real cards changes the height
 * slightly.
 */
private fun LazyGridScope.addShimmerItems(itemWidth: Dp) {
    items(4) {
        Row(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = R.dimen.space_16))
                .width(itemWidth)
                .height(125.dp)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.stroke),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_8))
                )
                .padding(
                    horizontal = dimensionResource(id = R.dimen.padding_start),
                    vertical = dimensionResource(id = R.dimen.padding_top)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Each grey block is an empty Spacer with a placeholder drawn over it, which gives the
            // shimmering rounded shape with no content.
            Spacer(
                modifier = Modifier
                    .size(75.dp)
                    .aspectRatio(1f)
                    .placeholder(
                        visible = true,
                        color = colorResource(R.color.stroke_darker),
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_8)),
                        highlight = PlaceholderHighlight.shimmer()
                    )
                    .clip(
                        shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_8))
                    )
            )
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.padding_start)))
            // Two shimmer bars stand in for the name and the description lines, with a 20dp gap
            // between them.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                Spacer(
                    modifier = Modifier
                        .width(105.dp)
                        .height(25.dp)
                        .placeholder(
                            visible = true,
                            color = colorResource(R.color.stroke_darker),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_8)),
                            highlight = PlaceholderHighlight.shimmer()
                        )
                        .clip(
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_8))
                        )
                )
                Spacer(modifier = Modifier.height(20.dp))
                Spacer(
                    modifier = Modifier
                        .width(75.dp)
                        .height(15.dp)
                        .placeholder(
                            visible = true,
                            color = colorResource(R.color.stroke_darker),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_8)),
                            highlight = PlaceholderHighlight.shimmer()
                        )
                        .clip(
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.corner_8))
                        )
                )
            }
        }
    }
}
