/*
 * Checks the typed scores and sends a prediction, publishing each step as a State for the sheet to
 * render. submit starts from Editing and moves to InvalidScore or Sending. The repository's answer
 * then ends it in Submitted or Failed.
 */
package com.app.tlbx.ui.tools.general.prediction.submitprediction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.PredictionRepository
import app.resource.Resource
import com.app.tlbx.core.base.ToolBoxViewModel
import com.app.tlbx.domain.model.prediction.SubmitPredictionRequestModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * The prediction sheet: both scores must be whole numbers of 0 or
 * more before the prediction is sent; the answer is success (with the scores the server kept) or a failure.
 */
class SubmitPredictionViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val predictionRepository: PredictionRepository,
) : ToolBoxViewModel() {

    sealed class State {
        object Editing : State()
        object InvalidScore : State()
        object Sending : State()
        data class Submitted(val homeScore: Int, val awayScore: Int) : State()
        data class Failed(val message: String?) : State()
    }

    private val _state = MutableLiveData<State>(State.Editing)
    val state: LiveData<State> get() = _state

    fun submit(matchId: Int, homeScore: String, awayScore: String) {
        // Each score is trimmed, parsed and must be 0 or more: " 2 " gives 2, while "-1", "",
        // "2.5" or a number beyond the Int range give null.
        val home = homeScore.trim().toIntOrNull()?.takeIf { it >= 0 }
        val away = awayScore.trim().toIntOrNull()?.takeIf { it >= 0 }
        if (home == null || away == null) {
            _state.value = State.InvalidScore
            return
        }
        // Sending is set before the call starts, so the button shows loading at once.
        _state.value = State.Sending
        viewModelScope.launch {
            // viewModelScope runs on the main thread, where setting value directly is allowed. A
            // Failed message is null unless the error carries one.
            _state.value = when (val result = predictionRepository.submitPrediction(SubmitPredictionRequestModel(matchId, home, away))) {
                is Resource.Success -> State.Submitted(result.data.homeScore, result.data.awayScore)
                is Resource.Error -> State.Failed((result as? Resource.Error.WithMessage)?.message)
                else -> State.Sending
            }
        }
    }
}
