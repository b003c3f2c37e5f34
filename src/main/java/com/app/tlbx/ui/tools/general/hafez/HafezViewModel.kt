/*
 * Keeps the whole Hafez screen state in one immutable State inside a MutableStateFlow. Each event
 * handler replaces it with an updated copy. The init block collects the repository's flow on the
 * injected dispatcher for the view model's lifetime. A success there becomes the poem list and an
 * error sets the failed flag.
 */
package com.app.tlbx.ui.tools.general.hafez

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.HafezRepository
import app.resource.Resource
import com.app.tlbx.domain.model.hafez.HafezPoemModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.random.Random

/**
 * Fal-e Hafez: the poems load
 * once; taking an omen opens one of them at random, the interpretation shows on request, the poem's text size
 * steps between its bounds.
 */
class HafezViewModel(
    private val dispatcher: CoroutineDispatcher,
    private val repository: HafezRepository,
) : ViewModel() {

    data class State(
        val poems: List<HafezPoemModel> = emptyList(),
        val isLoading: Boolean = true,
        val failed: Boolean = false,
        val isTakeOmenSheetShown: Boolean = false,
        val poem: HafezPoemModel? = null,
        val isInterpretationShown: Boolean = false,
        val poemTextSize: Int = DEFAULT_TEXT_SIZE,
    )

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    init {
        viewModelScope.launch(dispatcher) {
            // Success replaces the list with its non-null entries, and a null payload gives an
            // empty list. Error keeps any earlier list. Any other Resource changes nothing, so
            // isLoading stays true until the first success or error.
            repository.getData().collect { resource ->
                when (resource) {
                    is Resource.Success -> _state.update { it.copy(poems = resource.data.orEmpty().filterNotNull(), isLoading = false) }
                    is Resource.Error -> _state.update { it.copy(isLoading = false, failed = true) }
                    else -> Unit
                }
            }
        }
    }

    fun onTakeOmenClicked() = _state.update { it.copy(isTakeOmenSheetShown = true) }

    fun onTakeOmenSheetDismissed() = _state.update { it.copy(isTakeOmenSheetShown = false) }

    /** With the intention made: one poem of the collection, at random. */
    fun onIntentionConfirmed(random: Random = Random.Default) = _state.update {
        // An empty list gives poem = null, leaving the start screen up, instead of the exception
        // List.random would throw. A seeded Random can be passed to make the pick repeatable.
        it.copy(isTakeOmenSheetShown = false, poem = it.poems.takeIf(List<*>::isNotEmpty)?.random(random))
    }

    fun onShowInterpretation(shown: Boolean) = _state.update { it.copy(isInterpretationShown = shown) }

    /**
     * Clamped to 12..28: from 16, three zoom-ins give 22, and from 28 another +2 stays at 28.
     */
    fun onZoom(step: Int) = _state.update { it.copy(poemTextSize = (it.poemTextSize + step).coerceIn(MIN_TEXT_SIZE, MAX_TEXT_SIZE)) }

    /** Back from the poem to the start. */
    fun onPoemClosed() = _state.update { it.copy(poem = null, isInterpretationShown = false) }

    companion object {
        const val MIN_TEXT_SIZE = 12
        const val DEFAULT_TEXT_SIZE = 16
        const val MAX_TEXT_SIZE = 28
        const val ZOOM_STEP = 2
    }
}
