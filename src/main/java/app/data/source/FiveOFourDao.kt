/*
 * Declares storage for FiveOFour words and Leitner entries. Words are queried by lesson and
 * Leitner entries by date as plain lists. Updates are suspend calls, and all records of each kind
 * can be watched as flows.
 */
package app.data.source

import com.app.tlbx.domain.model.fiveOFour.FiveOFourLeitnerModel
import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel
import kotlinx.coroutines.flow.Flow

interface FiveOFourDao {

    /**
     * Declared without suspend and not as a flow, so the caller's thread waits for the list.
     */
    fun getWordsByLesson(lessonNumber: Int): List<FiveOFourWordModel>

    /**
     * The date is passed as a string, so its format must match the stored one.
     */
    fun getLeitnerByDate(currentDate: String): List<FiveOFourLeitnerModel>

    suspend fun updateWord(word: FiveOFourWordModel)

    fun getAllWordsFlow(): Flow<List<FiveOFourWordModel>>

    suspend fun updateLeitner(leitnerModel: FiveOFourLeitnerModel)

    fun getAllLeitnerFlow(): Flow<List<FiveOFourLeitnerModel>>
}
