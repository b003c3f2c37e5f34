package com.app.tlbx.ui.tools.engineering.aibox.botContainer

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppLabel
import com.app.tlbx.core.compose.AppMultilineText
import com.app.tlbx.core.compose.AppSeparator
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.xmllayouts.XmlLayoutPlaceholder
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.ai.AiBoxMessageType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import navigation.navigateDeepLink

/**
 * Lets Hilt inject into this fragment, which the default viewModels() factory needs when the view
 * model is built by Hilt.
 */
@AndroidEntryPoint
class AiBoxBotContainer : BaseFragment() {

    /**
     * The view model is scoped to this fragment, so the bot and category flows outlive
     * recompositions and configuration changes of the screen.
     */
    private val viewModel: AiBoxBotContainerViewModel by viewModels()

    /**
     * Overrides the ComposeView extension hook declared in the base class, so the ComposeView is
     * the implicit receiver for everything below, including setContent.
     */
    override fun ComposeView.setupContent() {
        // Everything inside this lambda recomposes whenever one of the collected flows emits or
        // one of the remembered states below changes.
        setContent {
            // The app theme wraps both the list branch and the placeholder branch, so resource
            // colours and text styles resolve the same way in either state.
            AppTheme {
                // The bot list is nullable. Null and empty are both treated as "nothing to show
                // yet" by the check further down.
                val bots by viewModel.bots.collectAsState()
                // Categories feed the chip row and the filter lookup. Chip n (counting from 1)
                // maps to element n - 1 of this list.
                val categories by viewModel.categories.collectAsState()
                // Only the nullness of this value is read. It has no effect while bots are
                // present; it matters only in the outer placeholder branch.
                val loadError by viewModel.result.collectAsState()
                // Uses plain remember, not rememberSaveable, so the selected chip survives
                // recomposition but goes back to index 0 when the activity or fragment view is
                // recreated.
                var selectedTypeIndex by remember { mutableIntStateOf(0) }
                // The initial value is whatever bots held on the first composition, often null. It
                // is not keyed on bots, so the LaunchedEffect below is what actually fills it once
                // the list branch appears.
                var filteredBots by remember { mutableStateOf(bots) }

                // The chip row and list exist only once there is at least one bot. Until then
                // neither the Column nor its LaunchedEffect is composed, so no filtering runs.
                if (!bots.isNullOrEmpty()) {
                    // Forces right-to-left layout for this subtree whatever the device locale is.
                    // Alignment.Start and the first item of each Row therefore land on the right
                    // edge, and the chip row begins scrolling from the right.
                    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                        // The Column stacks the chip row above either the bot list or the inline
                        // placeholder, both aligned to the start (right) edge.
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Index 0 means "all categories"; other indices point one past the category list
                            LaunchedEffect(selectedTypeIndex) {
                                // Resetting the list to null first makes the block below fall through
                                // to the loading placeholder, so a category switch shows the
                                // placeholder rather than the previous category's bots.
                                filteredBots = null
                                // Index 0 needs no lookup and has no suspension point between the
                                // null write and this branch. The next recomposition therefore
                                // sees only the full list, and "all categories" never flashes the
                                // placeholder.
                                if (selectedTypeIndex == 0) {
                                    // The full list is taken from the bots value captured when
                                    // this effect launched. The effect re-runs only when
                                    // selectedTypeIndex changes, or when this branch enters
                                    // composition again.
                                    filteredBots = bots
                                } else {
                                    // While this delay runs, tapping another chip changes the key,
                                    // so Compose cancels this coroutine and starts a new one. Only
                                    // the last selected category is ever assigned.
                                    delay(800)
                                    // Example: with categories [A, B, C], tapping B sets the index
                                    // to 2, so the lookup reads element 1 (B) and keeps the bots
                                    // whose category equals B's name. If categories is null, the
                                    // right side is null, and only bots with a null category
                                    // match.
                                    filteredBots =
                                        bots?.filter { bot ->
                                            bot.category ==
                                                    categories?.get(selectedTypeIndex - 1)?.categoryName
                                        }
                                }
                            }
                            // The chip row has a fixed 45dp height and its own scroll state. It
                            // stays on screen while the list below switches between bots and
                            // placeholder, so chips can still be tapped during the pause.
                            LazyRow(
                                modifier = Modifier.fillMaxWidth().height(45.dp),
                                state = rememberLazyListState(),
                                contentPadding =
                                    PaddingValues(
                                        horizontal = dimensionResource(R.dimen.spacingS),
                                        vertical = dimensionResource(R.dimen.spacingXXS)
                                    ),
                                horizontalArrangement =
                                    Arrangement.spacedBy(
                                        dimensionResource(R.dimen.spacingXXS)
                                    ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A fixed first chip that always represents index 0, placed before
                                // the category chips so that each category's index shifts by one.
                                item {
                                    // The selected chip gets the background_200 colour and the
                                    // rest get background_60. Because clickable comes after
                                    // padding, only the text area inside the pill reacts to taps,
                                    // while the background fills the whole padded pill.
                                    AppText(
                                        text = stringResource(R.string.all_categories),
                                        modifier =
                                            Modifier.wrapContentWidth()
                                                .background(
                                                    color =
                                                        colorResource(
                                                            if (selectedTypeIndex == 0)
                                                                R.color.background_200
                                                            else R.color.background_60
                                                        ),
                                                    shape = RoundedCornerShape(30.dp)
                                                )
                                                .padding(
                                                    horizontal =
                                                        dimensionResource(R.dimen.spacingXS),
                                                    vertical =
                                                        dimensionResource(
                                                            R.dimen.spacingXXXS
                                                        )
                                                )
                                                .clickable {
                                                    // Assigning the value that is already selected
                                                    // leaves the state unchanged, so tapping the active
                                                    // chip does not relaunch the filtering effect.
                                                    selectedTypeIndex = 0
                                                }
                                    )
                                }
                                // A null category list yields no chips, leaving only "all
                                // categories". A chip's selection test and its click both use
                                // index + 1, so both follow the same offset as the filter lookup.
                                itemsIndexed(categories.orEmpty()) { index, item ->
                                    AppText(
                                        text = item.categoryName.orEmpty(),
                                        modifier =
                                            Modifier.wrapContentWidth()
                                                .background(
                                                    color =
                                                        colorResource(
                                                            if (selectedTypeIndex == index + 1)
                                                                R.color.background_200
                                                            else R.color.background_60
                                                        ),
                                                    shape = RoundedCornerShape(30.dp)
                                                )
                                                .padding(
                                                    horizontal =
                                                        dimensionResource(R.dimen.spacingXS),
                                                    vertical =
                                                        dimensionResource(
                                                            R.dimen.spacingXXXS
                                                        )
                                                )
                                                .clickable { selectedTypeIndex = index + 1 }
                                    )
                                }
                            }
                            // A null or empty filtered list falls to the placeholder in the else
                            // branch. It shows loading while the list is null during the pause,
                            // and an empty state when a category really has no bots.
                            if (!filteredBots.isNullOrEmpty()) {
                                // The list's scroll state is remembered inside this branch. When a
                                // category switch passes through the null placeholder state, the
                                // LazyColumn leaves composition and comes back scrolled to the
                                // top.
                                LazyColumn(
                                    modifier = Modifier.fillMaxWidth(),
                                    state = rememberLazyListState(),
                                    contentPadding =
                                        PaddingValues(
                                            horizontal = dimensionResource(R.dimen.spacingS),
                                            vertical = dimensionResource(R.dimen.spacingXXS)
                                        ),
                                    verticalArrangement =
                                        Arrangement.spacedBy(
                                            dimensionResource(R.dimen.spacingXS)
                                        )
                                ) {
                                    // orEmpty only satisfies the nullable type here, because the
                                    // enclosing check already guarantees a non-empty list. Each
                                    // bot becomes one tappable row followed by a divider.
                                    items(filteredBots.orEmpty()) { model ->
                                        Column(modifier = Modifier.fillMaxWidth()) {
                                            // The vertical padding is applied outside the fixed
                                            // 90dp height, so each row takes 90dp plus twice
                                            // marginXS. The null indication and the remembered
                                            // interaction source turn off the ripple while keeping
                                            // the row clickable.
                                            Row(
                                                modifier =
                                                    Modifier
                                                        .padding(
                                                            vertical =
                                                                dimensionResource(
                                                                    R.dimen.marginXS
                                                                )
                                                        )
                                                        .fillMaxWidth()
                                                        .height(90.dp)
                                                        .clickable(
                                                            interactionSource =
                                                                remember { MutableInteractionSource() },
                                                            indication = null
                                                        ) {
                                                            // The bot name is percent-encoded before it is
                                                            // inserted into the query string, so characters such
                                                            // as '&', '#' or '=' stay part of the title. A null id
                                                            // or name becomes the text "null".
                                                            val deepLinkUrl =
                                                                "tlbx://aibox?id=${model.id}&title=${Uri.encode(model.name)}"
                                                            // The qualified this names the fragment explicitly,
                                                            // because the ComposeView receiver of setupContent
                                                            // is also in scope inside this lambda.
                                                            val navController =
                                                                this@AiBoxBotContainer
                                                                    .findNavController()
                                                            val deepLinkUri = Uri.parse(deepLinkUrl)
                                                            // The parsed uri is passed to the project's
                                                            // navigateDeepLink helper on the fragment's
                                                            // controller, so the destination is picked by uri
                                                            // rather than by a direct destination id.
                                                            navController.navigateDeepLink(deepLinkUri)
                                                        },
                                                verticalAlignment = Alignment.CenterVertically,
                                            ) {
                                                // An 80dp square cover: background draws a rounded
                                                // backdrop and clip rounds the image itself. The
                                                // outline box drawable shows while loading, and the
                                                // filled box drawable shows if loading fails.
                                                AsyncImage(
                                                    modifier =
                                                        Modifier
                                                            .size(80.dp)
                                                            .aspectRatio(1 / 1f)
                                                            .background(
                                                                color = colorResource(
                                                                    R.color.background_80
                                                                ),
                                                                shape = RoundedCornerShape(
                                                                    dimensionResource(
                                                                        R.dimen.cornerRadiusS
                                                                    )
                                                                )
                                                            )
                                                            .clip(
                                                                RoundedCornerShape(
                                                                    dimensionResource(
                                                                        R.dimen.cornerRadiusS
                                                                    )
                                                                )
                                                            ),
                                                    model = model.cover.orEmpty(),
                                                    contentDescription = null,
                                                    placeholder = painterResource(
                                                        R.drawable.ic_main_box_outline
                                                    ),
                                                    error = painterResource(R.drawable.ic_main_box),
                                                    contentScale = ContentScale.Crop
                                                )
                                                // Gap between the cover and the text column. In the
                                                // forced right-to-left layout it sits to the left of
                                                // the cover.
                                                Spacer(
                                                    Modifier.width(
                                                        dimensionResource(R.dimen.marginS)
                                                    )
                                                )
                                                // weight(1f) gives the text column all the width
                                                // left after the 80dp cover and the spacer, so long
                                                // names and descriptions are limited to that width.
                                                Column(
                                                    modifier = Modifier.weight(1f),
                                                    verticalArrangement =
                                                        Arrangement.SpaceBetween,
                                                    horizontalAlignment = Alignment.Start
                                                ) {
                                                    // The header line holds the name, a flexible gap,
                                                    // the optional free-message label and the price
                                                    // group, in that order from the right edge.
                                                    Row(
                                                        modifier = Modifier.fillMaxWidth(),
                                                        verticalAlignment =
                                                            Alignment.CenterVertically
                                                    ) {
                                                        // maxLines 1 together with basicMarquee keeps a long
                                                        // name on one line and scrolls it horizontally
                                                        // instead of wrapping it.
                                                        AppText(
                                                            text = model.name.orEmpty(),
                                                            modifier =
                                                                Modifier.wrapContentWidth()
                                                                    .basicMarquee(),
                                                            color =
                                                                colorResource(R.color.textPrimary),
                                                            maxLines = 1
                                                        )
                                                        // The weighted spacer absorbs the free width,
                                                        // pushing the label and prices to the far (left) end
                                                        // of the header line.
                                                        Spacer(Modifier.weight(1f))
                                                        // Comparing with true treats a null label the same
                                                        // as an empty one, so the pill is drawn only for a
                                                        // non-empty string.
                                                        if (model.freeMessageDisplay?.isNotEmpty() ==
                                                            true
                                                        ) {
                                                            // The first padding is an outer margin that the pill
                                                            // background does not cover. The second padding is
                                                            // applied after the background and spaces the green
                                                            // text inside the rounded pill.
                                                            AppLabel(
                                                                text =
                                                                    model.freeMessageDisplay
                                                                        .orEmpty(),
                                                                modifier =
                                                                    Modifier
                                                                        .padding(
                                                                            horizontal =
                                                                                dimensionResource(
                                                                                    R.dimen
                                                                                        .spacingXXS
                                                                                )
                                                                        )
                                                                        .wrapContentWidth()
                                                                        .background(
                                                                            color =
                                                                                colorResource(
                                                                                    R.color.background_100
                                                                                ),
                                                                            shape =
                                                                                RoundedCornerShape(
                                                                                    20.dp
                                                                                )
                                                                        )
                                                                        .padding(
                                                                            dimensionResource(
                                                                                R.dimen.spacingXXXS
                                                                            )
                                                                        ),
                                                                color =
                                                                    colorResource(
                                                                        R.color.greenText
                                                                    ),
                                                                maxLines = 1
                                                            )
                                                        }
                                                        // The price group sizes to its content and shows
                                                        // zero, one or two prices, depending on the bot's
                                                        // message type.
                                                        Row(
                                                            modifier = Modifier.wrapContentWidth(),
                                                            verticalAlignment =
                                                                Alignment.CenterVertically
                                                        ) {
                                                            // Text pricing appears for TEXT and MIXED bots. Any
                                                            // message type matching none of the three checks in
                                                            // this group leaves it empty.
                                                            if (model.messageType ==
                                                                AiBoxMessageType.TEXT.type ||
                                                                model.messageType ==
                                                                AiBoxMessageType.MIXED.type
                                                            ) {
                                                                // Math.round on a Float returns the nearest Int,
                                                                // rounding .5 up: 1.5 shows as "2", 2.4 as "2", and
                                                                // a missing cost falls back to 0 and shows "0".
                                                                AppText(
                                                                    text =
                                                                        Math.round(
                                                                            model.costPerText ?: 0f
                                                                        ).toString(),
                                                                    modifier = Modifier.wrapContentWidth(),
                                                                    color =
                                                                        colorResource(
                                                                            R.color.textPrimary
                                                                        ),
                                                                    textAlign = TextAlign.Center
                                                                )
                                                                // Gap between the rounded price and its coin icon.
                                                                Spacer(
                                                                    Modifier.width(
                                                                        dimensionResource(
                                                                            R.dimen.marginXS
                                                                        )
                                                                    )
                                                                )
                                                                // A drawable resource id is passed as the image
                                                                // model, so the coin icon goes through the same
                                                                // image loader as the covers, with an empty content
                                                                // description.
                                                                AsyncImage(
                                                                    R.drawable.ic_main_coin,
                                                                    "",
                                                                    modifier =
                                                                        Modifier.size(
                                                                            dimensionResource(
                                                                                R.dimen.iconSizeXXS
                                                                            )
                                                                        )
                                                                )
                                                            }
                                                            // The separator is drawn only when both prices are
                                                            // present, which is the MIXED case, and it sits
                                                            // between them.
                                                            if (model.messageType ==
                                                                AiBoxMessageType.MIXED.type
                                                            ) {
                                                                // Example: a MIXED bot with costPerText 2.4 and
                                                                // costPerImage 5.5 shows "2", coin, "|", "6", coin.
                                                                AppSeparator(
                                                                    "|",
                                                                    modifier =
                                                                        Modifier.padding(
                                                                            horizontal =
                                                                                dimensionResource(
                                                                                    R.dimen
                                                                                        .marginXS
                                                                                )
                                                                        ),
                                                                    color =
                                                                        colorResource(
                                                                            R.color.outline_200
                                                                        )
                                                                )
                                                            }
                                                            // Image pricing appears for IMAGE and MIXED bots,
                                                            // after the text price and separator when both are
                                                            // shown.
                                                            if (model.messageType ==
                                                                AiBoxMessageType.IMAGE.type ||
                                                                model.messageType ==
                                                                AiBoxMessageType.MIXED.type
                                                            ) {
                                                                // Uses the same rounding as the text price: a null
                                                                // costPerImage shows "0", and 0.5 shows "1".
                                                                AppText(
                                                                    text =
                                                                        Math.round(
                                                                            model.costPerImage ?: 0f
                                                                        ).toString(),
                                                                    modifier = Modifier.wrapContentWidth(),
                                                                    color =
                                                                        colorResource(
                                                                            R.color.textPrimary
                                                                        ),
                                                                    textAlign = TextAlign.Center
                                                                )
                                                                // Gap between the image price and its coin icon,
                                                                // matching the spacing of the text price.
                                                                Spacer(
                                                                    Modifier.width(
                                                                        dimensionResource(
                                                                            R.dimen.marginXS
                                                                        )
                                                                    )
                                                                )
                                                                // Same coin icon as the text price, sized to
                                                                // iconSizeXXS, so both prices look alike.
                                                                AsyncImage(
                                                                    R.drawable.ic_main_coin,
                                                                    "",
                                                                    modifier =
                                                                        Modifier.size(
                                                                            dimensionResource(
                                                                                R.dimen.iconSizeXXS
                                                                            )
                                                                        )
                                                                )
                                                            }
                                                        }
                                                    }

                                                    // Setting equal minimum and maximum line counts asks
                                                    // for exactly three lines of description. Short
                                                    // descriptions keep every row the same height, and
                                                    // the text uses the secondary colour with justified
                                                    // alignment.
                                                    AppMultilineText(
                                                        text = model.description.orEmpty(),
                                                        modifier =
                                                            Modifier
                                                                .fillMaxWidth()
                                                                .padding(
                                                                    top =
                                                                        dimensionResource(
                                                                            R.dimen.marginXS
                                                                        )
                                                                ),
                                                        textAlign = TextAlign.Justify,
                                                        color =
                                                            colorResource(R.color.textSecondary),
                                                        maxLines = 3,
                                                        minLines = 3
                                                    )
                                                }
                                            }
                                            // A one-pixel-dp divider in the unselected chip colour
                                            // closes each bot's block, with a slightly larger
                                            // bottom padding that separates it from the next row.
                                            Divider(
                                                modifier =
                                                    Modifier.fillMaxWidth()
                                                        .padding(
                                                            start =
                                                                dimensionResource(
                                                                    R.dimen.spacingXXXS
                                                                ),
                                                            top =
                                                                dimensionResource(
                                                                    R.dimen.spacingXXXS
                                                                ),
                                                            end =
                                                                dimensionResource(
                                                                    R.dimen.spacingXXXS
                                                                ),
                                                            bottom =
                                                                dimensionResource(
                                                                    R.dimen.spacingXXS
                                                                )
                                                        ),
                                                color = colorResource(R.color.background_60),
                                                thickness = 1.dp
                                            )
                                        }
                                    }
                                }
                            } else {
                                // This inline placeholder replaces only the list, leaving the chip
                                // row above it. It shows the loading state while the filter is
                                // pending and the empty state once a category has resolved to no
                                // bots.
                                XmlLayoutPlaceholder(
                                    modifier =
                                        Modifier
                                            .padding(
                                                top = dimensionResource(R.dimen.spacingS)
                                            )
                                            .fillMaxWidth(),
                                    isLoading = filteredBots == null
                                )
                            }
                        }
                    }
                } else {
                    // This is the full-screen placeholder shown before any bots arrive. It also
                    // replaces the chip row. A failed load ends the loading state.
                    XmlLayoutPlaceholder(modifier = Modifier.fillMaxSize(), isLoading = loadError == null)
                }
            }
        }
    }
}
