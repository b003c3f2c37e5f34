/*
 * Loads one TMK title by the id in the saved state and exposes it, with any error text, as Compose
 * state. The movie detail is fetched first, and the movie found is passed through selectMovie,
 * whose emissions become the shown movie. play needs a loaded movie: it fetches the watch page,
 * records the title in played media, and only then emits the page as an event.
 */
package com.app.tlbx.ui.tools.multimedia.tmk

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.TmkRepository
import app.resource.Resource
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.tmk.TmkMediaPlayedModel
import com.app.tlbx.domain.model.tmk.TmkMovieDetailModel
import com.app.tlbx.domain.model.tmk.TmkWatchDetailModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * A TMK title's detail:
 * the movie by the id the screen was opened with, with the position last watched (the played-media cache);
 * play reads the title's watch page, keeps the title in the played media and hands the watch page on.
 */
class TmkDetailViewModel(
    private val tmkRepository: TmkRepository,
    savedStateHandle: SavedStateHandle,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Empty when the screen was opened without an id.
     */
    private val id: String = savedStateHandle.get<String>("id").orEmpty()

    /**
     * Compose state read by DetailScreen; only this view model writes it.
     */
    var movie by mutableStateOf<TmkMovieDetailModel?>(null)
        private set
    var error by mutableStateOf<String?>(null)
        private set

    private val _watch = MutableLiveData<Event<TmkWatchDetailModel>>()
    val watch: LiveData<Event<TmkWatchDetailModel>> get() = _watch

    init {
        // A success without data shows the response message; an error without a message sets an
        // empty string, which the screen shows as the general error.
        viewModelScope.launch {
            tmkRepository.getMovieDetail(MOVIE_PATH, id).flowOn(defaultDispatcher).collect { resource ->
                when (resource) {
                    is Resource.Success -> resource.data.data?.let { found ->
                        tmkRepository.selectMovie(found).flowOn(defaultDispatcher).collect { movie = it }
                    } ?: run { error = resource.data.message.orEmpty() }
                    is Resource.Error -> error = (resource as? Resource.Error.WithMessage)?.message.orEmpty()
                    else -> Unit
                }
            }
        }
    }

    fun play() {
        // Does nothing until the detail has loaded.
        val shown = movie ?: return
        viewModelScope.launch {
            tmkRepository.getWatchDetail(WATCH_PATH, id).flowOn(defaultDispatcher).collect { resource ->
                when (resource) {
                    is Resource.Success -> {
                        val page = resource.data.data
                        // A page without a stream is reported as an error; nothing is saved and no
                        // event is emitted.
                        if (page?.m3u8Path == null) {
                            error = resource.data.message.orEmpty()
                            return@collect
                        }
                        // Duration turns movieLength minutes into milliseconds, so 90 gives
                        // 5,400,000; a missing length or position counts as 0.
                        tmkRepository.savePlayedMedia(
                            TmkMediaPlayedModel(
                                id = id.toLong(), title = shown.titleFa ?: shown.titleEn, url = page.m3u8Path,
                                image = shown.posterPath, position = shown.position ?: 0L,
                                duration = (shown.movieLength ?: 0) * 60_000L, type = if (shown.isSeries == true) "series" else "movie",
                                syncDate = System.currentTimeMillis(), interval = page.intervalSecond
                            )
                        )
                        _watch.value = Event(page)
                    }
                    is Resource.Error -> error = (resource as? Resource.Error.WithMessage)?.message.orEmpty()
                    else -> Unit
                }
            }
        }
    }

    companion object {
        /**
         * Path prefixes the repository is given along with the id.
         */
        const val MOVIE_PATH = "tmk/v1/movies/"
        const val WATCH_PATH = "tmk/v1/watch/"
    }
}
