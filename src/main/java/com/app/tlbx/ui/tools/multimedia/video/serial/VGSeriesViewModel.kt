/*
 * Enumerates five popup kinds, each constructed with a url string argument.
 */
package com.app.tlbx.ui.tools.multimedia.video.serial

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.ralnonor.RalnonorEpisodeModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorSeriesModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.AnalyticsTracker
import repository.VideogardiRepository
import app.resource.Resource
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.core.extensions.Event

class VGSeriesViewModel(
    private val ralnonorRepository: VideogardiRepository,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsTracker,
) : BaseViewModel2() {
    val url = savedStateHandle.get<String>("url")
    /**
     * Only read when url is absent, to build the fallback series path.
     */
    val itemId = savedStateHandle.get<String>("itemId") ?: ""

    /**
     * Stays null until the first saveSeries emission arrives.
     */
    private val _seriesState = MutableStateFlow<RalnonorSeriesModel?>(null)
    val seriesState: StateFlow<RalnonorSeriesModel?> = _seriesState

    private val _episodeState = MutableStateFlow<Event<RalnonorModel>?>(null)
    val episodeState: StateFlow<Event<RalnonorModel>?> = _episodeState

    init {
        viewModelScope.launch(ioDispatcher) {
            // A saved url wins; otherwise itemId "42" gives "/p/videobox/broadcast/v1/series/42/".
            ralnonorRepository.getSeries(
                if (url != null) url else "/p/videobox/broadcast/v1/series/$itemId/"
            ).collectLatest { res ->
                when (res) {
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        // Loading and failure results are ignored, as is Success with null data;
                        // the state takes what saveSeries emits, not the fetched object.
                        res.data?.let {
                            // Nested inside the outer collectLatest, so a new getSeries emission
                            // cancels this inner collection.
                            ralnonorRepository.saveSeries(it).collectLatest { series ->
                                _seriesState.update {
                                    series
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
            // Runs only after the getSeries flow completes. If that flow never completes, this
            // event is never sent.
            // The screen's view is recorded under its analytics name, as the movie screen's (the tracker's view
            // record).
            analyticsRepository.recordView("ralnonor_media_detail")
        }
    }

    fun getEpisodeContent(episode: RalnonorEpisodeModel?, shouldReset: Boolean? = false) {
        viewModelScope.launch(ioDispatcher) {
            // A null episode turns into the string "null" here, because toString is called on the
            // nullable id.
            ralnonorRepository.getRalnonor(episode?.id.toString()).collectLatest { res ->
                when (res) {
                    is Resource.Loading -> {
                    }

                    is Resource.Success -> {
                        res.data?.let {
                            ralnonorRepository.saveRalnonor(it).collectLatest { video ->
                                video?.let {
                                    // Only an explicit true clears progress; null and false keep
                                    // it. The reset touches the emitted object after saveRalnonor
                                    // has run.
                                    if (shouldReset == true) {
                                        it.position = 0L
                                        it.percent = 0f
                                    }
                                    _episodeState.update {
                                        Event(video)
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Does nothing while no series has been loaded yet.
     */
    fun updatePosition() {
        viewModelScope.launch(ioDispatcher) {
            _seriesState.value?.let { series ->
                ralnonorRepository.saveSeries(series).collectLatest { series ->
                    _seriesState.update {
                        // This series is the saved result, which shadows the outer series being
                        // saved.
                        series
                    }
                }
            }
        }
    }
}
