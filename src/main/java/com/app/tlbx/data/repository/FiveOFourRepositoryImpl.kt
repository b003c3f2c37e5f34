/*
 * Fetches the word-book database once and otherwise passes reads and updates to the cache source,
 * so syncWords must have produced the file before the cache can read it. Lesson completion walks
 * lessons from 1 until the first empty one and requires every word to be passed, so with no
 * lessons at all it is true.
 */
package com.app.tlbx.data.repository

import android.content.Context
import app.data.source.FiveOFourDao
import app.repository.FiveOFourRepository
import com.app.tlbx.domain.model.fiveOFour.FiveOFourLeitnerModel
import com.app.tlbx.domain.model.fiveOFour.FiveOFourWordModel
import fiveofour.FiveOFourApi
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.runBlocking
import state.DataState

/**
 * FiveOFourRepository over the cache source, the remote source and the context: the book is downloaded once to the
 * file the database module opens (files/504_database/504_database/504.db); words and Leitner cards are read and kept
 * through the cache source.
 */
class FiveOFourRepositoryImpl(
    private val cache: FiveOFourDao,
    private val api: FiveOFourApi,
    private val context: Context,
) : FiveOFourRepository {

    private val databaseFile get() = File(context.filesDir, "504_database/504_database/504.db")

    override suspend fun syncWords(): Flow<DataState<*>> = flow {
        // An existing file counts as done at once, with no Loading, so the download happens only
        // while the file is missing.
        if (databaseFile.exists()) {
            emit(DataState.Success(databaseFile))
            return@flow
        }
        emit(DataState.Loading)
        val done = runCatching {
            // Writing to a .part sibling and renaming it last means an interrupted download never
            // leaves a partial file at the real path for the check above to accept.
            val part = File(databaseFile.path + ".part")
            part.parentFile!!.mkdirs()
            api.downloadDatabase().byteStream().use { input -> part.outputStream().use { input.copyTo(it) } }
            // check throws when the rename fails, so the whole attempt counts as a failure and
            // Error is emitted without its cause.
            check(part.renameTo(databaseFile))
        }
        emit(if (done.isSuccess) DataState.Success(databaseFile) else DataState.Error())
    }.flowOn(Dispatchers.IO)

    override suspend fun getWords(): Flow<List<FiveOFourWordModel>> = cache.getAllWordsFlow()

    override suspend fun getLeitnerBoxes(): Flow<List<FiveOFourLeitnerModel>> = cache.getAllLeitnerFlow()

    override suspend fun updateWord(word: FiveOFourWordModel) = cache.updateWord(word)

    override suspend fun updateLeitner(leitnerModel: FiveOFourLeitnerModel) = cache.updateLeitner(leitnerModel)

    override suspend fun getLeitnerBoxesForDate(currentDate: String): List<FiveOFourLeitnerModel> =
        cache.getLeitnerByDate(currentDate)

    override fun getWordsByLesson(lessonNumber: Int): List<FiveOFourWordModel?> = cache.getWordsByLesson(lessonNumber)

    /** True when every word of every lesson is passed. */
    override fun isLessonCompleted(): Boolean =
        generateSequence(1) { it + 1 }.map { cache.getWordsByLesson(it) }.takeWhile { it.isNotEmpty() }
            .all { lesson -> lesson.all { it.isPassed } }

    /** Every card back to the first box, due today. */
    override fun resetLeitner() = runBlocking {
        // %tF formats today as yyyy-MM-dd.
        val today = String.format("%tF", java.util.Calendar.getInstance())
        // runBlocking holds the calling thread until every card is saved, with one update per
        // card.
        cache.getLeitnerByDate("9999-12-31").forEach { card ->
            card.wordModel.currentLeitnerBox = 1
            card.reviewDate = today
            cache.updateLeitner(card)
        }
    }
}
