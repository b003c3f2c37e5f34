/*
 * Keeps a screen's genre list as a read-only StateFlow. On creation it collects the repository's
 * genre stream on the injected dispatcher and records a user-activity analytics event in a
 * separate coroutine, so neither waits for the other. Only successful results with data replace
 * the list; errors and other states leave it unchanged.
 */
package com.app.tlbx.ui.tools.multimedia.video.genre

import analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.AnalyticsTracker
import repository.VideogardiRepository
import app.resource.Resource

class RalnonorGenreViewModel(
    private val ralnonorRepository: VideogardiRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsTracker
) : ToolBoxViewModel() {

    /**
     * Starts empty, so observers get an empty list until the first successful result arrives.
     */
    private val genreListState = MutableStateFlow<List<RalnonorGenreDetailModel>>(ArrayList())
    val genreList: StateFlow<List<RalnonorGenreDetailModel>> = genreListState

    init {
        loadGenreList()
        // track event
        viewModelScope.launch {
            val event = AnalyticsEvent.UserActivity(
                "",
                "ralnonor_genre_detail",
                UserActivityActions.RALNONOR_MEDIA,
                RalnonorGenreFragment::class.simpleName ?: ""
            )
            analyticsRepository.recordEvent(event)
        }
    }

    private fun loadGenreList() {
        viewModelScope.launch(ioDispatcher) {
            // collectLatest drops unfinished handling of an older emission when a newer one
            // arrives; collection lasts until viewModelScope is cancelled.
            ralnonorRepository.getGenres().collectLatest { result ->
                when (result) {
                    is Resource.Success -> {
                        // Null data is skipped, so the previous list stays in place.
                        result.data?.let { list -> genreListState.update { list } }
                    }
                    is Resource.Error -> {
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
