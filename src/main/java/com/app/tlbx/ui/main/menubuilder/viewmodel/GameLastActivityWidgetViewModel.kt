/*
 * Fetches the game's last activity on each call to onGameTopPlayerRequested and publishes it as a
 * read-only state flow. The repository flow is collected on the injected dispatcher inside
 * viewModelScope, so collection stops when the view model is cleared. Only success results replace
 * the value; loading and error results leave it unchanged from its null start.
 */
package com.app.tlbx.ui.main.menubuilder.viewmodel

import androidx.lifecycle.viewModelScope
import com.app.tlbx.core.base.ToolBoxViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.repository.GameRepository
import app.resource.Resource

class GameLastActivityWidgetViewModel(
    private val gameRepository: GameRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ToolBoxViewModel() {
    /**
     * Typed Any?, so readers must check the value's type before use.
     */
    private val lastActivityState = MutableStateFlow<Any?>(null)
    val lastActivityFlow = lastActivityState.asStateFlow()

    fun onGameTopPlayerRequested() {
        viewModelScope.launch(ioDispatcher) {

            gameRepository.lastActivity().collect {
                when (it) {
                    is Resource.Error -> {}
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        lastActivityState.update { _ -> it.data }
                    }
                }
            }
        }
    }

}
