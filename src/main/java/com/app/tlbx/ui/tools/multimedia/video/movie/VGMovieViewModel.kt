package com.app.tlbx.ui.tools.multimedia.video.movie

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import profile.ProfileIntent
import repository.AnalyticsRepository
import repository.VideogardiRepository
import resource.Resource

class VGMovieViewModel(
    private val ralnonorRepository: VideogardiRepository,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsRepository
) : BaseViewModel() {
    val url = savedStateHandle.get<String>("url")
    /**
     * A missing item id becomes empty, which then goes into both the fallback path and the logged
     * event.
     */
    val itemId = savedStateHandle.get<String>("itemId") ?: ""
    private val ralnonorModelState = MutableStateFlow<RalnonorModel?>(null)

    val movie: StateFlow<RalnonorModel?>
        get() = ralnonorModelState

    fun updatePosition() {
        viewModelScope.launch(ioDispatcher) {
            // Does nothing until a movie has been loaded into the state.
            ralnonorModelState.value?.let { ralnonor ->
                ralnonorRepository.updatePosition(ralnonor).collectLatest { result ->
                    ralnonorModelState.update {
                        // Only position and percent come from the result; every other field keeps
                        // the value held when this call started.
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
                            // A success with null data leaves the state unchanged; errors and
                            // other results are ignored.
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
            analyticsRepository.logEvent(
                ProfileIntent.ViewEvent(
                    id = itemId,
                    screen = "ralnonor_media_detail",
                    type = UserActivityActions.RALNONOR_FILM,
                    fragmentName = VGMovieFragment::class.simpleName ?: ""
                )
            )
        }
    }
}
