package com.app.tlbx.ui.main.menubuilder.viewmodel

import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.BoardVideoRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel

/** The video list's previews (its repository is the board video repository, as the built swiper's). */
class RalnonorCategoryWidgetViewModel constructor(
    private val videoRepository: BoardVideoRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ToolBoxViewModel() {


    private val _previews = MutableStateFlow<List<String>?>(null)
    val previews: StateFlow<List<String>?> = _previews.asStateFlow()

    private val _index = MutableStateFlow(0)
    val index: StateFlow<Int> = _index.asStateFlow()

    private var previewJob: Job? = null


    // Advances the shown preview every five seconds, wrapping around the list.
    private suspend fun updatePreview(list: List<BoardVideoResultModel>, index: Int) {
        var current = index
        while (true) {
            _index.update { current }
            delay(5000)
            // The loop runs forever; it stops only when the launching coroutine is
            // cancelled. The modulo wraps: with 3 videos the index
            // goes 0, 1, 2, 0.
            current = (current + 1) % list.size
        }
    }

    fun onVideoRequest(url: String) {
        viewModelScope.launch(ioDispatcher) {
            videoRepository.getBoardVideo(url)
                .collect { state ->
                    when (state) {
                        is Resource.Success -> {
                            // A separate coroutine is launched so the endless preview loop does
                            // not block collecting later emissions; each Success starts another
                            // loop, and the earlier loop is cancelled.
                            previewJob?.cancel()
                            previewJob = viewModelScope.launch(ioDispatcher) {
                                state.data.results?.let { videos ->
                                    if (videos.isNotEmpty()) {
                                        _index.update { 0 }
                                        _previews.update {
                                            // Videos without a preview URL map to an empty string,
                                            // keeping previews aligned with index.
                                            videos.map { video -> video.previewUrl ?: "" }
                                        }
                                        updatePreview(videos, 0)
                                    }
                                }
                            }
                        }
                        is Resource.Error -> {
                        }
                        else -> Unit
                    }
                }
        }
    }

}
