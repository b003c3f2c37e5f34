/*
 * Gives each video URL its own LiveData of board videos, created on first request and then cached.
 * Creating it launches one collection of the repository flow, so repeated requests for a URL share
 * one fetch. Only Success results are posted, and other states leave the list unchanged.
 */
package com.app.tlbx.ui.main.menubuilder.adaptermenubuilder.widget.swiper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.mvvm.base.BaseViewModel2
import com.app.tlbx.domain.model.video.BoardVideoResultModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.repository.BoardVideoRepository
import app.resource.Resource

class SwiperWidgetViewModel(
    private val videoRepository: BoardVideoRepository,
    private val ioDispatcher: CoroutineDispatcher
): BaseViewModel2() {

    private val videoListLiveData: Map<String, LiveData<List<BoardVideoResultModel>>> = lazyMap { videoUrl ->
        MutableLiveData<List<BoardVideoResultModel>>().also { liveData ->
            viewModelScope.launch(ioDispatcher) {
                videoRepository.getBoardVideo(videoUrl).collect { value ->
                    if (value is Resource.Success) {
                        liveData.postValue(value.data?.results)
                    }
                }
            }
        }
    }

    // Map whose missing keys are computed once by the initializer and then cached
    private fun <K, V> lazyMap(initializer: (K) -> V): Map<K, V> {
        val map = LinkedHashMap<K, V>()
        // withDefault only affects getValue: a missing key runs the initializer, which stores the
        // result so the next getValue for that key returns the same object.
        return map.withDefault { key ->
            val value = initializer(key)
            map[key] = value
            value
        }
    }

    fun videoListFor(videoUrl: String) = videoListLiveData.getValue(videoUrl)
}
