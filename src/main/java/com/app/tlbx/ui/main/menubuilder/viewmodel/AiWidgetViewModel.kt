/*
 * Loads AI bot lists by URL on the IO dispatcher and exposes them as LiveData. Each URL gets its
 * own LiveData, which is created and loaded once, on first request. A separate retry path fetches
 * a URL again and publishes a copy of every list fetched so far through one shared LiveData. On
 * success, null data becomes an empty list, and an error posts null.
 */
package com.app.tlbx.ui.main.menubuilder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.ai.AiBotModel
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import repository.AiRepository
import app.repository.AnalyticsTracker as AnalyticsRepository
import app.resource.Resource

class AiWidgetViewModel(
    private val aiRepository: AiRepository,
    private val analyticsRepository: AnalyticsRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ToolBoxViewModel() {

    // Map that creates and stores a value the first time a key is requested
    private fun <K, V> lazyMap(
        initializer: (K) -> V
    ): Map<K, V> {
        val map = mutableMapOf<K, V>()
        // Only getValue runs the initializer for a missing key, while get or [] returns null.
        // Because the result is stored, a second getValue("x") returns the same object and does
        // not run the initializer again.
        return map.withDefault { key ->
            initializer(key).also { map[key] = it }
        }
    }

    private fun loadAiList(url: String, mutableLiveData: MutableLiveData<ImmutableList<AiBotModel>?>) {
        viewModelScope.launch(ioDispatcher) {
            aiRepository.getAiList(url).collect { result ->
                if (result is Resource.Success) {
                    // posted: the list arrives on the IO dispatcher, where setting a LiveData's value throws
                    mutableLiveData.postValue((result.data ?: emptyList<AiBotModel>()).toImmutableList())
                } else if (result is Resource.Error) {
                    mutableLiveData.postValue(null)
                }
            }
        }
    }

    /**
     * Each LiveData starts as an empty list, so observers see an empty list before the first
     * result arrives. A later null means that load failed.
     */
    private val aiListLiveData: Map<String, LiveData<ImmutableList<AiBotModel>?>> =
        lazyMap { url ->
            MutableLiveData<ImmutableList<AiBotModel>?>(persistentListOf()).also {
                loadAiList(url, it)
            }
        }
    private val aiListsByUrl = mutableMapOf<String, ImmutableList<AiBotModel>>()
    val aiListsLiveData = MutableLiveData<Map<String, ImmutableList<AiBotModel>>?>()

    /**
     * Calling this again with the same URL returns the cached LiveData and starts no new fetch.
     */
    fun getAiListLiveData(url: String) = aiListLiveData.getValue(url)

    fun onAiRetryRequested(url: String) {
        viewModelScope.launch(ioDispatcher) {
            aiRepository.getAiList(url).collect { result ->
                if (result is Resource.Success) {
                    // Retries for several URLs can collect at the same time on the IO dispatcher.
                    // The lock keeps each put and its snapshot together.
                    synchronized(aiListsByUrl) {
                        aiListsByUrl.put(url, (result.data ?: emptyList<AiBotModel>()).toImmutableList())
                        // A copy of the map is published each time, so observers receive a
                        // snapshot that grows across URLs.
                        aiListsLiveData.postValue(aiListsByUrl.toMap())
                    }
                } else if (result is Resource.Error) {
                    // One URL's error replaces the whole published map with null. The earlier
                    // entries stay in aiListsByUrl and come back with the next success.
                    aiListsLiveData.postValue(null)
                }
            }
        }
    }

}
