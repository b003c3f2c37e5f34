/*
 * Shows a paged grid of games from the view model's flow inside a Compose view. The refresh load
 * state picks what is drawn: placeholder tiles while the first load runs, an error text if it
 * fails, otherwise the game grid. Each grid cell builds a deeplink from the navigation arguments
 * and its game's id and name. Tapping a cell reports the click to the view model before navigating
 * to that link. While a later page loads, a spinner from Loader fills one extra cell at the grid's
 * end.
 */
package com.app.tlbx.ui.tools.game

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.app.tlbx.R
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.VerticalGridComponent
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.game.GameInfoModel
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.ToolComponent

class ShaGameInfiniteFragment : Hilt_ShaGameInfiniteFragment() {

    /**
     * Scoped to this fragment; it supplies gameFlow and records item clicks.
     */
    val gameViewModel: ShaGameInfiniteViewModel by viewModels()
    /**
     * Read lazily from the navigation arguments; url and the optional widgetId go into every
     * cell's deeplink.
     */
    val args: ShaGameInfiniteFragmentArgs by navArgs()

    @Composable
    fun GameListComponent(
        pagingItems: LazyPagingItems<GameInfoModel>
    ) {
        // The grid's height is fixed to the full screen height in dp, which gives the lazy grid a
        // bounded height.
        val configuration = LocalConfiguration.current
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.margin_small))
                .fillMaxWidth()
                .height(configuration.screenHeightDp.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // The count comes from the current snapshot, but cells read through
            // pagingItems[position]. That indexed read tells paging which positions are shown,
            // which is what lets it fetch further pages. An item can be null while its page is not
            // loaded.
            items(pagingItems.itemSnapshotList.size) { position ->
                key(position) {
                    // Integer division, so a 361 dp wide screen gives 120 dp per column, minus
                    // margin_normal.
                    val itemWidth = (LocalConfiguration.current.screenWidthDp / 3).dp -
                            dimensionResource(R.dimen.margin_normal)
                    // The deeplink is built by string joining with each value URL encoded, so a
                    // game name holding '&', '=' or '#' keeps the query split as intended. A
                    // missing item puts the text "null" into id and title.
                    val gameLink =
                        "tlbx://shaGame?url=${Uri.encode(args.url)}&id=${Uri.encode(pagingItems[position]?.gameId.toString())}&title=${Uri.encode(pagingItems[position]?.gameName.toString())}" +
                                "${if (args.widgetId.isNullOrEmpty().not()) "&widgetId=${Uri.encode(args.widgetId)}" else ""}"
                    // Every cell passes id 1, and its title and icon go through toString, so a
                    // missing item shows the text "null".
                    ToolComponent(
                        item = MenuBuilderShortcutLocalizedModel(
                            id = 1,
                            title = pagingItems[position]?.gameName.toString(),
                            iconUrl = pagingItems[position]?.iconPictureLink.toString(),
                            iconColor = "#269CB0D9",
                            isEnabled = true,
                            url = gameLink
                        ),
                        modifier = Modifier
                            .width(itemWidth)
                            .padding(vertical = dimensionResource(R.dimen.margin_tiny)),
                        borderColor = colorResource(R.color.text_color_black_white),
                        borderAlpha = 0.15F,
                        ratio = "1",
                        cornerRadius = dimensionResource(R.dimen.margin_small),
                        onClick = {
                            gameViewModel.onItemClick(
                                pagingItems[position]?.gameId.toString(),
                                "game_infinite_item_click"
                            )
                            findNavController().navigate(Uri.parse(gameLink))
                        }
                    )
                }
            }
            // Only the append state adds the spinner, and it takes one cell of the three-column
            // grid. An append error adds nothing.
            when (pagingItems.loadState.append) {
                LoadState.Loading -> { item { Loader() } }
                else -> Unit
            }
        }
    }

    @Composable
    private fun Shimmer(itemWidth: Dp) {
        VerticalGridComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.margin_normal), vertical = 0.dp),
            itemsData = (1..7).toList(),
            totalRowItemCount = 3,
            gridSpacing = dimensionResource(R.dimen.margin_very_small),
            padding = dimensionResource(R.dimen.margin_normal)
        ) { _ ->
            ToolComponent(
                item = MenuBuilderShortcutLocalizedModel(
                    id = 1,
                    title = "",
                    iconUrl = "",
                    iconColor = "#00ffffff",
                    isEnabled = true,
                    url = "url"
                ),
                modifier = Modifier
                    .width(itemWidth),
                borderColor = colorResource(R.color.text_color_black_white),
                borderAlpha = 0.05F,
                ratio = "1:1",
                cornerRadius = dimensionResource(R.dimen.margin_zero), true, {

                }
            )
        }
    }

    /**
     * All UI is set here as Compose content, and the branch on load state is re-checked on each
     * recomposition.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                // Collected inside composition, so any change in load state or items recomposes
                // this block.
                val pagingItems = gameViewModel.gameFlow.collectAsLazyPagingItems()
                // Only the refresh state chooses between the branches. A failed later page still
                // shows the grid.
                when (pagingItems.loadState.refresh) {
                    LoadState.Loading -> {
                        val configuration = LocalConfiguration.current
                        // Float division with margin_large is used here, unlike the grid cells,
                        // which use integer division with margin_normal. A 360 dp screen gives 120
                        // dp minus margin_large.
                        Shimmer(itemWidth = (configuration.screenWidthDp / 3f).dp - dimensionResource(
                            R.dimen.margin_large
                        ))
                    }

                    is LoadState.Error -> {
                        // A failed first load replaces the whole screen with one centred general
                        // error message.
                        BodyText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(R.dimen.margin_huge)),
                            text = stringResource(R.string.general_error_message),
                            textAlign = TextAlign.Center
                        )
                    }

                    else -> {
                        // Reached when refresh is NotLoading, that is, after the first page has
                        // arrived.
                        GameListComponent(pagingItems = pagingItems)
                    }
                }
            }
        }
    }
}

/** The next page's loader, one grid cell. */
@Composable
fun Loader() = androidx.compose.material.CircularProgressIndicator(modifier = Modifier.padding(dimensionResource(R.dimen.margin_normal)))
