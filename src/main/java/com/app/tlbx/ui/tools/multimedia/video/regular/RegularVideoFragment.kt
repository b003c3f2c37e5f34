/*
 * Shows a pageable list of regular videos in Compose and hands each chosen video to the shared
 * player. onViewCreated collects the list view model's paging flow and uses the refresh load state
 * to pick what to show: a shimmer skeleton while loading, an error message on failure, or the
 * video list otherwise. Tapping a row, or opening the screen with a video id in the navigation
 * arguments, calls playMedia on the activity-scoped player view model. That call sends the id, the
 * endpoint path built from it and the class's simple name as the tag, with a null url.
 */
package com.app.tlbx.ui.tools.multimedia.video.regular

import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import coil3.compose.AsyncImage
import com.app.tlbx.core.compose.BodyText
import com.app.tlbx.core.compose.CaptionText
import com.app.tlbx.core.compose.MessageText
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.ui.tools.multimedia.videogardi.player.PlayerViewModel
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import regularvideo.BaseRegularVideoFragment
import regularvideo.RegularVideoFragmentArgs
import regularvideo.RegularVideoViewModel
import util.DurationFormatter

/**
 * Renders its content by overriding the ComposeView.onViewCreated extension that
 * BaseRegularVideoFragment declares, so the base class decides when setContent runs.
 */
class RegularVideoFragment : BaseRegularVideoFragment() {

