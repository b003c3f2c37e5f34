/*
 * Holds the leagues page state. loadLeagues runs once at creation and again when asked, and fills
 * the row list, the loading flag and the error text from the repository. Predict taps become
 * single-use Event values on one of two navigation streams, chosen by the sign-in check.
 */
package com.app.tlbx.ui.tools.general.prediction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.provider.AuthenticationStatusProvider
import app.repository.PredictionRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.core.extensions.Event
import com.app.tlbx.ui.tools.general.prediction.match.MatchState
import com.app.tlbx.ui.tools.general.prediction.match.toMatchState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The leagues page: each league's title and next matches, loaded
 * once; a predict tap goes to the prediction sheet when signed in, else to the login.
 */
class PredictionViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val predictionRepository: PredictionRepository,
    private val isUserLoggedIn: AuthenticationStatusProvider,
) : ToolBoxViewModel() {

    private val _items = MutableLiveData<List<PredictionListItem>>()
    val items: LiveData<List<PredictionListItem>> get() = _items

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _error = MutableLiveData<String?>()
    val error: LiveData<String?> get() = _error

    private val _navigateToSubmitPredictionDialog = MutableLiveData<Event<MatchState>>()
    val navigateToSubmitPredictionDialog: LiveData<Event<MatchState>> get() = _navigateToSubmitPredictionDialog

    private val _navigateToAuthentication = MutableLiveData<Event<MatchState>>()
    val navigateToAuthentication: LiveData<Event<MatchState>> get() = _navigateToAuthentication

    init {
        loadLeagues()
    }

    fun loadLeagues() {
        // Set before launching, and cleared before the result is handled, whatever its kind.
        _isLoading.value = true
        viewModelScope.launch {
            val result = predictionRepository.getLeagues()
            _isLoading.value = false
            // An error leaves the previous rows in place. An error without a message stores an
            // empty string, which the screen turns into its default text, and other result kinds
            // change nothing.
            when (result) {
                is Resource.Success -> {
                    _error.value = null
                    // Each league becomes its title row followed by its match rows: league A with
                    // m1 and m2, and league B with m3, give A, m1, m2, B, m3.
                    _items.value = result.data.flatMap { league ->
                        listOf(PredictionListItem.LeagueItem(league)) + league.matches.map { PredictionListItem.MatchItem(it.toMatchState()) }
                    }
                }
                is Resource.Error -> _error.value = (result as? Resource.Error.WithMessage)?.message.orEmpty()
                else -> Unit
            }
        }
    }

    fun onPredictButtonClick(match: MatchState) {
        // Checked at tap time, so signing in later sends the next tap to the sheet.
        if (isUserLoggedIn()) _navigateToSubmitPredictionDialog.value = Event(match)
        else _navigateToAuthentication.value = Event(match)
    }
}
