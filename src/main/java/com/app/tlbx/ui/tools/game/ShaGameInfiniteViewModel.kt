/*
 * Exposes a paged list of games loaded for the "url" argument held in saved state, and records an
 * analytics event when a game item is clicked. The paging flow is built once, when the view model
 * is created, and cached in viewModelScope. Each click event is sent on the IO dispatcher without
 * blocking the caller.
 */
package com.app.tlbx.ui.tools.game

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.AnalyticsTracker
import app.repository.GameRepository
import analytics.AnalyticsEvent
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.game.GameInfoModel
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ShaGameInfiniteViewModel(
    private val gameRepository: GameRepository,
    savedStateHandle: SavedStateHandle,
    private val analyticsRepository: AnalyticsTracker
) : ToolBoxViewModel() {

    /**
     * Falls back to an empty string when no "url" entry is present; it is read only once, so later
     * saved-state changes never reach gameFlow.
     */
    val url: String = savedStateHandle.get<String>("url") ?: ""

    /**
     * cachedIn keeps loaded pages for the life of viewModelScope, so a UI that collects again
     * reuses them instead of starting a new load.
     */
    val gameFlow: Flow<PagingData<GameInfoModel>> = gameRepository
        .getGames(url)
        .cachedIn(viewModelScope)


    fun onItemClick(id: String, action: String) {
        // The launched job is not awaited, and onItemClick returns before the event is recorded.
        viewModelScope.launch(Dispatchers.IO) {
            analyticsRepository.recordEvent(
                AnalyticsEvent.GameEvent(
                    id,
                    action,
                    UserActivityActions.GAME_ACTION
                )
            )
        }
    }
}
