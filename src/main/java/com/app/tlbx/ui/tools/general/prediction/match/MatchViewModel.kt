/*
 * Pages through the matches of one league and date range and maps each into a list item through
 * toMatchState. It turns predict-button clicks into one-shot navigation events. The league id and
 * date range come from SavedStateHandle when the object is built, and a missing key throws at that
 * point.
 */
package com.app.tlbx.ui.tools.general.prediction.match

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.provider.AuthenticationStatusProvider
import app.repository.PredictionRepository
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.domain.model.prediction.MatchDateRange
import com.app.tlbx.domain.model.prediction.MatchModel
import com.app.tlbx.ui.tools.general.prediction.PredictionListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class MatchViewModel(
    private val predictionRepository: PredictionRepository,
    private val isUserLoggedInUseCase: AuthenticationStatusProvider,
    savedStateHandle: SavedStateHandle,
) : ToolBoxViewModel() {

    /**
     * The value is read as Number, so any numeric type stored under the key works; null throws.
     */
    private val leagueId: Int = savedStateHandle.get<Number>("league_id")!!.toInt()
    private val dateRange: MatchDateRange = savedStateHandle.get<MatchDateRange>("date_range")!!

    /**
     * The factory builds a fresh PagingSource whenever paging needs one, with 20 items per page.
     * cachedIn keeps the mapped pages alive for the ViewModel's scope, so new collectors reuse
     * them instead of reloading.
     */
    val dataFlow: Flow<PagingData<PredictionListItem>> = androidx.paging.Pager(
        config = androidx.paging.PagingConfig(pageSize = 20),
        pagingSourceFactory = {
            predictionRepository.getMatchesPagingSource(leagueId, dateRange)
        }
    ).flow
        .map { pagingData ->
            pagingData.map<MatchModel, PredictionListItem> { matchModel ->
                PredictionListItem.MatchItem(matchModel.toMatchState())
            }
        }
        .cachedIn(viewModelScope)

    private val _navigateToSubmitPredictionDialog = MutableLiveData<Event<MatchState>>()
    val navigateToSubmitPredictionDialog: LiveData<Event<MatchState>>
        get() = _navigateToSubmitPredictionDialog

    private val _navigateToAuthentication = MutableLiveData<Event<MatchState>>()
    val navigateToAuthentication: LiveData<Event<MatchState>>
        get() = _navigateToAuthentication

    private val _matchAlreadyPredicted = MutableLiveData<Event<Unit>>()
    val matchAlreadyPredicted: LiveData<Event<Unit>>
        get() = _matchAlreadyPredicted

    private val _matchIsNotActive = MutableLiveData<Event<Unit>>()
    val matchIsNotActive: LiveData<Event<Unit>>
        get() = _matchIsNotActive

    /**
     * A logged-in user goes to the submit dialog and anyone else goes to authentication, both
     * carrying the same match. Assigning value means this must run on the main thread.
     */
    fun onPredictButtonClick(match: MatchState) {
        if (isUserLoggedInUseCase.invoke()) _navigateToSubmitPredictionDialog.value =
            Event(match)
        else _navigateToAuthentication.value = Event(match)
    }
}
