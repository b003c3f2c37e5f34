/*
 * Builds a composable lambda that shows the episodes as a horizontal lazy row of tiles. Each tile
 * is about a third of the screen wide. Tapping a tile always passes the episode to onEpisodeClick
 * first. An episode with a position then sets the popup type to EPISODE and calls l() on the sheet
 * state inside a coroutine. An episode without one goes straight to the fragment's view model
 * through k(it, true). Only episodes with a position draw a progress bar along the tile's bottom.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.app.tlbx.R
import com.app.tlbx.domain.model.ralnonor.RalnonorEpisodeModel
import com.app.tlbx.ui.tools.multimedia.video.general.component.MediaItemComponent
import kotlinx.coroutines.launch

/**
 * Returns the content lambda rather than drawing directly, so the caller decides where it is
 * composed. A null episode list renders as an empty row.
 */
private fun episodesRow(
    episodes: List<RalnonorEpisodeModel>?,
    onEpisodeClick: (RalnonorEpisodeModel) -> Unit,
    VGSeriesFragment: VGSeriesFragment,
    onPopupType: (RalnonorPopupType) -> Unit,
    m: ModalBottomSheetState
): @Composable () -> Unit = {

    val list: List<RalnonorEpisodeModel> = episodes ?: ArrayList()

    LazyRow

    {
        items(list) {
            // The click handler is not composable, so it needs this remembered scope to launch the
            // suspending sheet call.
            val coroutineScope = rememberCoroutineScope()
            // Width is screen width integer-divided by three, minus the default margin. On a 360dp
            // screen with a 16dp margin, that is 120dp - 16dp = 104dp. The inner component repeats
            // the same width.
            Box(
                modifier =

                androidx.compose.ui.Modifier

                    .width(
                        LocalConfiguration.current.screenWidthDp.div(3)
                            .dp - dimensionResource(R.dimen.default_margin_padding)
                    )

                    .clip(RoundedCornerShape(5.dp)

                    ),

                contentAlignment = Alignment.Center
            ) {

                MediaItemComponent(
                    modifier = androidx.compose.ui.Modifier
                        .width(
                            LocalConfiguration.current.screenWidthDp.div(3)
                                .dp - dimensionResource(R.dimen.default_margin_padding)
                        ),

                    mainTitle = it.mainTitle.toString(),

                    thumbnail = it.poster ?: "",

                    onItemClick = {
                        onEpisodeClick(it)
                        when {
                            // The branch is chosen only by whether position is null.
                            it.position != null -> {
                                coroutineScope.launch {
                                    // The popup type is set before l() runs in the same coroutine.
                                    onPopupType(RalnonorPopupType.EPISODE)
                                    m.l()
                                }
                            }

                            else -> {
                                VGSeriesFragment.peekViewModel()
                                    .k(it, true)
                            }

                        }

                    }
                )
                // Watch progress is only drawn for episodes with a saved position
                it.position?.let { _ ->
                    LinearProgressIndicator(
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxWidth()

                            .align(Alignment.BottomCenter),

                        color = colorResource(R.color.red),

                        backgroundColor = colorResource(R.color.gray),

                        progress = it.percent ?: 0.0f
                    )
                }
            }
        }
    }
}
