/*
 * Shows a paged list of game winners in Compose, choosing between a shimmer skeleton, an error
 * message and the list from the paging refresh state. The fragment reads paging data from its view
 * model and a navigation flag from its arguments, then builds every row from a nullable winner
 * model. The skeleton repeats the row layout of the real list, with the same 80dp image box and
 * the same 4:3 text split, so the switch from loading to content keeps the layout in place. Rows
 * belonging to the current user get a tinted rounded background.
 */
package com.app.tlbx.ui.tools.game.winner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppLabel
import com.app.tlbx.core.compose.AppMessage
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.game.GameWinnerModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects into this fragment, which is what lets the viewModels delegate below build the view
 * model.
 */
@AndroidEntryPoint
class ShaGameWinnerFragment : Hilt_ShaGameWinnerFragment() {
    /**
     * Scoped to this fragment, so the paging flow and any pages already loaded survive
     * recomposition and configuration changes.
     */
    private val winnerViewModel: ShaGameWinnerViewModel by viewModels()

    /**
     * Supplies fromGame, which decides whether each row's right-hand text is the league name or
     * the score.
     */
    private val args: ShaGameWinnerFragmentArgs by navArgs()

    /**
     * Runs as an extension on the fragment's ComposeView and replaces its content with the themed
     * winner screen.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                // Collecting inside composition means each change in the paging load state
                // recomposes this block and can switch which branch is shown.
                val winners = winnerViewModel.winnerFlow.collectAsLazyPagingItems()

                // Only the refresh state is checked, so loading or errors on later pages do not
                // replace an already shown list. NotLoading falls to else, even with zero items.
                return@AppTheme when (winners.loadState.refresh) {
                    // The first load, and any full reload, shows the skeleton instead of the list.
                    LoadState.Loading -> {
                        Shimmer()
                    }

                    is LoadState.Error -> {
                        // A failed refresh shows one centered generic message in place of the
                        // list.
                        AppMessage(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(id = R.dimen.margin_huge)),
                            message = stringResource(id = R.string.general_error_message),
                            textAlign = TextAlign.Center
                        )
                    }

                    else -> {
                        // Reached for NotLoading. If the refresh loaded nothing, the list
                        // component draws nothing and the screen stays blank.
                        WinnerListComponent(winners)
                    }
                }

            }
        }
    }

    /**
     * Draws the loading skeleton with no data, so it depends only on resources and the placeholder
     * modifier.
     */
    @Composable
    private fun Shimmer() {
        // Six fixed fake rows fill the top of the screen, whatever the real list length turns out
        // to be.
        Column(
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.margin_normal))
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            (1..6).map {
                // Each fake row is 80dp tall to match the image size, so it lines up with a loaded
                // row of the same layout.
                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.margin_large),
                            vertical = dimensionResource(id = R.dimen.margin_very_small),
                        )
                        .fillMaxWidth()
                        .height(80.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // No real image is requested here. The 80x80 box exists only to carry the
                    // shimmer placeholder at the same size as the reward image.
                    AsyncImage(
                        model = "",
                        contentDescription = "",
                        modifier = Modifier
                            .width(80.dp)
                            .height(80.dp)
                            .placeholder(
                                true,
                                color = colorResource(id = R.color.line_color),
                                highlight = PlaceholderHighlight.shimmer()
                            )
                            .clip(RoundedCornerShape(10.dp))
                    )

                    // Weight 1f lets the text column take all the width left over after the 80dp
                    // image box.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .padding(horizontal = dimensionResource(id = R.dimen.margin_very_small)),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            AppText(
                                text = "",
                                modifier = Modifier
                                    .placeholder(
                                        true,
                                        color = colorResource(id = R.color.line_color),
                                        highlight = PlaceholderHighlight.shimmer(),
                                    )
                                    .weight(4f),
                                singleLine = true,
                                maxLines = 1
                            )
                            // Stands in for the league name or score, which is right-aligned in
                            // real rows.
                            AppText(
                                text = "",
                                modifier = Modifier
                                    .weight(3f)
                                    .placeholder(
                                        true,
                                        color = colorResource(id = R.color.line_color),
                                        highlight = PlaceholderHighlight.shimmer()
                                    ),
                                color = colorResource(id = R.color.text_color_grey_white),
                                textAlign = TextAlign.End,
                                maxLines = 1
                            )
                        }

                        // Stands in for the reward line, which spans the full width of the column.
                        AppLabel(
                            modifier = Modifier
                                .fillMaxWidth()
                                .placeholder(
                                    true,
                                    color = colorResource(id = R.color.line_color),
                                    highlight = PlaceholderHighlight.shimmer()
                                ),
                            text = "",
                            color = colorResource(id = R.color.text_color_grey_white),
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }

    /**
     * Draws the loaded rows, reading each winner by index from the paging items.
     */
    @Composable
    private fun WinnerListComponent(winners: LazyPagingItems<GameWinnerModel>) {
        // With an empty snapshot no composable is emitted at all, so an empty result shows neither
        // a list nor a message.
        if (winners.itemSnapshotList.size > 0)
            // Pins the list height to the current screen height in dp, taken from the
            // configuration at composition time.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .height(LocalConfiguration.current.screenHeightDp.dp)
            ) {
                // The count comes from the current snapshot size. Entries not yet loaded come back
                // as null and are drawn with fallback values.
                items(
                    winners.itemSnapshotList.size
                ) {
                    // Reading through LazyPagingItems.get tells paging which rows are drawn, so
                    // scrolling toward the end of the list asks paging for the next page.
                    val winner = winners[it]

                    // Keys each row's composition by its index, so state stays tied to the
                    // position and not to the winner's identity.
                    key(it) {
                        // The background is set after padding, so the tint covers only the inner
                        // area and the padding stays a plain gap between rows.
                        Row(
                            modifier = Modifier
                                .padding(
                                    horizontal = dimensionResource(id = R.dimen.margin_large),
                                    vertical = dimensionResource(id = R.dimen.margin_tiny),
                                )
                                .background(
                                    color = colorResource(
                                        id = when (winner?.isMine) {
                                            // Only an explicit true highlights the row. false, or
                                            // a null winner, gives a transparent background.
                                            true -> R.color.line_color
                                            else -> R.color.transparent
                                        }
                                    ),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {

                            // Uses the winner's reward image URL. A null winner passes a null
                            // model, so nothing is fetched for that row.
                            AsyncImage(
                                model = winner?.rewardImage,
                                contentDescription = "",
                                modifier = Modifier
                                    .width(80.dp)
                                    .height(80.dp)
                                    .clip(RoundedCornerShape(10.dp))
                            )

                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .fillMaxHeight()
                                    .padding(horizontal = dimensionResource(id = R.dimen.margin_very_small)),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.Top
                                ) {
                                    // A missing winner or username shows as empty text, which
                                    // keeps the 4:3 split intact.
                                    AppText(
                                        text = winner?.username ?: "",
                                        modifier = Modifier.weight(4f),
                                        singleLine = true,
                                        maxLines = 1,
                                    )
                                    // With fromGame set, this shows the league name or empty text.
                                    // Otherwise it shows the score, where a null winner or score
                                    // becomes "0", and a score of 1500 shows as "1500".
                                    AppText(
                                        text = if (args.fromGame) winner?.leagueName
                                            ?: "" else (winner?.score ?: 0).toString(),
                                        modifier = Modifier.weight(3f),
                                        color = colorResource(id = R.color.text_color_grey_white),
                                        textAlign = TextAlign.End,
                                        maxLines = 1,
                                    )
                                }

                                // One line for the reward text, cut to a single line and empty
                                // when the winner is not loaded.
                                AppLabel(
                                    text = winner?.reward ?: "",
                                    modifier = Modifier.fillMaxWidth(),
                                    color = colorResource(id = R.color.text_color_grey_white),
                                    maxLines = 1,
                                )
                            }
                        }
                    }
                }
            }
    }

}
