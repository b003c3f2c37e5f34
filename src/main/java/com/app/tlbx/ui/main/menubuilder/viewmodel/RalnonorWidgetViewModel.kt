package com.app.tlbx.ui.main.menubuilder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel
import com.app.tlbx.domain.model.ralnonor.RalnonorModel
import com.app.tlbx.domain.model.ralnonor.RalnonorPlayedModel
import kotlin.collections.withDefault
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.VideogardiRepository
import app.resource.Resource

class RalnonorWidgetViewModel constructor(
    private val repository: VideogardiRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ToolBoxViewModel() {


    /**
     * Both flows start empty, so collectors see an empty list before the first load finishes.
     */
    private val playedMedia = MutableStateFlow<List<RalnonorPlayedModel>>(mutableListOf())
    private val genreDetails = MutableStateFlow<List<RalnonorGenreDetailModel>>(mutableListOf())

    // Map that creates and stores the value for a missing key on first lookup
    private fun <K, V> lazyMap(initializer: (K) -> V): MutableMap<K, V> {
        val map = mutableMapOf<K, V>()
        // withDefault only answers getValue and does not store; the put inside also() keeps the
        // created value, so a second lookup reuses it instead of building a new one.
        return map.withDefault {
            initializer(it).also { v ->
                map.put(it, v)
            }
        }
    }

    val genreList: StateFlow<List<RalnonorGenreDetailModel>>
        get() = genreDetails

    fun getGenreList(url: String) {
        viewModelScope.launch(ioDispatcher) {
            // collectLatest drops work for an older emission when a newer one arrives; Loading and
            // Error leave the last genre list in place.
            repository.getGenreList(url).collectLatest { resource ->
                when (resource) {
                    is Resource.Success -> resource.data?.let { list ->
                        genreDetails.update { list }
                    }

                    is Resource.Loading -> {}

                    is Resource.Error -> {}
                }
            }
        }
    }

    val playedList: StateFlow<List<RalnonorPlayedModel>>
        get() = playedMedia

    fun getRalnonorWatchMedia() {
        viewModelScope.launch(ioDispatcher) {
            repository.getPlayedMedia().collectLatest { mediaList ->
                playedMedia.update { mediaList }
            }
        }
    }

    // Create a map to hold LiveData for each movie URL
    private var mediaListLiveData: MutableMap<String, LiveData<ImmutableList<RalnonorModel>?>> =
        lazyMap { url ->
            MutableLiveData<ImmutableList<RalnonorModel>?>(persistentListOf()).apply {
                // Started in viewModelScope, each URL's collection lives until the ViewModel is
                // cleared, even after observers stop watching.
                viewModelScope.launch(ioDispatcher) {
                    repository.getMediaList(url).collect { resource ->
                        when (resource) {
                            is Resource.Success -> postValue(resource.data.orEmpty().toImmutableList())
                            is Resource.Error -> postValue(null)
                            // Don't change value for Loading state
                            else->{}
                        }
                    }
                }
            }
        }

    // Function to get LiveData for a specific movie URL
    fun getMediaList(movieUrl: String): LiveData<ImmutableList<RalnonorModel>?> {
        // getValue, not get, makes the withDefault initializer run; get on a missing URL would
        // return null and start no load. The first call for a URL starts its collection, later
        // calls return the same LiveData.
        return mediaListLiveData.getValue(movieUrl)
    }

    // Create a single mutable map to hold all media data
    private val mediaCache = mutableMapOf<String, ImmutableList<RalnonorModel>>()

    // Expose a single LiveData for all media
    val mediaLiveData = MutableLiveData<MutableMap<String, ImmutableList<RalnonorModel>>?>()

    // Retry loading a specific media URL
    fun onMediaRetryRequested(url: String) {
        viewModelScope.launch(ioDispatcher) {
            repository.getMediaList(url).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Update the cache and post updated data
                        synchronized(mediaCache) {
                            mediaCache[url] = resource.data.orEmpty().toImmutableList()
                            // Each post carries its own copy of the map, so observers see
                            // later writes only after the next post.
                            mediaLiveData.postValue(mediaCache.toMutableMap())
                        }
                    }

                    is Resource.Loading -> {}

                    is Resource.Error -> {
                        // An error on one URL posts null for the whole map, which hides every
                        // cached URL until a later success posts the map again.
                        mediaLiveData.postValue(null)
                    }
                }
            }
        }
    }
}
