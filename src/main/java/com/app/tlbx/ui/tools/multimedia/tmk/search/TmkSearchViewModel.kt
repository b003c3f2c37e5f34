/*
 * Runs the TMK search and holds its state for TmkSearchFragment as Compose state. search() cancels
 * any running search, then collects page 1 of the repository's results for the trimmed query, with
 * the upstream moved to defaultDispatcher. The collected updates write query results, loading and
 * error into the state fields.
 */
package com.app.tlbx.ui.tools.multimedia.tmk.search

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.TmkRepository
import app.resource.Resource
import com.app.tlbx.domain.model.tmk.TmkMovieDetailModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The TMK media search: the
 * typed text is searched on the TMK server's search page; the found titles are split into movies and series.
 */
class TmkSearchViewModel(
    private val tmkRepository: TmkRepository,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    var query by mutableStateOf("")
    var isLoading by mutableStateOf(false)
        private set
    var error by mutableStateOf<String?>(null)
        private set
    var movies by mutableStateOf<List<TmkMovieDetailModel>?>(null)
        private set
    var series by mutableStateOf<List<TmkMovieDetailModel>?>(null)
        private set

    private var searchJob: Job? = null

    /** An empty text searches nothing. */
    fun search() {
        val text = query.trim()
        // This returns before cancelling, so a blank query leaves an earlier search and its
        // results in place.
        if (text.isEmpty()) return
        // Cancelling the previous job keeps a slower, older search from overwriting newer results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            tmkRepository.searchMovies(SEARCH_PATH, 1, text).flowOn(defaultDispatcher).collect { resource ->
                isLoading = resource is Resource.Loading
                // On error, movies and series keep their previous values, and error becomes the
                // message, or an empty string when there is none.
                when (resource) {
                    is Resource.Success -> {
                        val found = resource.data.data.orEmpty()
                        // A null isSeries counts as a movie: titles flagged true, false and null
                        // put one title in series and two in movies.
                        movies = found.filter { it.isSeries != true }
                        series = found.filter { it.isSeries == true }
                        error = null
                    }
                    is Resource.Error -> error = (resource as? Resource.Error.WithMessage)?.message ?: ""
                    else -> Unit
                }
            }
        }
    }

    companion object {
        const val SEARCH_PATH = "tmk/v1/movies/search/"
    }
}
