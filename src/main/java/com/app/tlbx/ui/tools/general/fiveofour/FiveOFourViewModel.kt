/*
 * Holds the screen's single State flow, filled in two stages. sync() collects the download status
 * into the state, and on success watch() starts collecting the words and the Leitner cards into it
 * as well. openLesson and addToLeitner change the selection and the stored cards. The derived
 * values in State (lessons, box counts, due count) are recomputed on each access from the current
 * lists.
 */
package com.app.tlbx.ui.tools.general.fiveofour

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FiveOFourRepository
import app.repository.LanguageRepository
import com.app.tlbx.domain.model.fiveOFour.FiveOFourLeitnerModel
import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.DataState

/**
 * The 504 words book:
 * the book is downloaded once, then its lessons and words and the Leitner cards are watched. A word added to the
 * Leitner starts in the first box, due the same day. Meanings show in Persian, or in English when the app's
 * language is another.
 */
class FiveOFourViewModel(
    private val repository: FiveOFourRepository,
    private val languageRepository: LanguageRepository,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    data class State(
        val sync: DataState<*> = DataState.Loading,
        val words: List<FiveOFourWordModel> = emptyList(),
        val leitner: List<FiveOFourLeitnerModel> = emptyList(),
        val lesson: Int? = null,
    ) {
        /**
         * Words with no lesson fall under 0; the map is sorted by lesson number.
         */
        val lessons get() = words.groupBy { it.lesson ?: 0 }.toSortedMap()
        /**
         * A card's id is the word's id, as addToLeitner writes it, so membership is matched by id.
         */
        fun isInLeitner(word: FiveOFourWordModel) = leitner.any { it.id == word.id }
        /**
         * Passed cards keep box 5 but are excluded, so with three cards in box 5, one of them
         * passed, the count for box 5 is 2.
         */
        fun inBox(box: Int) = leitner.count { !it.wordModel.isPassed && it.wordModel.currentLeitnerBox == box }
        /**
         * Cards with no review date never count; a date equal to today counts as due.
         */
        fun due(today: String) = leitner.count { card -> card.reviewDate?.let { it <= today } == true }
    }

    private val _state = MutableStateFlow(State())
    val state: StateFlow<State> = _state.asStateFlow()

    /**
     * The download starts as soon as the view model is created.
     */
    init { sync() }

    fun sync() {
        viewModelScope.launch(dispatcher) {
            repository.syncWords().collect { sync ->
                _state.update { it.copy(sync = sync) }
                // The watchers start only on a successful sync, so words and cards stay empty
                // during loading and after errors.
                if (sync is DataState.Success) watch()
            }
        }
    }

    private fun watch() {
        viewModelScope.launch(dispatcher) { repository.getWords().collect { words -> _state.update { it.copy(words = words) } } }
        viewModelScope.launch(dispatcher) { repository.getLeitnerBoxes().collect { cards -> _state.update { it.copy(leitner = cards) } } }
    }

    /**
     * Passing null closes the open lesson.
     */
    fun openLesson(lesson: Int?) = _state.update { it.copy(lesson = lesson) }

    fun meaning(word: FiveOFourWordModel): String? =
        if (languageRepository.getLanguage().let { it == null || it == "fa" }) word.persianSynonyms else word.englishSynonyms

    fun addToLeitner(word: FiveOFourWordModel, day: Calendar = Calendar.getInstance()) {
        // The duplicate check uses the current card list, which only knows a new card once the
        // Leitner flow has emitted it.
        if (_state.value.isInLeitner(word)) return
        val today = FiveOFourLeitnerViewModel.date(day)
        viewModelScope.launch(dispatcher) {
            // The card starts in box 1 with both dates set to today, so it is due the same day; a
            // word without an id throws here.
            repository.updateLeitner(FiveOFourLeitnerModel(word.id!!, word.copy(currentLeitnerBox = 1), today, today))
        }
    }
}
