/*
 * Backs a video search screen: it reads the starting sort, genre, country and text from the saved
 * state, keeps the filters as Compose state and flows, and runs a movie search followed by a
 * series search through the repository, publishing results and loading flags as flows. Each setter
 * replaces one filter and reruns the search with the last stored text. The genre catalogue is
 * fetched once when the view model is created. buildQueryString turns the same filters into a
 * percent-encoded query for use elsewhere.
 */
package com.app.tlbx.ui.tools.multimedia.video.search

import analytics.AnalyticsEvent

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.app.tlbx.core.base.ToolBoxViewModel

import com.app.tlbx.domain.model.market.Market
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import com.app.tlbx.domain.model.ralnonor.RalnonorDefaultItemModel
import com.app.tlbx.domain.model.ralnonor.RalnonorGenreDetailModel

import java.net.URLEncoder
import java.util.Calendar

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.repository.AnalyticsTracker
import repository.VideogardiRepository

import app.resource.Resource

class VGSearchViewModel(
    private val ralnonorRepository: VideogardiRepository,
    private val ioDispatcher: CoroutineDispatcher,
    private val market: Market,
    savedStateHandle: SavedStateHandle,
    private val analyticsRepository: AnalyticsTracker
) : ToolBoxViewModel() {
    /**
     * A missing key becomes an empty string, which the rest of the class treats as "no filter".
     */
    private val sort: String = savedStateHandle.get("sort") ?: ""
    private val genre: String = savedStateHandle.get("genre") ?: ""
    private val country: String = savedStateHandle.get("country") ?: ""
    private val text: String = savedStateHandle.get("text") ?: ""
    private val _sortState = mutableStateOf(sort)
    /**
     * A non-empty saved country starts as a one-item selection; otherwise no country is selected.
     */
    private val _countries = MutableStateFlow<List<String>>(if (country.isNotEmpty()) mutableListOf(country) else mutableListOf())
    private val _genres = MutableStateFlow<List<String>>(if (genre.isNotEmpty()) mutableListOf(genre) else mutableListOf())
    /**
     * 1900 and the current year are the "no year filter" bounds. The search and buildQueryString
     * compare against these exact values to decide whether to send a range, re-reading the current
     * year each time.
     */
    private val _minYear = mutableIntStateOf(1900)
    private val _maxYear = mutableIntStateOf(Calendar.getInstance().get(Calendar.YEAR))
    private var searchText = text
    private var searchJob: Job? = null
    /**
     * Both flags start true, so the screen shows loading until the first search reports back.
     */
    private val _moviesLoading = MutableStateFlow(true)
    private val _seriesLoading = MutableStateFlow(true)
    private val _movies = MutableStateFlow<List<RalnonorDefaultItemModel>>(mutableListOf())
    private val _series = MutableStateFlow<List<RalnonorDefaultItemModel>>(mutableListOf())
    private val _genreDetails = MutableStateFlow<List<RalnonorGenreDetailModel>>(mutableListOf())

    val movies: StateFlow<List<RalnonorDefaultItemModel>> get() = _movies
    val moviesLoading: MutableStateFlow<Boolean> get() = _moviesLoading
    val seriesLoading: MutableStateFlow<Boolean> get() = _seriesLoading
    val series: StateFlow<List<RalnonorDefaultItemModel>> get() = _series
    val countries: StateFlow<List<String>> get() = _countries
    val genres: StateFlow<List<String>> get() = _genres
    val maxYear: MutableIntState get() = _maxYear
    val minYear: MutableIntState get() = _minYear
    val sortState: MutableState<String> get() = _sortState
    val genreDetails: StateFlow<List<RalnonorGenreDetailModel>> get() = _genreDetails

    /**
     * Records a screen analytics event on the IO dispatcher and starts the genre fetch; no search
     * is started here.
     */
    init {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.recordEvent(
                AnalyticsEvent.UserActivity(
                    "",
                    "ralnonor_search_detail",
                    UserActivityActions.RALNONOR_MEDIA,
                    VGSearchFragment::class.simpleName ?: ""
                )
            )
        }
        getGenreList()
    }

    fun getGenreList() {
        viewModelScope.launch(ioDispatcher) {
            // Only a Success with non-null data replaces the genre details; errors and other
            // states keep the previous list.
            ralnonorRepository.getGenres().collectLatest { res ->
                when (res) {
                    is Resource.Success -> {
                        res.data?.let { list -> _genreDetails.update { list } }
                    }
                    is Resource.Error -> {}
                    else -> {}
                }
            }
        }
    }

    /**
     * Reruns the search with the stored text under the current filters.
     */
    fun refresh() {
        if (searchText.isEmpty() && _sortState.value.isEmpty() && _countries.value.isEmpty() && _genres.value.isEmpty() && _minYear.intValue == 1900 && _maxYear.intValue == Calendar.getInstance().get(Calendar.YEAR))
            searchWord("")
        else searchWord(searchText)
    }

    fun searchWord(text: String) {
        // The stored text is what refresh, the setters and buildQueryString reuse later.
        this.searchText = text
        // Each call cancels the previous search before starting a new coroutine, so only the
        // latest search updates the results.
        searchJob?.cancel()
        searchJob = viewModelScope.launch(ioDispatcher) {
            // Both flags go true before either query starts, so neither list looks finished while
            // a new search runs.
            seriesLoading.update { true }
            moviesLoading.update { true }
            // The movie flow is collected to completion before the series query starts, so series
            // results come only after the movie flow ends. Empty filters become null. Years 2000
            // and 2010 give "2000,2010", while the default bounds give null.
            ralnonorRepository.searchMedia(
                type = "MOVIE",
                keyword = text.ifEmpty { null },
                sortBy = sortState.value.ifEmpty { null },
                genre = _genres.value.joinToString(",").ifEmpty { null },
                // Google Play builds fall back to "IR" when no country is picked
                country = _countries.value.joinToString(",").ifEmpty { if (market == Market.GooglePlay) "IR" else null },
                year = if (minYear.intValue == 1900 && maxYear.intValue == Calendar.getInstance()
                        .get(Calendar.YEAR)
                ) null
                else "${minYear.intValue}," + "${maxYear.intValue}"
            ).collectLatest { res ->
                when (res) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // Null data becomes an empty list. Loading leaves the flag as it is; any
                        // other non-success result clears the flag and keeps the previous movies.
                        _movies.update { res.data.orEmpty() }
                        moviesLoading.update { false }
                    }
                    else -> moviesLoading.update { false }
                }
            }

            // Same filters as the movie query, with type SERIES and results written to the series
            // flow.
            ralnonorRepository.searchMedia(
                type = "SERIES",
                keyword = text.ifEmpty { null },
                sortBy = sortState.value.ifEmpty { null },
                genre = _genres.value.joinToString(",").ifEmpty { null },
                country = _countries.value.joinToString(",").ifEmpty { if (market == Market.GooglePlay) "IR" else null },
                year = if (minYear.intValue == 1900 && maxYear.intValue == Calendar.getInstance()
                        .get(Calendar.YEAR)
                ) null
                else "${minYear.intValue}," + "${maxYear.intValue}"
            ).collectLatest { res ->
                when (res) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        _series.update { res.data.orEmpty() }
                        seriesLoading.update { false }
                    }
                    else -> seriesLoading.update { false }
                }
            }
        }
    }

    /**
     * Each setter replaces its filter and reruns the search with the stored text, which cancels
     * any search still running.
     */
    fun setCountries(country: List<String>) {
        this._countries.value = country
        searchWord(searchText)
    }

    fun setGenres(genre: List<String>) {
        this._genres.value = genre
        searchWord(searchText)
    }

    fun setSort(sort: String) {
        this._sortState.value = sort
        searchWord(searchText)
    }

    /**
     * Both bounds are stored as given, with no check that minYear is not above maxYear.
     */
    fun setYearRange(minYear: Int, maxYear: Int) {
        this._minYear.intValue = minYear
        this._maxYear.intValue = maxYear
        searchWord(searchText)
    }

    /**
     * Empties both result lists without changing the loading flags or cancelling a running search.
     */
    fun clearResults() {
        _movies.update { mutableListOf() }
        _series.update { mutableListOf() }
    }

    /**
     * With type "MOVIE", text "a b", genres x and y and no other filters, the result is
     * "%3Ftype=MOVIE%26search=a%252Bb%26genre=x,y". The first encoding turns the space into "+",
     * and the second turns "+" into "%2B".
     */
    fun buildQueryString(type: String): String {
        return buildString {
            // Separators are written percent-encoded ("%3F" for "?", "%26" for "&"), so the result
            // can be nested as one parameter value inside another URL. The search text is encoded
            // twice to match; other values are appended unencoded.
            append("%3Ftype=${type}")
            if (searchText.isNotEmpty()) {
                append("%26search=${URLEncoder.encode(URLEncoder.encode(searchText, "UTF-8"), "UTF-8")}")
            }
            if (_genres.value.isNotEmpty()) {
                append("%26genre=${_genres.value.joinToString(",")}")
            }

            if (_countries.value.isNotEmpty()) {
                append("%26country=${_countries.value.joinToString(",")}")
            }

            if (_sortState.value.isNotEmpty()) {
                append("%26sort_by=${_sortState.value}")
            }

            // The range is added when either bound differs from its default. For example, 1900 to
            // 2010 is still included, because the upper bound is not the current year.
            if (_minYear.intValue != 1900 || _maxYear.intValue != Calendar.getInstance()
                    .get(Calendar.YEAR)
            ) {
                append("%26year_range=${_minYear.intValue},${_maxYear.intValue}")
            }
        }
    }
}
