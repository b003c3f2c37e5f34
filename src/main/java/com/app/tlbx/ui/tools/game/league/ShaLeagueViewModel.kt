/*
 * Drives a game league screen: it reads the league url, id and gameId from saved state, builds
 * league endpoints from the url, and exposes league detail, paged leaders, loading and subscribe
 * state as flows. Construction fixes the leaders source and starts the first detail load. A
 * successful free subscription reloads the detail after a pause. Username updates and analytics
 * events each run in their own coroutine on the injected dispatcher.
 */
package com.app.tlbx.ui.tools.game.league

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import app.repository.AnalyticsTracker
import app.repository.AuthRepository
import app.repository.GameRepository
import analytics.AnalyticsEvent
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.game.GameLeaderDetailModel
import com.app.tlbx.domain.model.game.GameSubscribeLeagueBodyModel
import com.app.tlbx.domain.model.game.GameUsernameBodyModel
import com.app.tlbx.domain.model.useractivity.UserActivityActions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ShaLeagueViewModel(
    private val gameRepository: GameRepository,
    private val authenticationRepository: AuthRepository,
    savedStateHandle: SavedStateHandle,
    private val ioDispatcher: CoroutineDispatcher,
    private val analyticsRepository: AnalyticsTracker
) : ToolBoxViewModel() {

    /**
     * Set once at construction and refreshed at the start of every getLeagueDetail call.
     */
    val isUserLogin = MutableStateFlow(authenticationRepository.hasAccessToken())
    val gameToken = MutableStateFlow(gameRepository.getBaseUrl())
    /**
     * A missing key gives an empty string, so built paths then contain empty segments.
     */
    val url: String = savedStateHandle["url"] ?: ""
    val id: String = savedStateHandle["id"] ?: ""
    val gameId: String = savedStateHandle["gameId"] ?: ""

    private val _gameLeagueDetail =
        MutableStateFlow<com.app.tlbx.domain.model.game.GameLeagueMainModel?>(null)
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean>
        get() = _loading
    /**
     * Assigned once in init; nothing here reassigns it.
     */
    var leaders: Flow<PagingData<GameLeaderDetailModel>>
    private val _freeSubscribeEvent = MutableStateFlow(false)
    val freeSubscribeEvent: StateFlow<Boolean>
        get() = _freeSubscribeEvent

    val gameUsernameErrorText = MutableStateFlow("")
    val gameUsernameSuccess = MutableStateFlow(false)

    val gameLeagueDetail: StateFlow<com.app.tlbx.domain.model.game.GameLeagueMainModel?>
        get() = _gameLeagueDetail

    init {
        // The base url is taken without its query string
        leaders = gameRepository.getGameLeadersPagedSource("${url.split("?")[0]}/${gameId}/league/$id/list")
        getLeagueDetail()
    }

    /**
     * Each call starts a new collector. Only Success results replace the detail, so a failed
     * reload keeps the last loaded league.
     */
    fun getLeagueDetail() {
        viewModelScope.launch(ioDispatcher) {
            isUserLogin.update { authenticationRepository.hasAccessToken() }
            gameRepository.getGameLeagueMain("${url.split("?")[0]}/${gameId}/league/${id}").collectLatest { result ->
                when (result) {
                    is Resource.Loading -> {}
                    is Resource.Success -> _gameLeagueDetail.update { result.data }
                    else -> {}
                }
            }
        }
    }

    /**
     * This id parameter shadows the league id property and is sent as the event's mediaId.
     */
    fun onItemClick(id: String, action: String) {
        viewModelScope.launch(ioDispatcher) {
            analyticsRepository.recordEvent(
                event = AnalyticsEvent.GameEvent(
                    mediaId = id,
                    action = action,
                    type = UserActivityActions.GAME_ACTION
                ),

            )
        }
    }

    fun subscribeFree() {
        viewModelScope.launch(ioDispatcher) {
            // Stays true until the first non-Loading result arrives, whether it succeeds or fails.
            _loading.update { true }
            gameRepository.subscribeGameLeague(
                GameSubscribeLeagueBodyModel(
                    gameId = gameId,
                    leagueId = id
                )
            ).collectLatest { result ->
                when (result) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        _loading.update { false }
                        // Nothing in this class sets this back to false.
                        _freeSubscribeEvent.update { true }
                        // Reload the league after a short pause
                        delay(1000)
                        // Starts a separate coroutine, so this collector does not wait for the
                        // reload to finish.
                        getLeagueDetail()
                    }
                    else -> {
                        _loading.update { false }
                    }
                }
            }

        }
    }

    fun updateUsername(username: String) {
        viewModelScope.launch(ioDispatcher) {
            gameRepository.submitGameUsername(
                url.replace(
                    "v1/game", "v1/update_user_name"
                ), GameUsernameBodyModel(username = username)
            ).collectLatest { result ->
                when (result) {
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // Only status 1 counts as success. Any other status puts the server
                        // message, or an empty string, into the error text. Non-Success results
                        // change neither flow.
                        if (result.data?.status == 1) gameUsernameSuccess.update {
                            true
                        } else gameUsernameErrorText.update {
                            result.data?.message ?: ""
                        }
                    }
                    else -> {}
                }
            }
        }
    }

}
