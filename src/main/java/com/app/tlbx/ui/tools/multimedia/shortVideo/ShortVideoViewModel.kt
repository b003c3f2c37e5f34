package com.app.tlbx.ui.tools.multimedia.shortVideo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.BoardVideoRepository
import app.resource.Resource
import com.app.tlbx.domain.model.video.VideoDetail
import com.app.tlbx.domain.usecase.GetVideoDetailUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * One short video's page: the video
 * read at its address, with the stream it plays; loaded once, when the page first comes to rest.
 */
class ShortVideoViewModel(
    videoRepository: BoardVideoRepository,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val getVideoDetail = GetVideoDetailUseCase(videoRepository)

    private val _detail = MutableLiveData<VideoDetail>()
    val detail: LiveData<VideoDetail> get() = _detail

    fun load(address: String) {
        if (_detail.value != null) return
        viewModelScope.launch {
            getVideoDetail(address).flowOn(defaultDispatcher).collect { resource ->
                if (resource is Resource.Success) _detail.value = resource.data
            }
        }
    }
}
