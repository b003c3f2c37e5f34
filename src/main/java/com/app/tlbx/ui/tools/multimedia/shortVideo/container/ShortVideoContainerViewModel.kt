package com.app.tlbx.ui.tools.multimedia.shortVideo.container

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.BoardVideoRepository
import app.resource.Resource
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import kotlinx.coroutines.launch

/**
 * The short videos of one list: the videos at the list address, read through the board video repository (as the
 * home page's swiper reads it); a failed read leaves the list empty.
 */
class ShortVideoContainerViewModel(
    private val videoRepository: BoardVideoRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val url: String = savedStateHandle.get<String>("url").orEmpty()

    private val _videos = MutableLiveData<List<BoardVideoResultModel>>()
    val videos: LiveData<List<BoardVideoResultModel>> get() = _videos

    init {
        viewModelScope.launch {
            videoRepository.getBoardVideo(url).collect { resource ->
                when (resource) {
                    is Resource.Success -> _videos.value = resource.data.results.orEmpty()
                    is Resource.Error -> _videos.value = emptyList()
                    else -> Unit
                }
            }
        }
    }

    fun videoAt(position: Int): BoardVideoResultModel? = _videos.value?.getOrNull(position)

    /** A video's own address: the list address without its query, then the video's token. */
    fun videoAddress(video: BoardVideoResultModel): String =
        url.substringBefore('?').let { if (it.endsWith("/")) it else "$it/" } + video.friendlyToken + "/"
}
