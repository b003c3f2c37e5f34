package com.app.tlbx.ui.main.menubuilder.viewmodel

import androidx.lifecycle.viewModelScope
import com.app.tlbx.domain.model.video.MainVideoDetailModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.VideoRepository
import resource.Resource
import base.BaseViewModel

class RalnonorCategoryWidgetViewModel constructor(
    private val videoRepository: VideoRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {


    private val _previews = MutableStateFlow<List<String>?>(null)
    val previews: StateFlow<List<String>?> = _previews.asStateFlow()

    private val _index = MutableStateFlow(0)
    val index: StateFlow<Int> = _index.asStateFlow()


    // Advances the shown preview every five seconds, wrapping around the list.
    private suspend fun updatePreview(list: List<MainVideoDetailModel>, index: Int) {
        _index.update { index }
        delay(5000)
        // Recursion runs forever, one suspended frame per tick; it stops only when the launching
        // coroutine is cancelled with viewModelScope. The modulo wraps: with 3 videos the index
        // goes 0, 1, 2, 0.
        updatePreview(list, (index + 1) % list.size)
    }

    fun onVideoRequest(url: String) {
        viewModelScope.launch(ioDispatcher) {
            videoRepository.loadVideos(url, 1)
                .collect { state ->
                    when (state) {
                        is Resource.Success -> {
                            // A separate coroutine is launched so the endless preview loop does
                            // not block collecting later emissions; each Success starts another
                            // loop, and earlier loops are not cancelled.
                            viewModelScope.launch(ioDispatcher) {
                                state.data?.third?.let { videos ->
                                    if (videos.isNotEmpty()) {
                                        _previews.update {
                                            // Videos without a preview URL map to an empty string,
                                            // keeping previews aligned with index.
                                            videos.map { video -> video.ralnonorStorage?.previewUrl ?: "" }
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
