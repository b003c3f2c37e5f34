/*
 * Loads a game's league, winners, leaderboard and detail from endpoints derived from the "url" and
 * "id" navigation arguments, and lets the user submit a username and log game actions. Each
 * request runs on the injected IO dispatcher and only Success results are written into the state
 * flows the screen observes. Errors and loading states leave the previous value, which starts as
 * null. League, winners and leaderboard load on creation, but the detail is fetched only when
 * getGameDetail is called.
 */
package com.app.tlbx.ui.tools.game

import analytics.AnalyticsEvent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.repository.AnalyticsTracker
import app.repository.AuthRepository
import app.repository.GameRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.game.GameDetailModel
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.app.tlbx.domain.model.game.GameLeagueDetail
import com.app.tlbx.domain.model.game.GameUsernameBodyModel
import com.app.tlbx.domain.model.game.GameWinnerModel
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShaGameViewModel(
    private val gameRepository: GameRepository,
    private val authenticationRepository: AuthRepository,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsTracker
) : ToolBoxViewModel() {

    /**
     * Read once at creation and refreshed by each getGameDetail call.
     */
    val isUserLogin: MutableStateFlow<Boolean> = MutableStateFlow(authenticationRepository.hasAccessToken())
    /**
     * Holds whatever getBaseUrl returns, and is refreshed with it in getGameDetail.
     */
    val gameToken: MutableStateFlow<String> = MutableStateFlow(gameRepository.getBaseUrl())
    /**
     * Both arguments fall back to an empty string when missing, so the derived endpoints still get
     * built.
     */
    val url: String = savedStateHandle["url"] ?: ""
    val id: String = savedStateHandle["id"] ?: ""

    private val _gameDetail: MutableStateFlow<GameDetailModel?> = MutableStateFlow(null)
    private val _gameLeague: MutableStateFlow<List<GameLeagueDetail>?> = MutableStateFlow(null)
    private val _gameWinners: MutableStateFlow<List<GameWinnerModel>?> = MutableStateFlow(null)
    private val _gameLeader: MutableStateFlow<List<GameLeaderDetailModel>?> = MutableStateFlow(null)
    /**
     * A successful submit does not clear this text, so an earlier message stays until a later
     * failure replaces it.
     */
    val gameUsernameErrorText: MutableStateFlow<String> = MutableStateFlow("")
    val gameUsernameSuccess: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val gameDetail: StateFlow<GameDetailModel?> get() = _gameDetail
    val gameLeader: StateFlow<List<GameLeaderDetailModel>?> get() = _gameLeader
    val gameLeague: StateFlow<List<GameLeagueDetail>?> get() = _gameLeague
    val gameWinners: StateFlow<List<GameWinnerModel>?> get() = _gameWinners

    init {
        // League and winners share one coroutine, and collectLatest suspends until its flow
        // completes, so winners are requested only after the league flow finishes.
        viewModelScope.launch(ioDispatcher) {
            gameRepository.getGameLeagueModel("${url.split("?")[0]}/$id/league")
                .collectLatest { resource ->
                    if (resource !is Resource.Loading && resource is Resource.Success) {
                        _gameLeague.update { resource.data?.activeLeagues }
                    }
                }
            gameRepository.getGameWinnerMain("${url.split("?")[0]}/$id/winners")
                .collectLatest { resource ->
                    if (resource !is Resource.Loading && resource is Resource.Success) {
                        _gameWinners.update { resource.data?.winners }
                    }
                }
        }
        // Started in its own coroutine, so the leaderboard loads alongside the league and winners.
        getGameLeaderBoard()
    }

    fun getGameLeaderBoard() {
        viewModelScope.launch(ioDispatcher) {
            // The leaderboard endpoint is derived from the game endpoint
            val url: String = url.split("?")[0].replace("/v1/game", "/v1/leaderboard/") + id
            gameRepository.getGameLeaderboardInfoModel(url).collectLatest { resource ->
                if (resource !is Resource.Loading && resource is Resource.Success)
                    _gameLeader.update { resource.data?.leaders }
            }
        }
    }

    fun onHideUsername() {
        // Resets the flag so that a later successful submit shows as a change again.
        gameUsernameSuccess.update { false }
    }

    fun onItemClick(id: String, action: String) {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.recordEvent(AnalyticsEvent.GameEvent(
                mediaId = id,
                action = action,
                type = UserActivityActions.GAME_ACTION
            ))
        }
    }

    fun updateUsername(username: String) {
        viewModelScope.launch(ioDispatcher) {
            gameRepository.submitGameUsername(url.replace("v1/game", "v1/update_user_name"),
                GameUsernameBodyModel(username)).collectLatest { resource ->
                    if (resource !is Resource.Loading && resource is Resource.Success) {
                        // Only status 1 counts as success. Any other status, or a null body, sets
                        // the message, or an empty string if there is none.
                        if (resource.data != null && resource.data?.status == 1) {
                            gameUsernameSuccess.update { true }
                        }else{
                            gameUsernameErrorText.update { resource.data?.message ?: "" }
                        }
                    }
                }
        }
    }

    fun getGameDetail() {
        viewModelScope.launch(ioDispatcher) {
            // Login state and base URL are re-read before each fetch, so they reflect changes made
            // since creation.
            isUserLogin.update { authenticationRepository.hasAccessToken() }
            gameToken.update { gameRepository.getBaseUrl() }
            gameRepository.getGameDetail("${url.split("?")[0]}/$id")
                .collectLatest { resource ->
                    if (resource !is Resource.Loading && resource is Resource.Success) {
                        _gameDetail.update { resource.data }
                    }
                }
        }
    }
}
