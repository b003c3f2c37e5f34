package com.app.tlbx.ui.tools.multimedia.video.genre

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import base.BaseComposeFragment
import coil3.compose.AsyncImage
import com.app.tlbx.R
import com.app.tlbx.core.compose.AppText
import com.app.tlbx.core.compose.xmllayouts.EmptyState
import com.app.tlbx.core.ui.theme.AppTheme

class RalnonorGenreFragment : BaseComposeFragment() {

    /**
     * Obtained through the viewModels delegate, so it is scoped to this fragment and survives
     * configuration changes.
     */
    private val viewModel by viewModels<RalnonorGenreViewModel>()

    /**
     * Override hook from BaseComposeFragment; the ComposeView is the receiver, and the click
     * handler below uses it to find the nav controller.
     */
    override fun ComposeView.onViewCreated() {
        setContent {
            AppTheme {
                // Collected as Compose state; each new list re-runs this block and switches
                // between the grid and EmptyState.
                val list by viewModel.genreList.collectAsState()
                if (list.isNotEmpty())
                    // The grid height is pinned to the full screen height in dp (for example 640dp
                    // on a 640dp-tall screen), whatever height the parent offers.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(2),
                        modifier =
                            Modifier
                                .padding(horizontal = dimensionResource(R.dimen.medium))
                                .fillMaxWidth()
                                .height(LocalConfiguration.current.screenHeightDp.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalArrangement = Arrangement.SpaceAround
                    ) {
                        // Cards are keyed by their position, not by genre id, so after a reorder
                        // the composition state stays with the index.
                        itemsIndexed(list) { index, genre ->
                            key(index) {
                                // Each card is sized to half the screen width minus extra_small;
                                // on a 360dp-wide screen, that is 180dp less that dimension.
                                Box(
                                    modifier =
                                        Modifier
                                            .padding(
                                                dimensionResource(R.dimen.small_medium),
                                                dimensionResource(R.dimen.small_medium)
                                            )
                                            .size(
                                                (LocalConfiguration.current.screenWidthDp / 2).dp -
                                                    dimensionResource(R.dimen.extra_small)
                                            )
                                            .aspectRatio(1.75f)
                                            .clickable {
                                                // The lookup walks up from the ComposeView to its
                                                // NavController, and the genre id goes into the
                                                // query string in its string form.
                                                Navigation.findNavController(this@onViewCreated)
                                                    .navigate(Uri.parse("tlbx://vgSearch?genre=${genre.id}"))
                                            }
                                            .clip(RoundedCornerShape(8.dp))
                                ) {
                                    // A null cover is passed as an empty string; the background
                                    // colour fills the card behind the image.
                                    AsyncImage(
                                        model = genre.cover.orEmpty(),
                                        contentDescription = null,
                                        modifier =
                                            Modifier
                                                .fillMaxSize()
                                                .background(colorResource(R.color.genre_image_background))
                                    )
                                    // Drawn after the image, so the title is layered over it at
                                    // the top-start corner and kept to one line; a null name is
                                    // passed as an empty string.
                                    AppText(
                                        text = genre.name.orEmpty(),
                                        modifier =
                                            Modifier
                                                .padding(dimensionResource(R.dimen.medium))
                                                .align(Alignment.TopStart),
                                        singleLine = true,
                                        color = colorResource(R.color.genre_title_text)
                                    )
                                }
                            }
                        }
                    }
                else EmptyState(modifier = Modifier.fillMaxSize())
            }
        }
    }
}
