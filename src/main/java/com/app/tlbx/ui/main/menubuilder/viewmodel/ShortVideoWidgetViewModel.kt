/*
 * Loads video lists by URL from the repository and exposes them as LiveData for a short-video
 * widget. The first request for a URL through getVideoLiveData creates one LiveData for it, caches
 * it and starts the fetch that fills it. Retries take a separate path. That path merges each URL's
 * latest list into a shared map and posts a snapshot of the whole map.
 */
package com.app.tlbx.ui.main.menubuilder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.app.tlbx.domain.model.video.MainVideoDetailModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import repository.VideoRepository
import resource.Resource

class ShortVideoWidgetViewModel(
    private val videoRepository: VideoRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Lookups must go through getValue, because only getValue uses the withDefault builder. The
     * first call for a URL creates the LiveData and launches its fetch, and later calls return the
     * same instance.
     */
    private val videoListLiveData: Map<String, LiveData<ImmutableList<MainVideoDetailModel>>> = lazyMap { url ->
        val liveData = MutableLiveData<ImmutableList<MainVideoDetailModel>>(persistentListOf())
        viewModelScope.launch(ioDispatcher) {
            videoRepository.getVideoList(url).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // A success with null data posts an empty list, while an error posts null.
                        liveData.postValue((resource.data ?: emptyList()).toImmutableList())
                    }
                    is Resource.Error -> {
                        liveData.postValue(null)
                    }
                    else -> Unit
                }
            }
        }
        liveData
    }

    /**
     * Keeps the latest list for each URL across retries. Access is synchronized because collection
     * runs on ioDispatcher, where several retries may run at once.
     */
    private val loadedVideoLists = mutableMapOf<String, ImmutableList<MainVideoDetailModel>>()

    val videoListsLiveData = MutableLiveData<Map<String, ImmutableList<MainVideoDetailModel>>>()

    // Builds the value for a missing key on first lookup and caches it in the map.
    private fun <K, V> lazyMap(initializer: (K) -> V): Map<K, V> {
        val map = mutableMapOf<K, V>()
        return map.withDefault { key ->
            val value = initializer(key)
            map[key] = value
            value
        }
    }

    fun getVideoLiveData(videoUrl: String): LiveData<ImmutableList<MainVideoDetailModel>> {
        return videoListLiveData.getValue(videoUrl)
    }

    fun onVideoRetryRequested(url: String) {
        viewModelScope.launch(ioDispatcher) {
            videoRepository.getVideoList(url).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        synchronized(loadedVideoLists) {
                            loadedVideoLists[url] = (resource.data ?: emptyList()).toImmutableList()
                            // Posts a copy, so observers never hold the map that later retries
                            // change.
                            videoListsLiveData.postValue(loadedVideoLists.toMap())
                        }
                    }
                    is Resource.Error -> {
                        // An error for any one URL posts null for the whole map, not just for that
                        // URL.
                        videoListsLiveData.postValue(null)
                    }
                    else -> Unit
                }
            }
        }
    }
}
