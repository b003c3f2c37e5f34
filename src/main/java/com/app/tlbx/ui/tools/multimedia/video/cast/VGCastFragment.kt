/*
 * Shows a cast member's profile: a round picture, the name, the bio as plain text, then grids of
 * movies and series whose tiles open a detail screen by deep link. The fragment's ComposeView
 * content collects castState from the view model and draws nothing while that state is null. Each
 * section is drawn only when its data is present, and both grids go through one private
 * composable. A boolean passed to it picks the deep-link route.
 */
package com.app.tlbx.ui.tools.multimedia.video.cast

import android.net.Uri
import base.ProfileIntent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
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
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import coil3.compose.AsyncImage

import com.app.tlbx.R
import com.app.tlbx.core.compose.Text as HtmlText
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.compose.VerticalGrid
import com.app.tlbx.core.ui.theme.AppTheme as ThemesScreen
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import com.app.tlbx.ui.tools.multimedia.video.general.component.DefaultMediaItemComponent as VGMediaComponent
import kotlinx.collections.immutable.toImmutableList

import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt annotation that lets this fragment receive injection and gives the viewModels() delegate
 * below its default factory.
 */
@AndroidEntryPoint
class VGCastFragment : ProfileIntent() {

    /**
     * Created lazily on first access and scoped to this fragment, so the collected state survives
     * recompositions.
     */
    private val viewModel: VGCastViewModel by viewModels()

    /**
     * Runs with the ComposeView as receiver, so setContent attaches the whole tree below to that
     * view.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            ThemesScreen {

                // collectAsState recomposes the screen each time castState emits a new value.
                val state by viewModel.castState.collectAsState()
                // A null state, such as before any data arrives, renders an empty screen rather
                // than a partial layout.
                state?.let { castMainModel ->

                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {

                        // The background and border are applied before clip, so the brand-coloured
                        // circle shows behind the image while it loads or where it is transparent.
                        // The picture is clipped to the same 120dp circle.
                        AsyncImage(
                            model = castMainModel.profilePicture.toString(),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(
                                    top = dimensionResource(R.dimen.padding_standard12),
                                    bottom = dimensionResource(R.dimen.padding_standard4)
                                )
                                .width(120.dp)
                                .height(120.dp)
                                .background(colorResource(R.color.brand_primary), CircleShape)
                                .border(2.dp, colorResource(R.color.brand_primary), CircleShape)
                                .clip(CircleShape)
                        )

                        // Spans the full width so that centring puts the name under the circular
                        // picture.
                        Text(
                            text = castMainModel.fullName.toString(),
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center
                        )

                        // isNullOrEmpty skips both a null bio and an empty one, so no padded blank
                        // block is left on screen.
                        if (!castMainModel.bio.isNullOrEmpty()) {
                            // The description arrives as HTML; only its plain text is shown
                            HtmlText(
                                text = HtmlCompat.fromHtml(
                                    castMainModel.bio.toString(),
                                    HtmlCompat.FROM_HTML_MODE_COMPACT
                                ).toString(),
                                color = colorResource(R.color.text_light),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        vertical = dimensionResource(R.dimen.padding_standard4),
                                        horizontal = dimensionResource(R.dimen.padding_standard6)
                                    )
                            )
                        }

                        // The elvis operator treats a null list as size 0. A list holding only
                        // null entries still shows the header, but its grid stays empty after
                        // filtering.
                        if ((castMainModel.movies?.size ?: 0) > 0) {
                            Text(
                                text = stringResource(R.string.movies),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        dimensionResource(R.dimen.padding_standard6),
                                        dimensionResource(R.dimen.padding_standard4)
                                    ),
                                textAlign = TextAlign.Start,
                            )

                            // false selects the movie deep-link route for every tile in this grid.
                            CastMovieComponent(castMainModel.movies, false)
                        }

                        if ((castMainModel.series?.size ?: 0) > 0) {
                            Text(
                                text = stringResource(R.string.series),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        dimensionResource(R.dimen.padding_standard6),
                                        dimensionResource(R.dimen.padding_standard4)
                                    ),
                                textAlign = TextAlign.Start,
                            )

                            // true selects the series deep-link route for these tiles.
                            CastMovieComponent(castMainModel.series, true)
                        }

                    }
                }
            }
        }
    }

    /**
     * A null list renders nothing. Null entries are dropped before the items go into a
     * three-column grid.
     */
    @Composable
    private fun CastMovieComponent(movies: List<RalnonorDefaultItemModel?>?, series: Boolean) {
        if (movies != null) {
            VerticalGrid(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.padding_standard12)),
                items = movies.filterNotNull().toImmutableList(),
                count = 3,
                verticalSpaceBetweenItems = dimensionResource(R.dimen.padding_standard8),
                horizontalSpaceBetweenItems = dimensionResource(R.dimen.padding_standard12)
            ) { item ->
                val peerColumns = LocalConfiguration.current
                // The tile width is the integer third of the screen width minus one spacing unit.
                // For example, a 361dp screen gives 120dp minus padding_standard12. On tap, apiUrl
                // and title are URI-encoded so that characters like & or spaces cannot break the
                // query string; "A & B" becomes "A%20%26%20B". The id is appended without
                // encoding.
                VGMediaComponent(
                    // A third of the screen width, minus the grid spacing
                    modifier = Modifier.width((peerColumns.screenWidthDp / 3).dp - dimensionResource(R.dimen.padding_standard12)),
                    title = item.title.toString(),
                    image = item.poster ?: "",
                    onClick = {
                        val url = if (series) "tlbx://vgSeries" else "tlbx://vgMovie"
                        findNavController().navigate("${url}?url=${Uri.encode(item.apiUrl)}&itemId=${item.id}&title=${Uri.encode(item.title)}".toUri())
                    }
                )
            }
        }
    }
}
