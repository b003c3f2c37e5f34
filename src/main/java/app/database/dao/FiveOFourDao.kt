/*
 * Stores five_o_four words: an insert replaces on key conflict, the full list is observed as a
 * Flow, and a lesson's words come from a blocking call.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.fiveofour.entity.FiveOFourWord
import kotlinx.coroutines.flow.Flow

@Dao
interface FiveOFourDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWord(word: FiveOFourWord)

    @Query("SELECT * from five_o_four")
    fun getAllWords(): Flow<List<FiveOFourWord>>

    @Query("SELECT * from five_o_four WHERE lesson = :lessonNumber")
    fun getWordsByLesson(lessonNumber: Int): List<FiveOFourWord>

}
