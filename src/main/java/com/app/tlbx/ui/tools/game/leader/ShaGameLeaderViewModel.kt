/*
 * Holds the leaderboard data: a paged flow of leaders from GameRepository for the url in saved
 * state, a login flag, and analytics recording for item clicks. The UI collects leaderFlow and
 * isUserLogin, and calls onItemClick when a leader is tapped.
 */
package com.app.tlbx.ui.tools.game.leader

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import analytics.AnalyticsEvent
import app.repository.AnalyticsTracker
import app.repository.AuthRepository
import app.repository.GameRepository
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ShaGameLeaderViewModel(
    private val gameRepository: GameRepository,
    savedStateHandle: SavedStateHandle,
    private val analyticsRepository: AnalyticsTracker,
    private val authenticationRepository: AuthRepository
) : ToolBoxViewModel() {

    /**
     * This is read once at construction from hasAccessToken. The backing MutableStateFlow is not
     * kept, so the value never changes afterwards.
     */
    val isUserLogin = MutableStateFlow(authenticationRepository.hasAccessToken()).asStateFlow()
    val url: String = savedStateHandle["url"] ?: ""

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collecting again after recomposition
     * reuses them.
     */
    val leaderFlow: Flow<PagingData<GameLeaderDetailModel>> =
        gameRepository.getGameLeadersPagedSource(url).cachedIn(viewModelScope)

    fun onItemClick(id: String, action: String) {
        viewModelScope.launch(Dispatchers.IO) {
            analyticsRepository.recordEvent(
                AnalyticsEvent.GameEvent(
                    mediaId = id,
                    action = action,
                    type = UserActivityActions.GAME_ACTION
                )
            )
        }
    }
}
