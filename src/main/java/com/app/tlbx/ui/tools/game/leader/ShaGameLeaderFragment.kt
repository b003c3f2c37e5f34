/*
 * Shows a game's leaderboard as a Compose screen inside a fragment. The fragment collects the view
 * model's paging flow into lazy items, and the refresh load state picks a placeholder shimmer, an
 * error text or the list. The list composes one row per loaded slot. Each row takes its background
 * from the item's own flag or from index parity, can draw a medal behind the rank for the first
 * three positions, and shows the nickname and score. Pages past the first load as rows are read by
 * index, so nothing here triggers loading explicitly.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.compose.ui.res.stringResource
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppSubText
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.fade
import com.google.accompanist.placeholder.material.placeholder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this fragment, which lets viewModels() build the Hilt-provided view model.
 */
@AndroidEntryPoint
class ShaGameLeaderFragment : Hilt_ShaGameLeaderFragment() {

    /**
     * Scoped to the fragment by viewModels(), so the same instance and its paging flow survive
     * configuration changes.
     */
    private val leaderViewModel: ShaGameLeaderViewModel by viewModels()

    /**
     * Runs with the fragment's ComposeView as receiver, and setContent swaps that view's content
     * for the themed leaderboard.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                // Collecting inside composition recomposes the screen whenever a page arrives or a
                // load state changes.
                val items = leaderViewModel.leaderFlow.collectAsLazyPagingItems()
                // Only the refresh state picks the screen: a shimmer while the first page loads, one
                // general message on failure, the leaders otherwise.
                when (items.loadState.refresh) {
                    // Only the first load reaches this branch, because appending later pages
                    // changes the append state, not refresh.
                    LoadState.Loading -> Shimmer()
                    is LoadState.Error -> AppText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen.margin_huge)),
                        text = stringResource(R.string.general_error_message),
                        textAlign = TextAlign.Center
                    )
                    else -> LeadersListComponent(
                        items = items,
                        false
                    ) { return@LeadersListComponent }
                }
            }
        }
    }

    /**
     * Draws the paged rows in a lazy column, or nothing at all when no slots exist, so an empty
     * successful result leaves a blank screen rather than a message.
     */
    @Composable
    private fun LeadersListComponent(
        items: LazyPagingItems<GameLeaderDetailModel>,
        isMine: Boolean,
        onClick: () -> Unit
    ) {
        // Checks the snapshot rather than itemCount so that nothing is composed until paging has
        // produced at least one slot.
        if (items.itemSnapshotList.isNotEmpty()) {
            // A fixed height equal to the screen height in dp gives the lazy column bounded
            // constraints whatever its parent measures.
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(LocalConfiguration.current.screenHeightDp.dp)
            ) {
                // Items are read by index through the paging list, which triggers loading of
                // further pages; a slot not yet loaded yields null, which the row renders with
                // empty rank, score and nickname.
                items(count = items.itemCount) { index ->
                    RowLeaderItem(items[index], index, isMine)
                }
            }
        }
    }


    /**
     * The opt-in is needed for basicMarquee, which is still experimental in Compose foundation.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun RowLeaderItem(item: GameLeaderDetailModel?, index: Int, isHighlighted: Boolean) {
        // The player's own row is green; other rows alternate between transparent and shaded.
        val backgroundColor = when {
            // The player's own entry wins over the alternating pattern on any index.
            item?.isMine == true -> R.color.green_A700_trans
            // The parity that counts as transparent flips with the flag. When it is false, index 0
            // gives 0 ≠ 1 and is shaded, while index 1 is transparent. When it is true, index 0 is
            // transparent and index 1 is shaded.
            index % 2 == (if (isHighlighted.not()) 1 else 0) -> R.color.transparent
            else -> R.color.line_color
        }

        // The first padding sits outside the rounded background as spacing between rows, and the
        // second sits inside it around the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(id = R.dimen.margin_tiny),
                    horizontal = dimensionResource(id = R.dimen.margin_large)
                )
                .background(
                    color = colorResource(id = backgroundColor),
                    shape = RoundedCornerShape(5.dp)
                )
                .padding(dimensionResource(id = R.dimen.margin_tiny)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A square slot of fixed width holds the rank centred over an optional medal, so ranks
            // stay aligned whether or not a medal is drawn.
            Box(
                modifier = Modifier
                    .width(dimensionResource(id = R.dimen.icon_very_large))
                    .aspectRatio(1f)
            ) {
                // The medal is chosen from the list position, not from the item's rank field, so
                // it follows display order.
                if (isHighlighted) {
                    GetLeaderImageComponent(index)
                }
                AppText(
                    modifier = Modifier
                        .align(Alignment.Center),
                    text = item?.rank?.toString() ?: "",
                    color = if (isHighlighted) {
                        // White is used on every highlighted row, including those past the third
                        // where no medal sits behind the text.
                        Color.White
                    } else {
                        colorResource(id = R.color.text_color_black_white)
                    }
                )
            }

            // The weight gives the nickname all the width left between rank and score, and the
            // marquee scrolls names that overflow the single line.
            AppText(
                modifier = Modifier
                    .weight(1f)
                    .basicMarquee()
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_small)
                    ),
                text = item?.nickname ?: "",
                maxLines = 1
            )


            // The score takes only its natural width, so long scores push into the nickname's
            // weighted share instead.
            AppText(
                modifier = Modifier
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_small)
                    ),
                text = item?.score?.toString() ?: "",
            )
        }
    }

    /**
     * Positions 0, 1 and 2 all use the same medal drawable. Position 0 keeps its own colours, 1 is
     * tinted with a theme colour, and 2 is tinted with a fixed colour. Any other position gets an
     * empty spacer. The BoxScope receiver is what allows align(Alignment.Center) on the image.
     */
    @Composable
    fun BoxScope.GetLeaderImageComponent(index: Int) {
        when (index) {
            0 -> AsyncImage(
                model = R.drawable.svg_ic_medal,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .graphicsLayer { }
            )
            1 -> AsyncImage(
                model = R.drawable.svg_ic_medal,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .graphicsLayer { },
                colorFilter = ColorFilter.tint(color = colorResource(id = R.color.blue_gray_main_light))
            )
            2 -> AsyncImage(
                model = R.drawable.svg_ic_medal,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .graphicsLayer { },
                colorFilter = ColorFilter.tint(color = Color(android.graphics.Color.parseColor("#CE6F05")))
            )

            else -> Spacer(modifier = Modifier)
        }
    }

    /**
     * Six placeholder rows imitate the list layout while the first page loads, each using a fading
     * highlight over the line colour.
     */
    @Composable
    private fun Shimmer() {
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(id = R.dimen.margin_normal))
                .fillMaxWidth()
        ) {
            (1..6).map {
                // The fixed 50dp height keeps every skeleton row the same size, because its
                // contents have no real text or image to measure.
                Row(
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource(id = R.dimen.margin_tiny),
                            horizontal = dimensionResource(id = R.dimen.margin_large)
                        )
                        .fillMaxWidth()
                        .height(50.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // The model is empty, so the image serves only as a 35dp box for the
                    // placeholder to paint.
                    AsyncImage(
                        model = "",
                        contentDescription = "",
                        modifier = Modifier
                            .width(35.dp)
                            .height(35.dp)
                            .placeholder(
                                visible = true,
                                color = colorResource(id = R.color.line_color),
                                highlight = PlaceholderHighlight.fade(),
                            )
                            .clip(RoundedCornerShape(10.dp))

                    )
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(horizontal = dimensionResource(id = R.dimen.margin_very_small)),
                        verticalArrangement = Arrangement.Center
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            // The empty text still measures one line of height, which gives the
                            // placeholder bar its thickness. The 4 and 3 weights split the top
                            // line between two bars.
                            AppText(
                                text = "", modifier = Modifier.placeholder(
                                    visible = true,
                                    color = colorResource(id = R.color.line_color),
                                    highlight = PlaceholderHighlight.fade(),
                                ).weight(4f),
                                isBold = true,
                                maxLines = 1
                            )
                            AppText(
                                text = "",
                                modifier = Modifier.weight(3f).placeholder(
                                    visible = true,
                                    color = colorResource(id = R.color.line_color),
                                    highlight = PlaceholderHighlight.fade(),
                                ),
                                textAlign = TextAlign.End,
                                color = colorResource(id = R.color.text_color_grey_white),
                                maxLines = 1
                            )
                        }

                        // A full-width bar under the two top bars stands in for a second line of
                        // text.
                        AppSubText(
                            text = "",
                            modifier = Modifier.fillMaxWidth().placeholder(
                                visible = true,
                                color = colorResource(id = R.color.line_color),
                                highlight = PlaceholderHighlight.fade(),
                            ),
                            color = colorResource(id = R.color.text_color_grey_white),
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }

}
