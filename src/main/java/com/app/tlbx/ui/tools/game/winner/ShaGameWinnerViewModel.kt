package com.app.tlbx.ui.tools.game.winner

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.repository.AnalyticsTracker
import app.repository.GameRepository
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.game.GameWinnerModel
import kotlinx.coroutines.flow.Flow

/**
 * The winners list's view model: the winners of the link's url, a page at a time.
 */
class ShaGameWinnerViewModel(
    gameRepository: GameRepository,
    savedStateHandle: SavedStateHandle,
    @Suppress("unused") private val analyticsRepository: AnalyticsTracker
) : ToolBoxViewModel() {

    val winnerFlow: Flow<PagingData<GameWinnerModel>> =
        gameRepository.getGameWinners(savedStateHandle["url"] ?: "").cachedIn(viewModelScope)
}
