/*
 * Loads one movie's details, keeps the latest copy in a state flow and keeps its playback position
 * in step with the repository. On creation it fetches the movie from the url argument or from an
 * endpoint built from itemId. Each successful result goes through the repository's position
 * update, and what comes back is published. Other results leave the state as it is. updatePosition
 * can be called later to refresh position and percent on the stored movie.
 */
package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.AnalyticsTracker
import repository.VideogardiRepository
import app.resource.Resource

class VGMovieViewModel(
    private val ralnonorRepository: VideogardiRepository,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsTracker
) : BaseViewModel2() {
    val url = savedStateHandle.get<String>("url")
    /**
     * A missing itemId is replaced by an empty string, so the fallback endpoint can still be
     * formed.
     */
    val itemId = savedStateHandle.get<String>("itemId") ?: ""
    /**
     * Stays null until the first successful load; movie exposes it read-only.
     */
    private val ralnonorModelState = MutableStateFlow<RalnonorModel?>(null)

    val movie: StateFlow<RalnonorModel?>
        get() = ralnonorModelState

    fun updatePosition() {
        viewModelScope.launch(ioDispatcher) {
            // Does nothing if no movie has loaded yet; the snapshot taken here is the one copied
            // below.
            ralnonorModelState.value?.let { ralnonor ->
                ralnonorRepository.updatePosition(ralnonor).collectLatest { result ->
                    ralnonorModelState.update {
                        // The current state value is ignored: the earlier snapshot is copied, and
                        // a null result clears both position and percent.
                        ralnonor.copy(position = result?.position, percent = result?.percent)
                    }
                }
            }
        }
    }

    init {
        viewModelScope.launch(ioDispatcher) {
            // Without an explicit URL, the movie endpoint is built from the item id
            ralnonorRepository.getMovie(url ?: "/p/videobox/broadcast/v1/movies/$itemId/")
                .collectLatest { result ->
                    when (result) {
                        is Resource.Success -> {
                            // A success with null data is skipped, leaving the previous state.
                            result.data?.let { ralnonorModel ->
                                ralnonorRepository.updatePosition(ralnonorModel).collectLatest { updated ->
                                    ralnonorModelState.update { updated }
                                }
                            }
                        }

                        else -> {}
                    }
                }
            // Runs only after the movie flow completes, since collectLatest suspends until then;
            // it logs whether or not loading succeeded.
            // The screen's view is recorded under its analytics name (the tracker's view record).
            analyticsRepository.recordView("ralnonor_media_detail")
        }
    }
}
