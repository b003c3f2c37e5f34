/*
 * Loads the top players and publishes them as a read-only state flow holding a nullable list.
 * onGameTopPlayerRequested launches a collector of the repository flow on the injected dispatcher
 * inside viewModelScope, so it is cancelled when the view model is cleared. Each success result
 * replaces the whole list with its data. Loading and error results are ignored, leaving the
 * previous list, or null before any success.
 */
package com.app.tlbx.ui.main.menubuilder.viewmodel

import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.game.LeagueTopPlayerDetailModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.GameRepository
import app.resource.Resource

class GameTopPlayerWidgetViewModel(
    private val gameRepository: GameRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ToolBoxViewModel() {
    private val topPlayersState = MutableStateFlow<List<LeagueTopPlayerDetailModel>?>(null)
    val topPlayersFlow = topPlayersState.asStateFlow()

    fun onGameTopPlayerRequested() {
        viewModelScope.launch(ioDispatcher) {

            gameRepository.topPlayers().collect {
                when (it) {
                    is Resource.Error -> {}
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        topPlayersState.update { _ -> it.data }
                    }
                }
            }
        }
    }
}
