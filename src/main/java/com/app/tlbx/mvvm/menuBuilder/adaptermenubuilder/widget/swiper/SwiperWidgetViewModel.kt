/*
 * Hands out one LiveData of video items per URL and creates it on first request. Creating it
 * starts a coroutine on the injected dispatcher that fills it from the repository's flow. The
 * lazyMap cache returns the same instance for later requests, so no second collection starts.
 */
package com.app.tlbx.mvvm.menuBuilder.adaptermenubuilder.widget.swiper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.tlbx.mvvm.base.BaseViewModel2

import model.VideoItem
import repository.VideoRepository
import resource.Resource

import kotlin.collections.withDefault

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SwiperWidgetViewModel(
    private val videoRepository: VideoRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel2() {

    private val videoListLiveData: Map<String, LiveData<List<VideoItem>>> = lazyMap { url ->
        MutableLiveData<List<VideoItem>>().apply {
            // The collection lives in viewModelScope and ends when the ViewModel is cleared;
            // postValue is needed because this runs off the main thread.
            viewModelScope.launch(ioDispatcher) {
                videoRepository.getVideos(url).collect {
                    // Only Success is posted, so other states keep the last list shown; a Success
                    // with null data posts null.
                    when (it) {
                        is Resource.Success -> {
                            postValue(it.data?.videos)
                        }

                        else -> {

                        }
                    }
                }
            }
        }
    }

    // Creates each value on first lookup and caches it in the map
    private fun <K, V> lazyMap(initializer: (K) -> V): Map<K, V> {
        val map = LinkedHashMap<K, V>()
        return map.withDefault { key ->
            val value = initializer(key)
            map[key] = value
            value
        }
    }

    /**
     * getValue runs the initializer only when the URL has no cached entry yet.
     */
    fun getVideoList(videoUrl: String): LiveData<List<VideoItem>> =
        videoListLiveData.getValue(videoUrl)
}
