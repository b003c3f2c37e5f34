/*
 * Two independent paths load games from gameRepository on ioDispatcher inside viewModelScope, so
 * their work stops when the view model is cleared. onGameListRequested caches one LiveData per
 * url, and onVideoRetryRequested merges successful reloads into gameMap. The paths share no state,
 * so a retry never updates a per-url LiveData.
 */
package com.app.tlbx.ui.main.menubuilder.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsEvent
import app.repository.AnalyticsTracker
import app.repository.GameRepository
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.game.GameInfoModel
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.resource.Resource

/**
 * The home game widget's games: one list per source url, null when the load failed; a retry fills
 * [gameLiveData], keyed by url; clicks are recorded as game events.
 */
class GameWidgetViewModel(
    private val gameRepository: GameRepository,
    private val analyticsRepository: AnalyticsTracker,
    private val ioDispatcher: CoroutineDispatcher,
) : ToolBoxViewModel() {

    private val gameLists = mutableMapOf<String, LiveData<List<GameInfoModel>?>>()

    private val gameMap = mutableMapOf<String, List<GameInfoModel>>()
    val gameLiveData = MutableLiveData<Map<String, List<GameInfoModel>>>()

    /** The games at [url], loaded once per url; null after a failed load. */
    fun onGameListRequested(url: String): LiveData<List<GameInfoModel>?> = gameLists.getOrPut(url) {
        // Starts as an empty list, so observers see an empty list before the first result; only an
        // Error turns it null, and a later Success replaces that.
        MutableLiveData<List<GameInfoModel>?>(emptyList()).also { data ->
            viewModelScope.launch(ioDispatcher) {
                // postValue is used because collection runs off the main thread; results other
                // than Error and Success are ignored.
                gameRepository.getGameListModel(url).collect { result ->
                    when (result) {
                        is Resource.Error -> data.postValue(null)
                        is Resource.Success -> data.postValue(result.data?.results.orEmpty())
                        else -> {}
                    }
                }
            }
        }
    }

    fun onVideoRetryRequested(url: String) {
        viewModelScope.launch(ioDispatcher) {
            gameRepository.getGameListModel(url).collect { result ->
                if (result is Resource.Success) {
                    // Retries for different urls can collect at the same time on the IO
                    // dispatcher. The lock keeps map writes and snapshots in step, and toMap posts
                    // a copy rather than the map itself.
                    synchronized(gameMap) {
                        gameMap[url] = result.data?.results.orEmpty()
                        gameLiveData.postValue(gameMap.toMap())
                    }
                }
            }
        }
    }

    fun onGameClick(gameId: String) = record(gameId, "game_click_from_widget")

    /**
     * An empty gameId marks the show-more event.
     */
    fun onShowMoreClick() = record("", "game_show_more_from_widget")

    private fun record(gameId: String, action: String) {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.recordEvent(AnalyticsEvent.GameEvent(gameId, action, UserActivityActions.GAME_ACTION))
        }
    }
}
