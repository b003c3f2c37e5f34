/*
 * Keeps FiveOFour words and Leitner boxes. syncWords reports through DataState, and word and box
 * lists come as Flows. Updates write single models, and queries by date or lesson return plain
 * lists.
 */
package app.repository

import state.DataState
import com.app.tlbx.domain.model.fiveOFour.FiveOFourLeitnerModel
import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel
import kotlinx.coroutines.flow.Flow

interface FiveOFourRepository {
    suspend fun syncWords(): Flow<DataState<*>>
    suspend fun getWords(): Flow<List<FiveOFourWordModel>>
    suspend fun getLeitnerBoxes(): Flow<List<FiveOFourLeitnerModel>>
    suspend fun updateWord(word: FiveOFourWordModel)
    suspend fun updateLeitner(leitnerModel: FiveOFourLeitnerModel)
    suspend fun getLeitnerBoxesForDate(currentDate: String): List<FiveOFourLeitnerModel>
    /**
     * Elements of the returned list may be null.
     */
    fun getWordsByLesson(lessonNumber: Int): List<FiveOFourWordModel?>
    fun isLessonCompleted(): Boolean
    fun resetLeitner()
}
