package com.app.tlbx.ui.tools.multimedia.infiniteRalnonor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import kotlinx.coroutines.flow.Flow
import repository.VideogardiRepository

/**
 * The catalogue's endless list: the titles at the
 * list's url argument, a page at a time, kept across configuration changes.
 */
class VideogardiInfiniteViewModel(videogardiRepository: VideogardiRepository, savedStateHandle: SavedStateHandle) : ViewModel() {

    val videos: Flow<PagingData<RalnonorModel>> =
        videogardiRepository.getMediaPaging(savedStateHandle.get<String>("url").orEmpty()).cachedIn(viewModelScope)
}