    /**
     * Fragment-scoped, so the paging flow it exposes lasts only as long as this fragment.
     */
    private val listViewModel: RegularVideoViewModel by viewModels()
    /**
     * Scoped to the activity, so every screen that plays media talks to the same player instance.
     */
    private val playerViewModel: PlayerViewModel by activityViewModels()
    private val navArgs: RegularVideoFragmentArgs by navArgs()
    /**
     * Lists the loaded videos, with a shimmer row after them while the next page is being
     * appended.
     */
    @Composable
    private fun MediaListComponent(
        items: LazyPagingItems<RalnonorModel>
    ){
        // The list's height is set to the full screen height read from the current configuration,
        // not just the space its parent offers.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = dimensionResource(2131165876))
                .fillMaxWidth()
                .height(LocalConfiguration.current.screenHeightDp.dp),
        ) {
            // The row count comes from the snapshot of items loaded so far. Reading items[index]
            // below tells the Paging library which position is being viewed, and that is what lets
            // later pages load as the user scrolls.
            items(items.itemSnapshotList.size) { index ->
                key(index) {
                    // Each row is the screen width minus one dimension resource, so the rows do
                    // not depend on the LazyColumn's own measured width.
                    val itemWidth = LocalConfiguration.current.screenWidthDp.dp - dimensionResource(2131165867)
                    Column(
                        modifier = Modifier
                            .padding(vertical = dimensionResource(2131165872))
                            .width(itemWidth)
                            .clickable {
                                // The tapped item's own id goes in as the id and its endpoint
                                // path as the type, with no url, so the player
                                // resolves the media itself. A missing
                                // item falls back to an empty string rather than skipping the
                                // call.
                                playerViewModel.playMedia(
                                    id = items[index]?.id ?: "",
                                    type = "/p/videobox/media/v1/regularvideo/" + (items[index]?.id ?: ""),
                                    url = null,
                                    tag = RegularVideoFragment::class.simpleName ?: ""
                                )
                            }
                    ) {
                        // The thumbnail frame keeps a width-to-height ratio of 1.7777778 (16:9),
                        // so each row's height follows from its width before the image loads.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(1.7777778f)
                        ) {
                            // A row with no item or no gallery gets an empty string as its model
                            // instead of a null.
                            AsyncImage(
                                model = items[index]?.gallery?.coverUrl ?: "",
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RoundedCornerShape(dimensionResource(2131166166))),
                                contentScale = ContentScale.Crop
                            )
                            // Duration badge in the bottom end corner of the thumbnail
                            Row(
                                modifier = Modifier
                                    .wrapContentSize()
                                    .padding(dimensionResource(2131165872))
                                    .align(Alignment.BottomEnd),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // A missing duration is formatted as 0. If the formatter returns
                                // null, the badge shows empty text.
                                BodyText(
                                    modifier = Modifier,
                                    text = DurationFormatter.formatDuration(
                                        items[index]?.storage?.duration ?: 0
                                    ) ?: "",
                                    color = colorResource(2131101093),
                                    maxLines = 1
                                )
                                Spacer(modifier = Modifier.width(dimensionResource(2131165872)))
                                // The model here is a drawable resource id, not a URL, so
                                // AsyncImage loads a local icon beside the duration.
                                AsyncImage(
                                    model = 2131232219,
                                    contentDescription = null,
                                    modifier = Modifier.size(dimensionResource(2131165462))
                                )
                            }
                        }
                        // The title and view-count row uses the same padding as the placeholder
                        // row in ShimmerItem, so the skeleton matches the real layout.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = dimensionResource(2131165872),
                                    vertical = dimensionResource(2131165878)
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Weight 1f lets the title take whatever width the view count and icon
                            // leave free. basicMarquee scrolls the title when it is longer than
                            // that width.
                            BodyText(
                                modifier = Modifier
                                    .weight(1f)
                                    .basicMarquee(),
                                text = items[index]?.title ?: "",
                                maxLines = 1
                            )
                            Spacer(modifier = Modifier.width(dimensionResource(2131165878)))
                            // The view count is shown as its plain toString value with no
                            // grouping, and as empty text when it is absent.
                            CaptionText(
                                modifier = Modifier.wrapContentSize(),
                                text = items[index]?.viewCount?.toString() ?: "",
                                color = colorResource(2131101047),
                                maxLines = 1
                            )
                            // The icon is the same size as the duration icon, but its padding is
                            // applied inside that size, and it is tinted with the view count's
                            // text color.
                            AsyncImage(
                                model = 2131232365,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(dimensionResource(2131165462))
                                    .padding(dimensionResource(2131165872)),
                                colorFilter = ColorFilter.tint(colorResource(2131101047))
                            )
                        }
                    }
                }
            }
            // This checks only the append state, so the trailing shimmer appears while later pages
            // load and never during the first refresh.
            if(items.loadState.append is LoadState.Loading){
                item { ShimmerItem() }
            }
        }
    }

    /**
     * Shown instead of the whole list while a refresh is loading, with six skeleton rows.
     */
    @Composable
    private fun Shimmer(){
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(2131165870))
        ) {
            items(6) {
                ShimmerItem()
            }
        }
    }

    /**
     * Copies MediaListComponent's row structure (the thumbnail frame, then a padded single-line
     * row) so the swap between skeleton and real content keeps the same layout.
     */
    @Composable
    private fun ShimmerItem(){
        Column(modifier = Modifier
            .padding(vertical = dimensionResource(2131165872))
            .fillMaxWidth()
        ) {
            // An empty Box with the same aspect ratio as the thumbnail, drawn only by its
            // placeholder.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1.7777778f)
                    .placeholder(
                        visible = true,
                        color = colorResource(2131100089),
                        highlight = PlaceholderHighlight.shimmer()
                    )
            ) {}
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimensionResource(2131165872),
                        vertical = dimensionResource(2131165878)
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The text is empty, so the width of this bar comes from weight(1f) and its height
                // from the text style's line.
                BodyText(
                    modifier = Modifier
                        .weight(1f)
                        .placeholder(
                            visible = true,
                            color = colorResource(2131100089),
                            highlight = PlaceholderHighlight.shimmer()
                        ),
                    text = "",
                    maxLines = 1
                )
            }
        }
    }

    /**
     * Everything is built inside a single setContent call under AppTheme.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                // The paging flow is collected inside the composition, so the load-state checks
                // below recompose as pages load or fail.
                val items = listViewModel.videos
                    .collectAsLazyPagingItems()
                // Order matters: the refresh state is checked before anything else, so any refresh
                // in progress or failed replaces the whole list, even when items are already
                // loaded.
                when{
                    items.loadState.refresh is LoadState.Loading -> Shimmer()
                    // On a failed refresh only the message is shown, and this screen offers no
                    // retry action.
                    items.loadState.refresh is LoadState.Error -> {
                        MessageText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(2131165864)),
                            text = stringResource(2132018814),
                            textAlign = TextAlign.Center
                        )
                    }else ->  MediaListComponent(items = items)
                }
                // Plays the video given in the navigation arguments, if there is one
                LaunchedEffect(navArgs.videoId) {
                    // Runs when the composition first enters and again whenever videoId changes. A
                    // null or empty id skips playback completely, so nothing is played when the
                    // screen is opened without one.
                    if (!navArgs.videoId.isNullOrEmpty()) {
                        playerViewModel.playMedia(
                            id = navArgs.videoId ?: "",
                            type = "/p/videobox/media/v1/regularvideo/" + navArgs.videoId,
                            url = null,
                            tag = RegularVideoFragment::class.simpleName ?: ""
                        )
                    }
                }
            }
        }
    }
}
