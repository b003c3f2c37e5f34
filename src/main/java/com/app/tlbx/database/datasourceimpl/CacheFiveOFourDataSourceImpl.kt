/*
 * Stores the word list and the Leitner review cards through two Room DAOs, mapping entities to
 * models in each direction. The passed flag is an Int in the entity and a Boolean in the model.
 * Word and card changes are written through the DAOs' insert methods. Reads come either as plain
 * lists filtered by lesson or by due date, or as flows of the whole tables.
 */
package com.app.tlbx.database.datasourceimpl

import app.data.source.FiveOFourDao
import app.database.dao.LeitnerWordDao
import app.fiveofour.entity.FiveOFourWord
import app.fiveofour.entity.LeitnerCard
import com.app.tlbx.domain.model.fiveOFour.FiveOFourLeitnerModel
import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.database.dao.FiveOFourDao as FiveOFourRoomDao

/**
 * Over the book's DAO and the Leitner DAO: the book's words (a passed word is stored as is_passed = 1) and the
 * Leitner cards.
 */
class CacheFiveOFourDataSourceImpl(
    private val fiveOFourDao: FiveOFourRoomDao,
    private val leitnerWordDao: LeitnerWordDao,
) : FiveOFourDao {

    override fun getWordsByLesson(lessonNumber: Int): List<FiveOFourWordModel> =
        fiveOFourDao.getWordsByLesson(lessonNumber).map { it.toModel() }

    /**
     * The date text goes to the DAO unchanged, and the DAO picks which cards are due for it.
     */
    override fun getLeitnerByDate(currentDate: String): List<FiveOFourLeitnerModel> =
        leitnerWordDao.getDueWords(currentDate).map { it.toModel() }

    override suspend fun updateWord(word: FiveOFourWordModel) {
        // isPassed is written as 1 when true and 0 when false. The argument before it is always 0,
        // whatever the model holds.
        fiveOFourDao.insertWord(
            FiveOFourWord(word.id, word.lesson, word.word, word.code, word.pronunciation, word.example,
                word.englishSynonyms, word.persianSynonyms, 0, if (word.isPassed) 1 else 0)
        )
    }

    override fun getAllWordsFlow(): Flow<List<FiveOFourWordModel>> =
        fiveOFourDao.getAllWords().map { list -> list.map { it.toModel() } }

    override suspend fun updateLeitner(leitnerModel: FiveOFourLeitnerModel) {
        leitnerWordDao.insertLeitnerWord(
            LeitnerCard(leitnerModel.id, leitnerModel.wordModel, leitnerModel.startDate, leitnerModel.reviewDate)
        )
    }

    /**
     * A null list from the DAO becomes an empty list, so collectors never receive null.
     */
    override fun getAllLeitnerFlow(): Flow<List<FiveOFourLeitnerModel>> =
        leitnerWordDao.getAllLeitnerWords().map { list -> list.orEmpty().map { it.toModel() } }

    /**
     * Only 1 reads as passed, so a stored 0 or 2 both give isPassed = false.
     */
    private fun FiveOFourWord.toModel() = FiveOFourWordModel(
        id, lesson, word, code, pronunciation, example, englishSynonyms, persianSynonyms, isPassed = isPassed == 1
    )

    /**
     * A null startDate becomes an empty string, while reviewDate is passed through unchanged.
     */
    private fun LeitnerCard.toModel() = FiveOFourLeitnerModel(id, wordModel, startDate.orEmpty(), reviewDate)
}
