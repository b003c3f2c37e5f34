/*
 * Shows a paged, three-column grid of media items from the view model and opens a movie or series
 * screen through a deep link when one is tapped. The refresh load state decides what fills the
 * screen: a grid of placeholder cards while loading, an error text on failure, or the real list
 * otherwise. While more pages are appended, a spinner is added after the items. The navigation
 * arguments supply the optional widget id that goes into each deep link, and a url that is checked
 * for "/series".
 */
package com.app.tlbx.ui.tools.multimedia.infiniteRalnonor

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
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
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.VerticalGrid
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.menubuilder.MenuBuilderShortcutLocalizedModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.ui.main.menubuilder.compose.reusable.ToolComponent as Tool
import com.app.tlbx.ui.tools.multimedia.video.general.component.DefaultMediaItemComponent as MediaItemComponent
import base.BaseComposeFragment
import kotlinx.collections.immutable.toImmutableList

class RalnonorInfiniteFragment : BaseComposeFragment() {

    /**
     * Its videos flow is the paging source collected in onViewCreated.
     */
    private val viewModel: VideogardiInfiniteViewModel by viewModels()
    private val args: VideogardiInfiniteFragmentArgs by navArgs()
    /**
     * Set to true during composition when the url argument contains "/series"; the shown code
     * never sets it back to false.
     */
    private var isSeries = false

    /**
     * Onde a lista de mídias aparecerá
     */
    @Composable
    private fun MediaListComponent(
        list: LazyPagingItems<RalnonorModel>
    ) {
        // Height is pinned to the full screen height in dp rather than wrapping the items.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.store_padding))
                .fillMaxWidth()
                .height(LocalConfiguration.current.screenHeightDp.dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalArrangement = Arrangement.SpaceAround
        ) {
            // Counts only the items loaded so far; reading list[index] below lets the pager know
            // which positions are in view, so later pages can be requested as the user scrolls.
            items(list.itemSnapshotList.size) { index ->
                key(index) {
                    // Integer division is used here, so a 361dp-wide screen gives 120dp minus
                    // store_padding_row.
                    val itemWidth =
                        (LocalConfiguration.current.screenWidthDp / 3).dp - dimensionResource(R.dimen.store_padding_row)
                    MediaItemComponent(
                        Modifier
                            .padding(
                                horizontal = dimensionResource(R.dimen.store_padding_half),
                                vertical = dimensionResource(R.dimen.store_padding_half)
                            )
                            .width(itemWidth),
                        list[index]?.title.toString(),
                        list[index]?.gallery?.poster ?: ""
                    ) {
                        // Opens the movie or series screen through its deep link
                        val targetPath =
                            if (list[index]?.type == "MOVIE") {
                                "tlbx://vgMovie"
                            } else {
                                "tlbx://vgSeries"
                            }
                        val url = list[index]?.apiUrl
                        val itemId = list[index]?.id
                        // Appended only when widgetId is non-empty, so a null or empty id leaves
                        // the parameter out of the link.
                        val widgetIdParam =
                            if (args.widgetId.isNullOrEmpty()) "" else "&widgetId=" + args.widgetId
                        val title = list[index]?.title
                        // The deep link is built by string concatenation, with url and title
                        // encoded; a null url, itemId or title becomes the text "null" in
                        // the query.
                        val deepLink =
                            targetPath + "?url=" + Uri.encode(url) + "&itemId=" + itemId + widgetIdParam + "&title=" + Uri.encode(title)
                        // Navigates by URI, so the target screen is matched by its deep link and
                        // not by an action id.
                        findNavController().navigate(Uri.parse(deepLink))
                    }
                }
            }

            // The spinner appears only while the next page is loading; an append error adds
            // nothing to the grid.
            when (list.loadState.append) {
                LoadState.Loading -> item {
                    Box(
                        Modifier
                            .height(dimensionResource(R.dimen.store_padding_loading)), contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Será exibido enquanto a lista carrega
     */
    @Composable
    private fun Shimmer(cardWidth: Dp) {

        // Seven identical cards are built from one blank model and passed the cardWidth, standing
        // in for the media grid until the first load ends.
        VerticalGrid(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.store_padding)),
            (1..7).toImmutableList(),
            3,
            dimensionResource(R.dimen.store_padding_quarter),
            dimensionResource(R.dimen.store_padding_row)
        ) { _ ->
            Tool(
                MenuBuilderShortcutLocalizedModel(
                    id = 1L,
                    title = "",
                    iconUrl = "",
                    url = "",
                    iconColor = "#00ffffff",
                    isEnabled = true
                ),
                Modifier.width(cardWidth),
                colorResource(R.color.store_text),
                0.05f,
                "2:3",
                dimensionResource(R.dimen.vg_infinite_corner),
                true
            ) {}
        }
    }

    /**
     * Everything in the view is built by Compose inside the app theme.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                val lazyList = viewModel.videos.collectAsLazyPagingItems()
                // Runs on each recomposition, but it can only move isSeries from false to true.
                args.url?.let { url ->
                    if (url.contains("/series")) {
                        isSeries = true
                    }
                }

                // Refresh drives the whole screen, so once the first page arrives the grid stays
                // visible even while later pages load.
                when (lazyList.loadState.refresh) {
                    // Float division is used here, so a 361dp screen gives about 120.33dp minus
                    // store_padding_loading, a different width and padding than the items in
                    // MediaListComponent.
                    LoadState.Loading -> Shimmer(
                        cardWidth = (LocalConfiguration.current.screenWidthDp / 3f).dp -
                            dimensionResource(R.dimen.store_padding_loading)
                    )

                    is LoadState.Error -> AppText(
                        Modifier
                            .fillMaxWidth()
                            .padding(dimensionResource(R.dimen.store_padding_large)),
                        stringResource(R.string.vg_infinite_error),
                        TextAlign.Center
                    )

                    else -> {
                        // Reached when refresh is not loading and has not failed, which includes
                        // an empty result that shows an empty grid.
                        MediaListComponent(
                            list = lazyList
                        )
                    }
                }
            }
        }
    }
}
