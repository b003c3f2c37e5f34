/*
 * Shows a TMK title in Compose from the view model's movie and error state, and turns each watch
 * page the view model emits into a VideoDetail for the app's player launcher. The play button only
 * asks the view model; playback begins when the watch event arrives.
 */
package com.app.tlbx.ui.tools.multimedia.tmk

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.app.tlbx.R
import com.app.tlbx.core.compose.PrimaryButton
import com.app.tlbx.core.compose.Text
import com.app.tlbx.core.extensions.EventObserver
import com.app.tlbx.core.ui.theme.AppTheme
import com.app.tlbx.domain.model.video.VideoDetail
import com.app.tlbx.domain.model.video.VideoSource
import com.app.tlbx.ui.main.main.MainToolbarViewModel
import com.app.tlbx.ui.tools.multimedia.videogardi.player.VideoPlayerLauncher

/**
 * A TMK title:
 * its titles, year, rank, country and description, where it was left off, and play, which plays the title's
 * watch page in the app's player.
 */
class TmkDetailFragment : Hilt_TmkDetailFragment() {

    private val viewModel: TmkDetailViewModel by viewModels()
    /**
     * Activity-scoped, the same instance other screens of the activity share; it is handed to the
     * launcher.
     */
    private val mainToolbarViewModel: MainToolbarViewModel by activityViewModels()

    override fun ComposeView.onViewCreated() {
        setContent { AppTheme { DetailScreen() } }
        // The id falls back from movieId to the numeric id, the title from titleFa to titleEn, and
        // the stream is the page's m3u8Path.
        viewModel.watch.observe(viewLifecycleOwner, EventObserver { page ->
            val detail = VideoDetail(page.movieId ?: page.id?.toString(), page.titleFa ?: page.titleEn, null,
                page.posterPath, VideoSource(page.m3u8Path), emptyList(), emptyList())
            VideoPlayerLauncher.play(detail, requireActivity().supportFragmentManager, mainToolbarViewModel)
        })
    }

    @Composable
    private fun DetailScreen() {
        // movie and error are Compose state, so the column redraws when either changes.
        Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // An error with an empty message shows the general error text.
            viewModel.error?.let { Text(it.ifEmpty { stringResource(R.string.general_error) }) }
            val movie = viewModel.movie ?: return@Column
            Text(movie.titleFa.orEmpty())
            movie.titleEn?.let { Text(it) }
            // Missing parts are left out: with no date, country US and rank 7.5 the line reads "US
            // · IMDb 7.5".
            Text(listOfNotNull(movie.publishDate?.toString(), movie.country, movie.imdbRank?.let { "IMDb $it" }).joinToString(" · "))
            movie.description?.let { Text(it) }
            // percent is a fraction: 0.427 shows 42, since toInt truncates; null or zero shows
            // nothing.
            movie.percent?.takeIf { it > 0f }?.let { Text(stringResource(R.string.tmk_watched_percent, (it * 100).toInt())) }
            PrimaryButton(Modifier.fillMaxWidth(), stringResource(R.string.tmk_play), isLoading = false) { viewModel.play() }
        }
    }
}
