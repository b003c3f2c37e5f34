/*
 * Loads game league data from the repository per url on the IO dispatcher and exposes it as
 * LiveData for the league widgets. It uses two patterns, each applied to both active leagues and
 * league lists. In the first, a LiveData per url is created on first lookup through lazyMap and
 * filled once by collecting the repository flow. In the second, an explicit fetch merges each
 * successful result into a url-keyed map under a lock and posts a snapshot copy. League clicks are
 * recorded as analytics events.
 */
package com.app.tlbx.ui.main.menubuilder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsEvent

import app.repository.AnalyticsTracker
import app.repository.GameRepository

import app.resource.Resource

import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.game.GameLeagueDetail
import com.app.tlbx.domain.model.game.GameLeagueModel
import com.app.tlbx.domain.model.game.LeagueListDetailModel
import com.app.tlbx.domain.model.useractivity.UserActivityActions

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import kotlinx.collections.immutable.ImmutableList as ReadOnlyList
import kotlinx.collections.immutable.persistentListOf as emptyReadOnlyList
import kotlinx.collections.immutable.toImmutableList as toReadOnlyList

import java.util.LinkedHashMap

class GameLeagueWidgetViewModel(
    private val gameRepository: GameRepository,
    private val analyticsRepository: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher,
) : ToolBoxViewModel() {

    private val gameLeagueListLiveData: Map<String, LiveData<ReadOnlyList<GameLeagueDetail>>> =
        this.lazyMap {
            // Starts as an empty list; Error posts null, so observers must handle null after a
            // failed load. States other than Error and Success leave the current value unchanged.
            MutableLiveData<ReadOnlyList<GameLeagueDetail>>(emptyReadOnlyList()).also { data ->
                viewModelScope.launch(ioDispatcher) {
                    gameRepository.getGameLeagueModel(it)
                        .collect { result ->
                            when (result) {
                                is Resource.Error -> {
                                    data.postValue(null)
                                }

                                is Resource.Success -> {
                                    // A missing payload or a null activeLeagues becomes an empty
                                    // list rather than null.
                                    data.postValue((result.data?.activeLeagues ?: emptyList()).toReadOnlyList())
                                }

                                else -> {}

                            }

                        }
                }
            }
        }

    fun onGameListRequested(url: String): LiveData<ReadOnlyList<GameLeagueDetail>> {
        // getValue runs the factory only on the first request for a url. Later calls return the
        // same LiveData, so each url loads at most once for the ViewModel's lifetime.
        return gameLeagueListLiveData.getValue(url)
    }

    /**
     * Accumulates results across urls, so each post carries every url loaded so far.
     */
    private val gameLeagueMap = mutableMapOf<String, ReadOnlyList<GameLeagueDetail>>()
    val gameLeagueLiveData = MutableLiveData<Map<String, ReadOnlyList<GameLeagueDetail>>>()

    // Map whose missing entries are created by the factory on first lookup and then cached.
    private fun <K, V> lazyMap(factory: (K) -> V): Map<K, V> {
        val map = LinkedHashMap<K, V>()
        // Only getValue consults the default; a plain get on the returned map sees only the stored
        // entries.
        return map.withDefault { key ->
            val value = factory(key)
            // Storing the value makes the next getValue for this key return it instead of calling
            // the factory again.
            map[key] = value
            value
        }
    }

    fun onLeagueClick(leagueId: String) {
        // Fire-and-forget: the caller does not wait for the event to be recorded.
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.recordEvent(
                AnalyticsEvent.GameEvent(
                    mediaId = leagueId,
                    action = "league_click_from_widget",
                    type = UserActivityActions.GAME_ACTION
                )
            )
        }
    }

    fun onVideoRetryRequested(url: String) {
        viewModelScope.launch(ioDispatcher) {
            gameRepository.getGameLeagueModel(url)
                .collect { result ->
                    when (result) {
                        is Resource.Error -> {
                            // Posts null for the whole map, but gameLeagueMap keeps its entries,
                            // so the next success posts them all again.
                            gameLeagueLiveData.postValue(null)
                        }

                        is Resource.Success -> {
                            // Collections for different urls can run on separate IO threads, so
                            // updating the map and copying it happen under one lock. For example,
                            // successes for A and then B post {A} and then {A, B}.
                            synchronized(gameLeagueMap) {
                                gameLeagueMap[url] =
                                    (result.data?.activeLeagues ?: emptyList()).toReadOnlyList()

                                gameLeagueLiveData.postValue(gameLeagueMap.toMap())
                            }
                        }

                        else -> {}

                    }
                }
        }
    }

    // the vertical leagues widget (GameLeagueVerticalWidget): the
    // leagues at a url, loaded once, null after a failed load; a retry fills [allLeagues], keyed by url
    private val leagueLists = lazyMap<String, LiveData<ReadOnlyList<LeagueListDetailModel>?>> { url ->
        MutableLiveData<ReadOnlyList<LeagueListDetailModel>?>(emptyReadOnlyList()).also { data ->
            viewModelScope.launch(ioDispatcher) {
                gameRepository.getLeagueList(url).collect { result ->
                    when (result) {
                        is Resource.Error -> data.postValue(null)
                        is Resource.Success -> data.postValue(result.data?.results.orEmpty().toReadOnlyList())
                        else -> {}
                    }
                }
            }
        }
    }
    private val leagueListMap = mutableMapOf<String, ReadOnlyList<LeagueListDetailModel>>()
    private val leagueListLiveData = MutableLiveData<Map<String, ReadOnlyList<LeagueListDetailModel>>>()

    /**
     * Uses the same once-per-url caching as onGameListRequested.
     */
    fun gameLeagues(url: String): LiveData<ReadOnlyList<LeagueListDetailModel>?> = leagueLists.getValue(url)

    fun allLeagues(): LiveData<Map<String, ReadOnlyList<LeagueListDetailModel>>> = leagueListLiveData

    fun fetchLeagues(url: String) {
        viewModelScope.launch(ioDispatcher) {
            gameRepository.getLeagueList(url).collect { result ->
                if (result is Resource.Success) {
                    synchronized(leagueListMap) {
                        leagueListMap[url] = result.data?.results.orEmpty().toReadOnlyList()
                        leagueListLiveData.postValue(leagueListMap.toMap())
                    }
                }
            }
        }
    }
}
