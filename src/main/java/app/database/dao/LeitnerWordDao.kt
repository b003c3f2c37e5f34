/*
 * Stores five_o_four_leitner cards and finds the ones due for review.
 */
package app.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.fiveofour.entity.LeitnerCard
import kotlinx.coroutines.flow.Flow

@Dao
interface LeitnerWordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLeitnerWord(leitnerWord: LeitnerCard)
    /**
     * currentDate is bound as a string and compared against review_date; a card whose review_date
     * equals it counts as due.
     */
    @Query("SELECT * from five_o_four_leitner WHERE review_date <= :currentDate")
    fun getDueWords(currentDate: String): List<LeitnerCard>

    @Query("SELECT * from five_o_four_leitner")
    fun getAllLeitnerWords(): Flow<List<LeitnerCard>?>
}
