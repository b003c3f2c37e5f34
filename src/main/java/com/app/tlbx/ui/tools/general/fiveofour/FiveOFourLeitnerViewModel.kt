package com.app.tlbx.ui.tools.general.fiveofour

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.repository.FiveOFourRepository
import com.app.tlbx.domain.model.fiveOFour.FiveOFourLeitnerModel
import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel
import com.app.tlbx.ui.tools.general.fiveofour.enums.LeitnerReviewScreenModes
import java.util.Calendar
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The Leitner review: the cards due
 * today are asked one by one, each with its Persian meaning among three others of the book. A right answer moves
 * the card up a box, due again after 2^(box - 1) days; past the fifth box the word is learned (passed, never due).
 * A wrong answer puts it back in the first box, due tomorrow, and shows the word before the next question.
 */
class FiveOFourLeitnerViewModel(
    private val repository: FiveOFourRepository,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    val leitnerReviewScreenMode = mutableStateOf(LeitnerReviewScreenModes.NONE)
    val testQuestion = mutableStateOf<LeitnerTestQuestion?>(null)
    val showTestAnswer = mutableStateOf(false)
    val reviewWord = mutableStateOf<FiveOFourLeitnerModel?>(null)
    var mustReviewWords: List<FiveOFourLeitnerModel> = emptyList()
        private set

    private var book: List<FiveOFourWordModel> = emptyList()
    private var index = -1
    var random: Random = Random.Default

    /** Loads the cards due on the day and asks the first; false when none is due. */
    suspend fun startReview(day: Calendar = Calendar.getInstance()): Boolean {
        withContext(dispatcher) {
            mustReviewWords = repository.getLeitnerBoxesForDate(date(day))
            book = repository.getWords().first()
        }
        index = -1
        return reviewNextWord()
    }

    /** The next question; false (and nothing shown) when no card is left. */
    fun reviewNextWord(): Boolean {
        index++
        showTestAnswer.value = false
        reviewWord.value = null
        if (index >= mustReviewWords.size) {
            testQuestion.value = null
            leitnerReviewScreenMode.value = LeitnerReviewScreenModes.NONE
            return false
        }
        val word = mustReviewWords[index].wordModel
        val others = book.filter { it.id != word.id && !it.persianSynonyms.isNullOrBlank() }.shuffled(random).take(3)
        testQuestion.value = LeitnerTestQuestion(word, (others + word).shuffled(random), index + 1)
        leitnerReviewScreenMode.value = LeitnerReviewScreenModes.TEST
        return true
    }

    /** Moves the asked card by the answer and keeps it; true when the answer is the asked word's meaning. */
    suspend fun checkTestAnswer(answer: FiveOFourWordModel, day: Calendar = Calendar.getInstance()): Boolean {
        val card = mustReviewWords[index]
        val right = answer.id == card.wordModel.id
        showTestAnswer.value = true
        val moved = move(card, right, day)
        withContext(dispatcher) {
            repository.updateLeitner(moved)
            if (moved.wordModel.isPassed) repository.updateWord(moved.wordModel)
        }
        if (!right) {
            reviewWord.value = moved
            leitnerReviewScreenMode.value = LeitnerReviewScreenModes.REVIEW
        }
        return right
    }

    companion object {
        const val LAST_BOX = 5

        fun date(day: Calendar): String = String.format(java.util.Locale.US, "%tF", day)

        /** The card after an answer on the given day. */
        fun move(card: FiveOFourLeitnerModel, right: Boolean, day: Calendar): FiveOFourLeitnerModel {
            val box = if (right) card.wordModel.currentLeitnerBox + 1 else 1
            val passed = box > LAST_BOX
            val word = card.wordModel.copy(currentLeitnerBox = minOf(box, LAST_BOX), isPassed = passed)
            val next = (day.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1 shl (box - 1)) }
            return card.copy(wordModel = word, reviewDate = if (passed) null else date(next))
        }
    }
}
